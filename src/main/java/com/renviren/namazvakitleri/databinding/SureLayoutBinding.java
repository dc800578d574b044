/*
 * Binds the sure_layout tree, whose root is a FrameLayout holding a RecyclerView with id
 * surah_recycler. inflate builds the tree and hands its root to bind, which checks the one
 * required child and builds the instance. frameLay is not looked up by id; it is the root itself.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class SureLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLay;

    @NonNull
    public final RecyclerView surahRecycler;

    private SureLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLay,
            @NonNull RecyclerView surahRecycler) {
        this.rootView = rootView;
        this.frameLay = frameLay;
        this.surahRecycler = surahRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SureLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sure_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SureLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // frameLay is the root cast, not a lookup, so frameLay and getRoot return the same
            // object. A root that is not a FrameLayout throws ClassCastException here.
            FrameLayout frameLay = (FrameLayout) rootView;

            // Only this lookup can fail. If it does, id still holds R.id.surah_recycler, and the
            // code after the block names it in the exception.
            id = R.id.surah_recycler;
            RecyclerView surahRecycler = rootView.findViewById(id);
            if (surahRecycler == null) {
                break missingId;
            }

            return new SureLayoutBinding((FrameLayout) rootView, frameLay, surahRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
