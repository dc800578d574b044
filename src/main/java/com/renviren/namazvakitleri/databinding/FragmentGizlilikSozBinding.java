/*
 * Binds the two required child views of the fragment_gizlilik_soz layout, an ImageView and a
 * TextView, under a RelativeLayout root. inflate builds the view tree and hands it to bind. bind
 * finds both views, or throws a NullPointerException naming the one it could not find.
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

public final class FragmentGizlilikSozBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView tvSozlesme;

    /**
     * Private, so bind is the only source of instances and every instance has both views set.
     */
    private FragmentGizlilikSozBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
            @NonNull TextView tvSozlesme) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.tvSozlesme = tvSozlesme;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGizlilikSozBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws a NullPointerException before
     * bind ever runs.
     */
    @NonNull
    public static FragmentGizlilikSozBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gizlilik_soz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * closeButton is looked up before tv_sozlesme, so if both are absent the error names
     * closeButton.
     */
    @NonNull
    public static FragmentGizlilikSozBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.tv_sozlesme;
            TextView tvSozlesme = (TextView) rootView.findViewById(id);
            if (tvSozlesme == null) {
                break missingId;
            }

            // The root cast sits here, after both lookups, so a root that is not a RelativeLayout
            // fails only once both children have been found.
            return new FragmentGizlilikSozBinding((RelativeLayout) rootView, closeButton, tvSozlesme);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
