/*
 * Binds the add-zikir dialog layout into a holder of its LinearLayout root, one button, five text
 * inputs and a cancel image. inflate builds the tree from R.layout.fragment_add_zikir_dialog and
 * hands it to bind, which finds each child once and stores it in a final field. If any child is
 * absent, bind throws with that child's resource name. Reading the inputs and handling clicks is
 * left to the code that holds the binding; nothing here checks what is typed.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

/**
 * Yeni bir zikir eklemek için açılan diyaloğun
 * (fragment_add_zikir_dialog.xml) View Binding sınıfı.
 * Zikir adı, Arapçası/okunuşu/meali ve adet alanlarını,
 * kaydet butonunu ve iptal ikonunu barındırır.
 */
public final class FragmentAddZikirDialogBinding implements ViewBinding {
    /**
     * Taken from a cast in bind, so the dialog layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnKaydet;

    /**
     * An EditText like the other four inputs; the binding does not restrict it to numbers, so any
     * limit comes from the layout XML or the caller.
     */
    @NonNull
    public final EditText etAdet;

    @NonNull
    public final EditText etAdi;

    @NonNull
    public final EditText etArapcasi;

    @NonNull
    public final EditText etMeali;

    @NonNull
    public final EditText etOkunusu;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Reached only from bind after all seven lookups returned views.
     */
    private FragmentAddZikirDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnKaydet,
            @NonNull EditText etAdet, @NonNull EditText etAdi, @NonNull EditText etArapcasi,
            @NonNull EditText etMeali, @NonNull EditText etOkunusu, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.btnKaydet = btnKaydet;
        this.etAdet = etAdet;
        this.etAdi = etAdi;
        this.etArapcasi = etArapcasi;
        this.etMeali = etMeali;
        this.etOkunusu = etOkunusu;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddZikirDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams; a dialog
        // that sets this view as its content supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddZikirDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root, while the parent still sets its
        // LayoutParams type. The view is attached by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_zikir_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddZikirDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run btn_kaydet, et_adet, et_adi, et_arapcasi, et_meali, et_okunusu, iv_cancel,
        // each setting id first. The first null breaks out with id on that view, and later views
        // are not checked.
        missingId: {
            id = R.id.btn_kaydet;
            Button btnKaydet = rootView.findViewById(id);
            if (btnKaydet == null) {
                break missingId;
            }

            id = R.id.et_adet;
            EditText etAdet = rootView.findViewById(id);
            if (etAdet == null) {
                break missingId;
            }

            id = R.id.et_adi;
            EditText etAdi = rootView.findViewById(id);
            if (etAdi == null) {
                break missingId;
            }

            id = R.id.et_arapcasi;
            EditText etArapcasi = rootView.findViewById(id);
            if (etArapcasi == null) {
                break missingId;
            }

            id = R.id.et_meali;
            EditText etMeali = rootView.findViewById(id);
            if (etMeali == null) {
                break missingId;
            }

            id = R.id.et_okunusu;
            EditText etOkunusu = rootView.findViewById(id);
            if (etOkunusu == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            return new FragmentAddZikirDialogBinding((LinearLayout) rootView, btnKaydet, etAdet, etAdi, etArapcasi,
                    etMeali, etOkunusu, ivCancel);
        }
        // A missing et_okunusu, for example, yields a message ending in id/et_okunusu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
