/*
 * Binds the activity_kible_pusula layout to a holder with one final field per required view: an
 * AdView, four ImageViews, a RelativeLayout top bar and three TextViews. inflate builds the tree
 * and hands its root to bind, which finds each view by ID and calls the private constructor only
 * when all nine are found. The root must be a RelativeLayout, since bind casts it. The fields are
 * set once, so the binding stays tied to the view tree it was built from.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class ActivityKiblePusulaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Comes from the Google Mobile Ads library and, like every other field, is checked for
     * presence in bind before the constructor runs.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView imageViewCompass;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ImageView ivKabe;

    @NonNull
    public final ImageView ivMenuBtn;

    @NonNull
    public final RelativeLayout topbar;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvKibleAcisi;

    @NonNull
    public final TextView yazi;

    private ActivityKiblePusulaBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull ImageView imageViewCompass, @NonNull ImageView ivBackBtn,
            @NonNull ImageView ivKabe, @NonNull ImageView ivMenuBtn,
            @NonNull RelativeLayout topbar, @NonNull TextView tvHeading,
            @NonNull TextView tvKibleAcisi, @NonNull TextView yazi) {
        this.rootView = rootView;
        this.adView = adView;
        this.imageViewCompass = imageViewCompass;
        this.ivBackBtn = ivBackBtn;
        this.ivKabe = ivKabe;
        this.ivMenuBtn = ivMenuBtn;
        this.topbar = topbar;
        this.tvHeading = tvHeading;
        this.tvKibleAcisi = tvKibleAcisi;
        this.yazi = yazi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKiblePusulaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root is left unattached and gets no layout
        // parameters from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKiblePusulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_kible_pusula, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKiblePusulaBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        // id is reassigned before each lookup, so when a break leaves the block it still holds the
        // ID that failed. For example, if iv_kabe and yazi are both absent, the search stops at
        // iv_kabe and the message names only that one.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.imageViewCompass;
            ImageView imageViewCompass = rootView.findViewById(id);
            if (imageViewCompass == null) {
                break missingId;
            }

            id = R.id.iv_back_btn;
            ImageView ivBackBtn = rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.iv_kabe;
            ImageView ivKabe = rootView.findViewById(id);
            if (ivKabe == null) {
                break missingId;
            }

            id = R.id.iv_menu_btn;
            ImageView ivMenuBtn = rootView.findViewById(id);
            if (ivMenuBtn == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            TextView tvHeading = rootView.findViewById(id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_kible_acisi;
            TextView tvKibleAcisi = rootView.findViewById(id);
            if (tvKibleAcisi == null) {
                break missingId;
            }

            id = R.id.yazi;
            TextView yazi = rootView.findViewById(id);
            if (yazi == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even after
            // every child was found.
            return new ActivityKiblePusulaBinding((RelativeLayout) rootView, adView,
                    imageViewCompass, ivBackBtn, ivKabe, ivMenuBtn, topbar, tvHeading,
                    tvKibleAcisi, yazi);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
