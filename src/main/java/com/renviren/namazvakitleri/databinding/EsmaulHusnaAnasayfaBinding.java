/*
 * Binds the Esmaul Husna home card layout into a holder of its LinearLayout root, one image view,
 * one inner LinearLayout and two text views. inflate builds the tree from
 * R.layout.esmaul_husna_anasayfa and calls bind. bind finds each child once, keeps it in a final
 * field and throws on the first one that is absent, so the holder is either complete or not
 * created.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

/**
 * Esmaü'l Hüsna anasayfa kartını temsil eden layout
 * (esmaul_husna_anasayfa.xml) için View Binding sınıfı.
 * İsim/anlam metinlerini ve isim görselini tutar.
 */
public final class EsmaulHusnaAnasayfaBinding implements ViewBinding {
    /**
     * Comes from casting the view passed to bind; a non-LinearLayout root throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllahNamePng;

    /**
     * Found by ID like the others, so it is a separate view from rootView unless the root itself
     * carries ll_esmaul, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final LinearLayout llEsmaul;

    @NonNull
    public final TextView tvAllahName;

    @NonNull
    public final TextView tvAllahNameMean;

    /**
     * Private; bind reaches it only after the four lookups all succeeded.
     */
    private EsmaulHusnaAnasayfaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllahNamePng,
            @NonNull LinearLayout llEsmaul, @NonNull TextView tvAllahName, @NonNull TextView tvAllahNameMean) {
        this.rootView = rootView;
        this.ivAllahNamePng = ivAllahNamePng;
        this.llEsmaul = llEsmaul;
        this.tvAllahName = tvAllahName;
        this.tvAllahNameMean = tvAllahNameMean;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EsmaulHusnaAnasayfaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EsmaulHusnaAnasayfaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps the return value as the new root, while
        // the parent still decides the LayoutParams type. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.esmaul_husna_anasayfa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EsmaulHusnaAnasayfaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before every lookup, so a null breaks out with id on the missing view.
        // Checks follow field order and stop at the first miss.
        missingId: {
            id = R.id.iv_allah_name_png;
            ImageView ivAllahNamePng = rootView.findViewById(id);
            if (ivAllahNamePng == null) {
                break missingId;
            }

            id = R.id.ll_esmaul;
            LinearLayout llEsmaul = rootView.findViewById(id);
            if (llEsmaul == null) {
                break missingId;
            }

            id = R.id.tv_allah_name;
            TextView tvAllahName = rootView.findViewById(id);
            if (tvAllahName == null) {
                break missingId;
            }

            id = R.id.tv_allah_name_mean;
            TextView tvAllahNameMean = rootView.findViewById(id);
            if (tvAllahNameMean == null) {
                break missingId;
            }

            return new EsmaulHusnaAnasayfaBinding((LinearLayout) rootView, ivAllahNamePng, llEsmaul, tvAllahName,
                    tvAllahNameMean);
        }
        // A missing tv_allah_name_mean would give a message ending in id/tv_allah_name_mean.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
