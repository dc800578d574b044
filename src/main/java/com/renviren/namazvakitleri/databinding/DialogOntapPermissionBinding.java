/*
 * Binds the dialog_ontap_permission layout, which has the same shape as the local-permission
 * binding: a LinearLayout root, two TextViews and a LottieAnimationView. inflate builds the
 * hierarchy and hands it to bind. bind finds the three children and also reuses the root as the
 * root field. It fails on the first absent child.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class DialogOntapPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView descPerm;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Refers to the same instance that getRoot returns, since bind sets it from rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private; only bind creates instances, after all lookups pass.
   */
  private DialogOntapPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView descPerm, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.close = close;
    this.descPerm = descPerm;
    this.lottie = lottie;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOntapPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so attachment happens only through addView below, which
   * needs a non-null parent.
   */
  @NonNull
  public static DialogOntapPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ontap_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOntapPermissionBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run close, descPerm, lottie. A break leaves id at the failed one, and the views
    // after it are not searched.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.descPerm;
      TextView descPerm = rootView.findViewById(id);
      if (descPerm == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // No lookup is made here, so this cannot fail as missing; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      LinearLayout root = (LinearLayout) rootView;

      return new DialogOntapPermissionBinding((LinearLayout) rootView, close, descPerm, lottie,
          root);
    }
    // The exception text carries the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
