/*
 * Binds the activity_multi_media layout, whose root is a LinearLayout, and exposes the
 * main_container LinearLayout found under it. inflate builds the tree and delegates to bind. bind
 * either returns the holder or throws a NullPointerException naming main_container when no view
 * has that ID.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ActivityMultiMediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * If the layout's root itself had the ID main_container, findViewById would return the root,
     * and this field would be the same object as rootView.
     */
    @NonNull
    public final LinearLayout mainContainer;

    private ActivityMultiMediaBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mainContainer) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_multi_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiMediaBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.main_container;
            LinearLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup succeeds, so a wrong root
            // type shows as ClassCastException, not as a missing view.
            return new ActivityMultiMediaBinding((LinearLayout) rootView, mainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
