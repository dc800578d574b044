/*
 * Holds the views of the activity_main layout: the RelativeLayout root, the title TextView and the
 * topbar LinearLayout. bind treats the root view itself as drawerLayout instead of searching for
 * it, then looks up title and topbar by ID. If either is absent, it throws a NullPointerException
 * naming that ID. Because drawerLayout and rootView are set from the same view, both fields refer
 * to one object.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set from the root itself in bind, so it always refers to the same object as rootView and is
     * never searched for or reported missing.
     */
    @NonNull
    public final RelativeLayout drawerLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topbar;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout drawerLayout, @NonNull TextView title,
            @NonNull LinearLayout topbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.title = title;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException before title or topbar are checked.
            RelativeLayout drawerLayout = (RelativeLayout) rootView;

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topbar;
            LinearLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, drawerLayout, title, topbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
