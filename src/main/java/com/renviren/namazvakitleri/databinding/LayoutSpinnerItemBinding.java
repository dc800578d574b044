/*
 * Binds layout_spinner_item, whose whole layout is one AppCompatTextView. Binding involves no
 * child lookups: bind checks the root for null, casts it, and stores it as both the root and
 * text1.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

import java.util.Objects;

public final class LayoutSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private LayoutSpinnerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; the optional attaching below calls addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerItemBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // text1 and the root are the same view, so changing one changes what the other shows; a root
    // of another type throws ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new LayoutSpinnerItemBinding((AppCompatTextView) rootView, text1);
  }
}
