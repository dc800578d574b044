/*
 * Binds the compass_dialog layout, a RelativeLayout root with eight required children held in
 * final fields that are set once. Either inflate method creates the view hierarchy and passes its
 * root to bind. bind looks the children up in declaration order and constructs the binding only if
 * all eight are present.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class CompassDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogEnlargeClose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout ozellik;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final LinearLayout privacyCloseT;

  /**
   * Typed as LinearLayout, so TextView methods are not available on it despite the name.
   */
  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView yes;

  /**
   * Only bind calls this, after every argument was found non-null.
   */
  private CompassDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogEnlargeClose, @NonNull LinearLayout header,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayout ozellik,
      @NonNull TextView policyText, @NonNull LinearLayout privacyCloseT,
      @NonNull LinearLayout text, @NonNull TextView yes) {
    this.rootView = rootView;
    this.dialogEnlargeClose = dialogEnlargeClose;
    this.header = header;
    this.lottie = lottie;
    this.ozellik = ozellik;
    this.policyText = policyText;
    this.privacyCloseT = privacyCloseT;
    this.text = text;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout parameters; the view is added to it by the
   * explicit addView below when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CompassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassDialogBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. If header is found
    // but lottie is not, the exception names lottie, and ozellik through yes are never looked up.
    missingId: {
      id = R.id.dialogEnlargeClose;
      ImageView dialogEnlargeClose = rootView.findViewById(id);
      if (dialogEnlargeClose == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.ozellik;
      LinearLayout ozellik = rootView.findViewById(id);
      if (ozellik == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = rootView.findViewById(id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.privacyCloseT;
      LinearLayout privacyCloseT = rootView.findViewById(id);
      if (privacyCloseT == null) {
        break missingId;
      }

      // findViewById takes its return type from this variable, so a view of another class under
      // this id fails with ClassCastException at the assignment instead of being reported as
      // missing.
      id = R.id.text;
      LinearLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new CompassDialogBinding((RelativeLayout) rootView, dialogEnlargeClose, header, lottie,
          ozellik, policyText, privacyCloseT, text, yes);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
