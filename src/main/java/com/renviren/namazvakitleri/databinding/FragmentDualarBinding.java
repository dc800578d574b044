/*
 * Gives typed access to the five required child views of the fragment_dualar layout, one of them
 * an AdView from Google Mobile Ads, each held in a final field. Both inflate overloads pass the
 * tree to bind. bind checks each view in turn and either returns a complete binding or throws a
 * NullPointerException that names the first absent id.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class FragmentDualarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind casts this view to com.google.android.gms.ads.AdView, so the layout must declare that
     * class for the binding to be created; nothing here loads an ad into it.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ListView lvDualar;

    @NonNull
    public final RelativeLayout topbar;

    @NonNull
    public final TextView tvBaslik;

    private FragmentDualarBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull ImageView ivBackBtn, @NonNull ListView lvDualar, @NonNull RelativeLayout topbar,
            @NonNull TextView tvBaslik) {
        this.rootView = rootView;
        this.adView = adView;
        this.ivBackBtn = ivBackBtn;
        this.lvDualar = lvDualar;
        this.topbar = topbar;
        this.tvBaslik = tvBaslik;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is built detached and without parent layout
     * params.
     */
    @NonNull
    public static FragmentDualarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDualarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; the root
        // is attached separately below, which means inflate returns the root and not the parent.
        View root = inflater.inflate(R.layout.fragment_dualar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the five ids in the order adView, iv_back_btn, lv_dualar, topbar, tv_baslik, and the
     * first null ends the search. If both lv_dualar and topbar were missing, only lv_dualar would
     * be reported.
     */
    @NonNull
    public static FragmentDualarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adView;
            AdView adView = (AdView) rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.iv_back_btn;
            ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.lv_dualar;
            ListView lvDualar = (ListView) rootView.findViewById(id);
            if (lvDualar == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.tv_baslik;
            TextView tvBaslik = (TextView) rootView.findViewById(id);
            if (tvBaslik == null) {
                break missingId;
            }

            // Reachable only when all five views are non-null; because of the root cast, the
            // layout's root has to be a RelativeLayout.
            return new FragmentDualarBinding((RelativeLayout) rootView, adView, ivBackBtn, lvDualar, topbar, tvBaslik);
        }
        // Uses the id left over from the failed lookup to build a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
