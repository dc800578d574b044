/*
 * Wraps the dua list screen layout into a holder of its RelativeLayout root and five child views.
 * inflate builds the tree from R.layout.dualar_alt_alt_baslik and then calls bind, or a caller can
 * call bind on an existing tree. bind looks each child up once and keeps it in a final field. If a
 * child is missing, it throws with that child's resource name. The AdView is only found and stored
 * here; loading an ad and filling the ListView are left to whoever holds the binding.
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

/**
 * Dua listeleme ekranı (dualar_alt_alt_baslik.xml) için
 * View Binding sınıfı. Başlık metni/geri butonu, AdMob banner ve dua
 * listesini barındıran ListView'i içerir.
 */
public final class DualarAltAltBaslikBinding implements ViewBinding {
    /**
     * Set from a cast in bind, so the layout root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The banner comes from the Google Mobile Ads library. It is found like any other view, so if
     * adView is missing from the layout, bind throws before any other field is set.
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
    public final TextView yazi;

    /**
     * Called only after every lookup in bind succeeded.
     */
    private DualarAltAltBaslikBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull ImageView ivBackBtn, @NonNull ListView lvDualar, @NonNull RelativeLayout topbar,
            @NonNull TextView yazi) {
        this.rootView = rootView;
        this.adView = adView;
        this.ivBackBtn = ivBackBtn;
        this.lvDualar = lvDualar;
        this.topbar = topbar;
        this.yazi = yazi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualarAltAltBaslikBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualarAltAltBaslikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the new root itself; attaching afterwards by hand keeps
        // that return value. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dualar_alt_alt_baslik, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualarAltAltBaslikBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookup order is adView, iv_back_btn, lv_dualar, topbar, yazi. The first null breaks
        // out with id still set to that view's ID. topbar is searched for like a child, not taken
        // from the root.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.iv_back_btn;
            ImageView ivBackBtn = rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.lv_dualar;
            ListView lvDualar = rootView.findViewById(id);
            if (lvDualar == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.yazi;
            TextView yazi = rootView.findViewById(id);
            if (yazi == null) {
                break missingId;
            }

            return new DualarAltAltBaslikBinding((RelativeLayout) rootView, adView, ivBackBtn, lvDualar, topbar,
                    yazi);
        }
        // The numeric ID becomes a readable name, for example a missing lv_dualar reports
        // id/lv_dualar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
