/*
 * Binds the fourteen required child views of the fragment_hikmet_name layout to final fields under
 * a RelativeLayout root. Among them are an AdView, a ViewPager, a LinearLayout named tabs,
 * LinearLayouts item1 to item4, and ImageViews item1img to item4img. Callers get an instance only
 * from inflate or bind. bind searches for every id in turn and either builds the binding with all
 * fourteen views or throws a NullPointerException with the resource name of the first one it could
 * not find. Every field is final, so nothing in the binding changes after construction.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class FragmentHikmetNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up first in bind, so a layout that lacks it fails before any other view is searched.
     */
    @NonNull
    public final AdView adView;

    /**
     * item1 to item4 and their img fields are stored as separate references; the binding does not
     * group them, so code that handles them together must collect them itself.
     */
    @NonNull
    public final LinearLayout item1;

    @NonNull
    public final ImageView item1img;

    @NonNull
    public final LinearLayout item2;

    @NonNull
    public final ImageView item2img;

    @NonNull
    public final LinearLayout item3;

    @NonNull
    public final ImageView item3img;

    @NonNull
    public final LinearLayout item4;

    @NonNull
    public final ImageView item4img;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final LinearLayout tabs;

    @NonNull
    public final RelativeLayout topbar;

    /**
     * Bound as a plain androidx ViewPager; no adapter or paging behaviour is set up here.
     */
    @NonNull
    public final ViewPager vpHikmetname;

    @NonNull
    public final TextView yazi;

    /**
     * Arguments must arrive in the order bind passes them. Many neighbouring slots share a type
     * (ImageView or LinearLayout), so swapping two of them would still compile but would bind the
     * wrong views.
     */
    private FragmentHikmetNameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull LinearLayout item1, @NonNull ImageView item1img, @NonNull LinearLayout item2,
            @NonNull ImageView item2img, @NonNull LinearLayout item3, @NonNull ImageView item3img,
            @NonNull LinearLayout item4, @NonNull ImageView item4img, @NonNull ImageView ivBackBtn,
            @NonNull LinearLayout tabs, @NonNull RelativeLayout topbar, @NonNull ViewPager vpHikmetname,
            @NonNull TextView yazi) {
        this.rootView = rootView;
        this.adView = adView;
        this.item1 = item1;
        this.item1img = item1img;
        this.item2 = item2;
        this.item2img = item2img;
        this.item3 = item3;
        this.item3img = item3img;
        this.item4 = item4;
        this.item4img = item4img;
        this.ivBackBtn = ivBackBtn;
        this.tabs = tabs;
        this.topbar = topbar;
        this.vpHikmetname = vpHikmetname;
        this.yazi = yazi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience for inflating without a container; the result is not attached to any view.
     */
    @NonNull
    public static FragmentHikmetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHikmetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout's root, which
        // bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_hikmet_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches the whole subtree under rootView, so nested views are found as
     * well as direct children. If an id occurs twice, the first match found in that search is
     * used.
     */
    @NonNull
    public static FragmentHikmetNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adView;
            AdView adView = (AdView) rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.item1;
            LinearLayout item1 = (LinearLayout) rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            // If item1img is missing, adView and item1 have already been found, id now holds
            // R.id.item1img, and the break skips the other eleven lookups.
            id = R.id.item1img;
            ImageView item1img = (ImageView) rootView.findViewById(id);
            if (item1img == null) {
                break missingId;
            }

            id = R.id.item2;
            LinearLayout item2 = (LinearLayout) rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item2img;
            ImageView item2img = (ImageView) rootView.findViewById(id);
            if (item2img == null) {
                break missingId;
            }

            id = R.id.item3;
            LinearLayout item3 = (LinearLayout) rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item3img;
            ImageView item3img = (ImageView) rootView.findViewById(id);
            if (item3img == null) {
                break missingId;
            }

            id = R.id.item4;
            LinearLayout item4 = (LinearLayout) rootView.findViewById(id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item4img;
            ImageView item4img = (ImageView) rootView.findViewById(id);
            if (item4img == null) {
                break missingId;
            }

            id = R.id.iv_back_btn;
            ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.tabs;
            LinearLayout tabs = (LinearLayout) rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.vp_hikmetname;
            ViewPager vpHikmetname = (ViewPager) rootView.findViewById(id);
            if (vpHikmetname == null) {
                break missingId;
            }

            id = R.id.yazi;
            TextView yazi = (TextView) rootView.findViewById(id);
            if (yazi == null) {
                break missingId;
            }

            // Reached only after all fourteen checks pass; the root cast here can still fail if
            // the layout's root is not a RelativeLayout.
            return new FragmentHikmetNameBinding((RelativeLayout) rootView, adView, item1, item1img, item2, item2img,
                    item3, item3img, item4, item4img, ivBackBtn, tabs, topbar, vpHikmetname, yazi);
        }
        // Error path shared by every failed check; the message is the fixed prefix followed by the
        // resource name for id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
