/*
 * Gives typed access to the seven required child views of the fragment_hesap_ekle_dialog layout
 * under a FrameLayout root: four EditTexts, a FrameLayout, an ImageView and a LinearLayout. Both
 * inflate overloads end in bind, which finds each view or aborts with a NullPointerException
 * naming the first one absent. The binding holds references only and reads no field values itself.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentHesapEkleDialogBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the supplied root to that class; a layout whose root is
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each field holds the live EditText, so text read through it reflects what has been typed at
     * that moment, not a value captured when bind ran.
     */
    @NonNull
    public final EditText etAd;

    @NonNull
    public final EditText etMail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordTekrar;

    @NonNull
    public final FrameLayout flAdd;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final LinearLayout llPgrres;

    /**
     * Parameters follow the same order as the lookups in bind, and bind passes them in that order.
     */
    private FragmentHesapEkleDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText etAd,
            @NonNull EditText etMail, @NonNull EditText etPassword, @NonNull EditText etPasswordTekrar,
            @NonNull FrameLayout flAdd, @NonNull ImageView ivBackBtn, @NonNull LinearLayout llPgrres) {
        this.rootView = rootView;
        this.etAd = etAd;
        this.etMail = etMail;
        this.etPassword = etPassword;
        this.etPasswordTekrar = etPasswordTekrar;
        this.flAdd = flAdd;
        this.ivBackBtn = ivBackBtn;
        this.llPgrres = llPgrres;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent layout params; the caller must attach it.
     */
    @NonNull
    public static FragmentHesapEkleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHesapEkleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hesap_ekle_dialog, parent, false);
        // Attaching is done here rather than by the inflater, so bind always receives the layout's
        // own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order et_ad, et_mail, et_password, et_password_tekrar, fl_add,
     * iv_back_btn, ll_pgrres. For example, if et_password is absent, id is left at
     * R.id.et_password, the break skips the remaining four lookups and the constructor, and that
     * name ends up in the exception.
     */
    @NonNull
    public static FragmentHesapEkleDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_ad;
            EditText etAd = (EditText) rootView.findViewById(id);
            if (etAd == null) {
                break missingId;
            }

            id = R.id.et_mail;
            EditText etMail = (EditText) rootView.findViewById(id);
            if (etMail == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = (EditText) rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_tekrar;
            EditText etPasswordTekrar = (EditText) rootView.findViewById(id);
            if (etPasswordTekrar == null) {
                break missingId;
            }

            id = R.id.fl_add;
            FrameLayout flAdd = (FrameLayout) rootView.findViewById(id);
            if (flAdd == null) {
                break missingId;
            }

            id = R.id.iv_back_btn;
            ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.ll_pgrres;
            LinearLayout llPgrres = (LinearLayout) rootView.findViewById(id);
            if (llPgrres == null) {
                break missingId;
            }

            return new FragmentHesapEkleDialogBinding((FrameLayout) rootView, etAd, etMail, etPassword,
                    etPasswordTekrar, flAdd, ivBackBtn, llPgrres);
        }
        // id always holds one of the R.id constants assigned above, so getResourceName has a
        // defined resource to name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
