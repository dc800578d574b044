/*
 * Wraps an inflated view_pager_item_full_screen_image layout in an object that holds typed
 * references to its FrameLayout root and its three child views. Both inflate overloads inflate the
 * layout and then hand the root to bind, and bind can also be called directly on a view that
 * already exists. bind looks up each child once, so later code reads the public fields instead of
 * calling findViewById again. If any child is absent, bind stops at once with a
 * NullPointerException that names the missing resource.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ViewPagerItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final TextView tvGrupId;

  private ViewPagerItemFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHome, @NonNull ProgressBar pb1, @NonNull TextView tvGrupId) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.pb1 = pb1;
    this.tvGrupId = tvGrupId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by addView below, so the method returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_pager_item_full_screen_image, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so breaking out of this block lets the lines after it
    // report exactly which view was not found.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.pb_1;
      ProgressBar pb1 = rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.tv_grup_id;
      TextView tvGrupId = rootView.findViewById(id);
      if (tvGrupId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ViewPagerItemFullScreenImageBinding((FrameLayout) rootView, ivHome, pb1,
          tvGrupId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
