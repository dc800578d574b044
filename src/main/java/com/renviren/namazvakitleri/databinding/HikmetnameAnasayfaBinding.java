/*
 * Binds the hikmetname_anasayfa layout to an ImageView, a LinearLayout and a ProgressBar. Its root
 * is a LinearLayout, unlike the RelativeLayout root of the other bindings here. bind resolves the
 * three IDs in order and returns the binding, or throws a NullPointerException naming the first
 * one missing.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class HikmetnameAnasayfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llPaylas;

  @NonNull
  public final ProgressBar pb1;

  private HikmetnameAnasayfaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llPaylas, @NonNull ProgressBar pb1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llPaylas = llPaylas;
    this.pb1 = pb1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikmetnameAnasayfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikmetnameAnasayfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below, and parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.hikmetname_anasayfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikmetnameAnasayfaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_paylas;
      LinearLayout llPaylas = rootView.findViewById(id);
      if (llPaylas == null) {
        break missingId;
      }

      // The ID is pb_1 while the field is pb1, because the underscore before the digit is dropped.
      id = R.id.pb_1;
      ProgressBar pb1 = rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this throws ClassCastException, after all three
      // lookups have passed.
      return new HikmetnameAnasayfaBinding((LinearLayout) rootView, ivImage, llPaylas, pb1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
