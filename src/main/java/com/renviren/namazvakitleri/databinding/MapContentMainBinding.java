/*
 * Wraps the map_content_main layout, whose root is a RelativeLayout with no children exposed, in a
 * binding that only provides getRoot. inflate and bind follow the same path as the other bindings:
 * inflate unattached, attach if asked, then bind.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

import java.util.Objects;

public final class MapContentMainBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  private MapContentMainBinding(@NonNull android.widget.RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapContentMainBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation. The cast below still
    // throws ClassCastException if the root is another type.
    Objects.requireNonNull(rootView, "rootView");

    return new MapContentMainBinding((android.widget.RelativeLayout) rootView);
  }
}
