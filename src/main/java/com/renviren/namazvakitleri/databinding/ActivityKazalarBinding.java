/*
 * Binds the activity_kazalar layout to a typed holder. inflate builds the view tree from the
 * layout, and bind checks that a view with ID main_container exists under the root. The private
 * constructor then stores the root and that container, which callers reach through getRoot and the
 * public final field.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ActivityKazalarBinding implements ViewBinding {
    /**
     * Kept as FrameLayout because bind casts the given view to that type, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout mainContainer;

    private ActivityKazalarBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout mainContainer) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKazalarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKazalarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so bind receives this layout's own root
        // rather than the parent. The parent only lends layout parameters here, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_kazalar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKazalarBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.main_container;
            LinearLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            return new ActivityKazalarBinding((FrameLayout) rootView, mainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
