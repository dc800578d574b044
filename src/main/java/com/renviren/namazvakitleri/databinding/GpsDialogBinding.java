/*
 * Binds the gps_dialog layout: a RelativeLayout root with eight named children. These are a
 * LottieAnimationView, an ImageView, four LinearLayouts and two TextViews. Inflation only builds
 * the tree. bind then resolves the eight IDs in order and builds the object, or throws naming the
 * first missing one, so code using the binding can use every field without null checks.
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

public final class GpsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * IDs already in camelCase, such as dialogEnlargeClose and privacyCloseT, keep their spelling as
   * field names. Snake-case IDs such as policy_text become policyText.
   */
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
   * The field text holds a LinearLayout, not a TextView, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView yes;

  private GpsDialogBinding(@NonNull RelativeLayout rootView,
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
  public static GpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and its layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. That keeps the returned view the layout root,
    // which bind and the cast below depend on.
    View root = inflater.inflate(R.layout.gps_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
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
      // The lottie ID must resolve to a LottieAnimationView or a subclass. Another class at this
      // ID throws ClassCastException on assignment rather than the missing-view error.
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

      // The layout root must be a RelativeLayout, or the cast throws ClassCastException after all
      // eight lookups have passed.
      return new GpsDialogBinding((RelativeLayout) rootView, dialogEnlargeClose, header, lottie,
          ozellik, policyText, privacyCloseT, text, yes);
    }
    // If the layout lacked yes, the seven earlier checks pass, id keeps yes's ID, and the message
    // names id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
