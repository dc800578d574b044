/*
 * Binds the test3 layout, whose root is a RelativeLayout and whose only field, relative, is that
 * same root. bind does no id lookups, so it cannot fail on a missing child, only on a null or
 * wrongly typed root.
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

public final class Test3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  private Test3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Test3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Test3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Test3Binding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView,
    // since no findViewById call runs that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relative is the root itself, so relative and getRoot return the same object; a root that is
    // not a RelativeLayout throws ClassCastException here.
    RelativeLayout relative = (RelativeLayout) rootView;

    return new Test3Binding((RelativeLayout) rootView, relative);
  }
}
