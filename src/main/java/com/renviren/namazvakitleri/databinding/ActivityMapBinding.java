/*
 * Binds the activity_map layout, which holds two ImageViews, a ProgressBar, a RippleBackground, a
 * MaterialSearchBar, and the app's own CustomButton and CustomTextView. inflate produces the tree
 * and passes the root to bind. bind resolves the seven views by ID in a fixed order and passes
 * them, with the root cast to RelativeLayout, to the private constructor. The resulting object
 * only stores references; it adds no listeners or state of its own.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.location.utils.CustomButton;
import com.renviren.namazvakitleri.location.utils.CustomTextView;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.skyfishjy.library.RippleBackground;

public final class ActivityMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icPin;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RippleBackground rippleBg;

    @NonNull
    public final MaterialSearchBar searchBar;

    @NonNull
    public final ImageView smallPin;

    /**
     * The type comes from the app's location.utils package, so the view carrying this ID is cast
     * to CustomButton in bind. A plain Button under that ID would fail with ClassCastException.
     */
    @NonNull
    public final CustomButton submitLocationButton;

    @NonNull
    public final CustomTextView tvDisplayMarkerLocation;

    private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPin,
            @NonNull ProgressBar progressBar, @NonNull RippleBackground rippleBg,
            @NonNull MaterialSearchBar searchBar, @NonNull ImageView smallPin,
            @NonNull CustomButton submitLocationButton,
            @NonNull CustomTextView tvDisplayMarkerLocation) {
        this.rootView = rootView;
        this.icPin = icPin;
        this.progressBar = progressBar;
        this.rippleBg = rippleBg;
        this.searchBar = searchBar;
        this.smallPin = smallPin;
        this.submitLocationButton = submitLocationButton;
        this.tvDisplayMarkerLocation = tvDisplayMarkerLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only supplies layout parameters here; attaching happens separately
        // below. With attachToParent true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        // Lookups run in the order of the constructor's parameters, ic_pin first and
        // tv_display_marker_location last, and the first null breaks out. So a layout lacking both
        // progress_bar and searchBar reports only progress_bar.
        missingId: {
            id = R.id.ic_pin;
            ImageView icPin = rootView.findViewById(id);
            if (icPin == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ripple_bg;
            RippleBackground rippleBg = rootView.findViewById(id);
            if (rippleBg == null) {
                break missingId;
            }

            id = R.id.searchBar;
            MaterialSearchBar searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.small_pin;
            ImageView smallPin = rootView.findViewById(id);
            if (smallPin == null) {
                break missingId;
            }

            id = R.id.submit_location_button;
            CustomButton submitLocationButton = rootView.findViewById(id);
            if (submitLocationButton == null) {
                break missingId;
            }

            id = R.id.tv_display_marker_location;
            CustomTextView tvDisplayMarkerLocation = rootView.findViewById(id);
            if (tvDisplayMarkerLocation == null) {
                break missingId;
            }

            return new ActivityMapBinding((RelativeLayout) rootView, icPin, progressBar, rippleBg,
                    searchBar, smallPin, submitLocationButton, tvDisplayMarkerLocation);
        }
        // Reached only through a break, when id holds the ID whose lookup returned null.
        // getResourceName expands it to the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
