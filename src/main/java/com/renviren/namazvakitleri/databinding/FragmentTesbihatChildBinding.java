/*
 * Turns the fragment_tesbihat_child layout into typed references to two ImageViews, a
 * RelativeLayout, a ViewPager and a TextView. inflate builds the tree and passes its root to bind.
 * bind finds each child by ID in a fixed order and passes them to the private constructor. If a
 * child is missing, bind throws and names the first missing ID instead of returning a partial
 * binding.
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
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;

public final class FragmentTesbihatChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivMenuBtn;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ViewPager vpTesbihat;

  @NonNull
  public final TextView yazi;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private FragmentTesbihatChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivMenuBtn, @NonNull RelativeLayout topbar,
      @NonNull ViewPager vpTesbihat, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivMenuBtn = ivMenuBtn;
    this.topbar = topbar;
    this.vpTesbihat = vpTesbihat;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTesbihatChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-dependent layout params are
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesbihatChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. Attaching to parent,
    // when asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tesbihat_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesbihatChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to it. The return inside the block is the only
    // path that skips the exception.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu_btn;
      ImageView ivMenuBtn = rootView.findViewById(id);
      if (ivMenuBtn == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.vp_tesbihat;
      ViewPager vpTesbihat = rootView.findViewById(id);
      if (vpTesbihat == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // bind's argument must be a RelativeLayout, or this cast throws ClassCastException after the
      // five lookups.
      return new FragmentTesbihatChildBinding((RelativeLayout) rootView, ivBackBtn, ivMenuBtn,
          topbar, vpTesbihat, yazi);
    }
    // For example, if vp_tesbihat is absent, id is R.id.vp_tesbihat, and the message carries its
    // full "package:id/vp_tesbihat" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
