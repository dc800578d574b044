/*
 * Binds the multimedya_duvar_kagitlari layout, exposing its image view and progress bar as typed
 * fields. inflate builds the layout and passes the root to bind. bind looks up iv_image, then
 * pb_1, and either constructs the binding or throws naming the first id not found. The root must
 * be a ConstraintLayout, since bind casts it.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class MultimedyaDuvarKagitlariBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pb1;

  private MultimedyaDuvarKagitlariBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ProgressBar pb1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.pb1 = pb1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimedyaDuvarKagitlariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimedyaDuvarKagitlariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so when attachToParent is true a
    // missing view is reported only after the root is already in parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.multimedya_duvar_kagitlari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimedyaDuvarKagitlariBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so the first missing one can be reported.
    int id;
    // Example: if iv_image is missing, pb_1 is never looked up and the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_1;
      ProgressBar pb1 = rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after both lookups succeeded.
      return new MultimedyaDuvarKagitlariBinding((ConstraintLayout) rootView, ivImage, pb1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
