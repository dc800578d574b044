/*
 * Binds the app_bar_main layout, whose RelativeLayout root holds a ChipNavigationBar from the
 * chipnavigation library and a FrameLayout with id container. bind looks the two children up in a
 * fixed order and builds the binding only when both are found. The single-argument inflate creates
 * a detached tree, while the three-argument form can attach the tree to a given parent before
 * binding.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipNavigationBar chipNavigation;

  @NonNull
  public final FrameLayout container;

  private AppBarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipNavigationBar chipNavigation, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.chipNavigation = chipNavigation;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run chipNavigation first, then container. If both are absent, id still holds
    // R.id.chipNavigation when the break happens, so only that name appears in the message.
    missingId: {
      id = R.id.chipNavigation;
      ChipNavigationBar chipNavigation = rootView.findViewById(id);
      if (chipNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new AppBarMainBinding((RelativeLayout) rootView, chipNavigation, container);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
