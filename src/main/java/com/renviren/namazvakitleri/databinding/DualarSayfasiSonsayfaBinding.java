/*
 * Binds the dua detail page into a holder of its LinearLayout root and three text views. inflate
 * builds the tree from R.layout.dualar_sayfasi_sonsayfa and passes it to bind, which finds each
 * view once, stores it in a final field and throws if one is missing.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

import icegroup.textviewjustify.TextViewJustify;

/**
 * Dua detay sayfası (dualar_sayfasi_sonsayfa.xml) için View Binding sınıfı.
 * Duanın Arapçasını, mealini ve söyleyenini gösteren alanları barındırır.
 */
public final class DualarSayfasiSonsayfaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the justified text view from the icegroup library. findViewById's result is cast to
     * this type on assignment in bind, so a plain TextView under tv_arapcasi would throw
     * ClassCastException there instead of returning null.
     */
    @NonNull
    public final TextViewJustify tvArapcasi;

    @NonNull
    public final TextView tvMeali;

    @NonNull
    public final TextView tvSoyleyen;

    /**
     * Only bind calls this, after all three lookups returned views.
     */
    private DualarSayfasiSonsayfaBinding(@NonNull LinearLayout rootView, @NonNull TextViewJustify tvArapcasi,
            @NonNull TextView tvMeali, @NonNull TextView tvSoyleyen) {
        this.rootView = rootView;
        this.tvArapcasi = tvArapcasi;
        this.tvMeali = tvMeali;
        this.tvSoyleyen = tvSoyleyen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualarSayfasiSonsayfaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without LayoutParams from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualarSayfasiSonsayfaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is done below, so the result stays
        // the new root. A true flag with a null parent cannot be attached.
        View root = inflater.inflate(R.layout.dualar_sayfasi_sonsayfa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualarSayfasiSonsayfaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves id on the missing view. The order is
        // tv_arapcasi, tv_meali, tv_soyleyen, and only the first miss is reported.
        missingId: {
            id = R.id.tv_arapcasi;
            TextViewJustify tvArapcasi = rootView.findViewById(id);
            if (tvArapcasi == null) {
                break missingId;
            }

            id = R.id.tv_meali;
            TextView tvMeali = rootView.findViewById(id);
            if (tvMeali == null) {
                break missingId;
            }

            id = R.id.tv_soyleyen;
            TextView tvSoyleyen = rootView.findViewById(id);
            if (tvSoyleyen == null) {
                break missingId;
            }

            return new DualarSayfasiSonsayfaBinding((LinearLayout) rootView, tvArapcasi, tvMeali, tvSoyleyen);
        }
        // For example, a missing tv_meali gives a message ending in id/tv_meali.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
