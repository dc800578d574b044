/*
 * Binds the activity_new_kible layout to a holder with fifteen required views besides its
 * RelativeLayout root: five TextViews, five ImageViews, two RelativeLayouts, one LinearLayout, one
 * FrameLayout and one LottieAnimationView. inflate turns the layout into views and passes the root
 * to bind. bind resolves each ID in the same order as the fields are declared and builds the
 * holder only after all fifteen are found. Every field here therefore needs a matching view in the
 * layout, and any one absent ID makes the whole bind throw.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class ActivityNewKibleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the container itself is bound; it is looked up by ID like any other view, and bind
     * checks nothing about its children.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final TextView angle;

    @NonNull
    public final LinearLayout compas;

    @NonNull
    public final ImageView dial;

    @NonNull
    public final ImageView dialqiblaIndicatora;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ImageView ivMenuBtn;

    /**
     * LottieAnimationView comes from the Lottie library. bind casts the view found under the
     * lottie ID to this type, so the layout must use that class or a subclass.
     */
    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ImageView qiblaIndicator;

    /**
     * rotatePhone and topbar are RelativeLayouts while compas is a LinearLayout. Changing a
     * container's type in the layout needs the matching field type changed here, or the assignment
     * cast in bind fails.
     */
    @NonNull
    public final RelativeLayout rotatePhone;

    @NonNull
    public final TextView textWarning;

    @NonNull
    public final RelativeLayout topbar;

    @NonNull
    public final TextView userAngle;

    @NonNull
    public final TextView yazi;

    @NonNull
    public final TextView yourLocation;

    /**
     * Takes the root plus fifteen views in the same order bind finds them. It does no checking of
     * its own and, being private, is reached only through bind.
     */
    private ActivityNewKibleBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull TextView angle,
            @NonNull LinearLayout compas, @NonNull ImageView dial,
            @NonNull ImageView dialqiblaIndicatora, @NonNull ImageView ivBackBtn,
            @NonNull ImageView ivMenuBtn, @NonNull LottieAnimationView lottie,
            @NonNull ImageView qiblaIndicator, @NonNull RelativeLayout rotatePhone,
            @NonNull TextView textWarning, @NonNull RelativeLayout topbar,
            @NonNull TextView userAngle, @NonNull TextView yazi, @NonNull TextView yourLocation) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.angle = angle;
        this.compas = compas;
        this.dial = dial;
        this.dialqiblaIndicatora = dialqiblaIndicatora;
        this.ivBackBtn = ivBackBtn;
        this.ivMenuBtn = ivMenuBtn;
        this.lottie = lottie;
        this.qiblaIndicator = qiblaIndicator;
        this.rotatePhone = rotatePhone;
        this.textWarning = textWarning;
        this.topbar = topbar;
        this.userAngle = userAngle;
        this.yazi = yazi;
        this.yourLocation = yourLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewKibleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewKibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_kible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewKibleBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        // Each lookup writes id first. If, say, the layout has no view with ID text_warning, the
        // ten lookups before it succeed and the eleventh returns null. The break then skips the
        // constructor, and id still holds R.id.text_warning for the message below.
        missingId: {
            id = R.id.adView_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.angle;
            TextView angle = rootView.findViewById(id);
            if (angle == null) {
                break missingId;
            }

            id = R.id.compas;
            LinearLayout compas = rootView.findViewById(id);
            if (compas == null) {
                break missingId;
            }

            id = R.id.dial;
            ImageView dial = rootView.findViewById(id);
            if (dial == null) {
                break missingId;
            }

            id = R.id.dialqibla_indicatora;
            ImageView dialqiblaIndicatora = rootView.findViewById(id);
            if (dialqiblaIndicatora == null) {
                break missingId;
            }

            id = R.id.iv_back_btn;
            ImageView ivBackBtn = rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.iv_menu_btn;
            ImageView ivMenuBtn = rootView.findViewById(id);
            if (ivMenuBtn == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = rootView.findViewById(id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.qibla_indicator;
            ImageView qiblaIndicator = rootView.findViewById(id);
            if (qiblaIndicator == null) {
                break missingId;
            }

            id = R.id.rotatePhone;
            RelativeLayout rotatePhone = rootView.findViewById(id);
            if (rotatePhone == null) {
                break missingId;
            }

            id = R.id.text_warning;
            TextView textWarning = rootView.findViewById(id);
            if (textWarning == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.userAngle;
            TextView userAngle = rootView.findViewById(id);
            if (userAngle == null) {
                break missingId;
            }

            id = R.id.yazi;
            TextView yazi = rootView.findViewById(id);
            if (yazi == null) {
                break missingId;
            }

            id = R.id.your_location;
            TextView yourLocation = rootView.findViewById(id);
            if (yourLocation == null) {
                break missingId;
            }

            // All fifteen views have been found at this point. The remaining risk is the cast,
            // which throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityNewKibleBinding((RelativeLayout) rootView, adViewContainer, angle,
                    compas, dial, dialqiblaIndicatora, ivBackBtn, ivMenuBtn, lottie,
                    qiblaIndicator, rotatePhone, textWarning, topbar, userAngle, yazi,
                    yourLocation);
        }
        // getResourceName maps the numeric ID back to its package:type/entry name. A
        // NullPointerException is thrown rather than a null returned, so callers never receive a
        // partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
