/*
 * Binds the activity_multimedya_tamekran layout, a FrameLayout root holding a CardView and a
 * ViewPager. bind looks up cv_setting first and vp_multi_image second, stopping at the first ID
 * with no view. Only when both exist does it build the holder through the private constructor.
 * getRoot returns the FrameLayout for placing into a view hierarchy.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;

public final class ActivityMultimedyaTamekranBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvSetting;

    /**
     * Comes from androidx.viewpager, so the view under vp_multi_image must be that ViewPager class
     * or a subclass of it, or the assignment cast in bind fails.
     */
    @NonNull
    public final ViewPager vpMultiImage;

    private ActivityMultimedyaTamekranBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvSetting, @NonNull ViewPager vpMultiImage) {
        this.rootView = rootView;
        this.cvSetting = cvSetting;
        this.vpMultiImage = vpMultiImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultimedyaTamekranBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultimedyaTamekranBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the returned view is always this
        // layout's root, which bind expects. Attaching to the parent follows as a separate
        // addView.
        View root = inflater.inflate(R.layout.activity_multimedya_tamekran, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultimedyaTamekranBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.cv_setting;
            CardView cvSetting = rootView.findViewById(id);
            if (cvSetting == null) {
                break missingId;
            }

            id = R.id.vp_multi_image;
            ViewPager vpMultiImage = rootView.findViewById(id);
            if (vpMultiImage == null) {
                break missingId;
            }

            return new ActivityMultimedyaTamekranBinding((FrameLayout) rootView, cvSetting,
                    vpMultiImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
