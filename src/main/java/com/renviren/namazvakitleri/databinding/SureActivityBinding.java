/*
 * Holds typed references to the views of the sure_activity layout so callers can use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up eight required child views by id and hands them, with the root, to the
 * private constructor. An instance therefore exists only once all eight views are found, so every
 * public field is set once and is non-null. A missing id ends binding with a NullPointerException
 * that names that id.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.google.android.material.tabs.TabLayout;

public final class SureActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout mLay;

    @NonNull
    public final ConstraintLayout musicContainer;

    @NonNull
    public final ImageView playPause;

    @NonNull
    public final ViewPager qPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    private SureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView close, @NonNull LinearLayout mLay,
            @NonNull ConstraintLayout musicContainer, @NonNull ImageView playPause,
            @NonNull ViewPager qPager, @NonNull TabLayout tabLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.close = close;
        this.mLay = mLay;
        this.musicContainer = musicContainer;
        this.playPause = playPause;
        this.qPager = qPager;
        this.tabLayout = tabLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to that container.
        // Passing false keeps the inflater from attaching, so bind always gets the layout's own
        // root and not the parent. Attaching happens on the next line only when the caller asks
        // for it.
        View root = inflater.inflate(R.layout.sure_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SureActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives every failed lookup one exit, and id always holds the last id
        // tried. The code after the block therefore reports the first missing view in the order
        // listed. For example, if back, close, m_lay and music_container exist but play_pause does
        // not, id is R.id.play_pause at the break.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.m_lay;
            LinearLayout mLay = rootView.findViewById(id);
            if (mLay == null) {
                break missingId;
            }

            id = R.id.music_container;
            ConstraintLayout musicContainer = rootView.findViewById(id);
            if (musicContainer == null) {
                break missingId;
            }

            id = R.id.play_pause;
            ImageView playPause = rootView.findViewById(id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.q_pager;
            ViewPager qPager = rootView.findViewById(id);
            if (qPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException here even when all eight views exist.
            return new SureActivityBinding((ConstraintLayout) rootView, back, close, mLay,
                    musicContainer, playPause, qPager, tabLayout, title);
        }
        // getResourceName gives the full name, in the form package:id/play_pause, so the message
        // shows the layout entry and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
