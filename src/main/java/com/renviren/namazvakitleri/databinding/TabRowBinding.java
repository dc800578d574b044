/*
 * Wraps one inflated tab_row layout: a LinearLayout root with seven required TextViews, gun and v1
 * through v6. The three-argument inflate lets a caller build a row and add it to an existing
 * container in one call, since attachToParent adds the root before binding. Each call makes a
 * fresh tree and a fresh binding, so rows share no views.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class TabRowBinding implements ViewBinding {
    /**
     * The row's root LinearLayout, returned by getRoot; this is the view a caller adds to a
     * container when it does not use attachToParent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gun;

    @NonNull
    public final TextView v1;

    @NonNull
    public final TextView v2;

    @NonNull
    public final TextView v3;

    @NonNull
    public final TextView v4;

    @NonNull
    public final TextView v5;

    @NonNull
    public final TextView v6;

    private TabRowBinding(@NonNull LinearLayout rootView, @NonNull TextView gun, @NonNull TextView v1,
            @NonNull TextView v2, @NonNull TextView v3, @NonNull TextView v4,
            @NonNull TextView v5, @NonNull TextView v6) {
        this.rootView = rootView;
        this.gun = gun;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row root itself; with true it would
        // return parent, and bind would then search the whole container.
        View root = inflater.inflate(R.layout.tab_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ids are checked in the order gun, v1, v2 and on to v6. The exception names the first
        // one absent. For example, if v4 is missing, the lookups for gun through v3 succeed, and
        // id is R.id.v4 when the block exits.
        missingId: {
            id = R.id.gun;
            TextView gun = rootView.findViewById(id);
            if (gun == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            TextView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.v6;
            TextView v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }

            // All seven TextViews were found, so the only failure left is a root that is not a
            // LinearLayout, which throws ClassCastException.
            return new TabRowBinding((LinearLayout) rootView, gun, v1, v2, v3, v4, v5, v6);
        }
        // Reached only by a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
