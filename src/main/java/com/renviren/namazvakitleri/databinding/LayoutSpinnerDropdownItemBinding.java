/*
 * Binds layout_spinner_dropdown_item, whose whole layout is a single AppCompatCheckedTextView with
 * no children to look up. bind does no id search: it casts the root and uses it as both the root
 * and text1.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

import java.util.Objects;

public final class LayoutSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView text1;

  private LayoutSpinnerDropdownItemBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; when attachToParent is true, a non-null parent is
    // needed for addView.
    View root = inflater.inflate(R.layout.layout_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Null is rejected up front with a NullPointerException whose message is rootView, because no
    // lookup follows that would catch it later.
    Objects.requireNonNull(rootView, "rootView");

    // text1 is the root view itself, so text1 and getRoot return the same object; a root of any
    // other type fails here with ClassCastException.
    AppCompatCheckedTextView text1 = (AppCompatCheckedTextView) rootView;

    return new LayoutSpinnerDropdownItemBinding((AppCompatCheckedTextView) rootView, text1);
  }
}
