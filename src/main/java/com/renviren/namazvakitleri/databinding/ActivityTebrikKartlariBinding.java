/*
 * Binds the activity_tebrik_kartlari layout: a FrameLayout root with a main_container LinearLayout
 * beneath it. inflate builds the views and calls bind, which finds the container and calls the
 * private constructor. The caller then reads mainContainer directly and the root through getRoot.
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

public final class ActivityTebrikKartlariBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Public and final, so callers read it directly, and it keeps pointing at the view found in
     * bind for the binding's whole life.
     */
    @NonNull
    public final LinearLayout mainContainer;

    private ActivityTebrikKartlariBinding(@NonNull FrameLayout rootView,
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
    public static ActivityTebrikKartlariBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTebrikKartlariBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it right
        // after inflation.
        View root = inflater.inflate(R.layout.activity_tebrik_kartlari, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTebrikKartlariBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.main_container;
            LinearLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            return new ActivityTebrikKartlariBinding((FrameLayout) rootView, mainContainer);
        }
        // The message carries the full resource name, one ending in id/main_container, the only ID
        // this bind can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
