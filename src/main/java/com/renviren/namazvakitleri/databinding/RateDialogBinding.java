/*
 * Holds the views of the rate_dialog layout, found once by id, so callers can reach the yes and no
 * TextViews, the Lottie animation and the other parts directly. inflate builds the layout from
 * R.layout.rate_dialog and passes its root to bind. bind checks every required id in order and
 * throws a NullPointerException naming the first one absent.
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

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogEnlargeClose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * no and yes are TextViews, so the layout may use any TextView subclass for them; other view
   * types throw ClassCastException in bind.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout ozellik;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final LinearLayout privacyCloseT;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView yes;

  private RateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogEnlargeClose, @NonNull LinearLayout header,
      @NonNull LottieAnimationView lottie, @NonNull TextView no, @NonNull LinearLayout ozellik,
      @NonNull TextView policyText, @NonNull LinearLayout privacyCloseT,
      @NonNull LinearLayout text, @NonNull TextView yes) {
    this.rootView = rootView;
    this.dialogEnlargeClose = dialogEnlargeClose;
    this.header = header;
    this.lottie = lottie;
    this.no = no;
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

  /**
   * Creates the layout without a parent, so it is neither attached nor given layout params from
   * one.
   */
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; addView below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    int id;
    // R.id constants are app-wide, so these lookups share ids such as header and policy_text with
    // PrivacyPolicyBinding; bind succeeds on any tree that holds all nine ids with matching view
    // types.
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

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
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

      // The root cast assumes a RelativeLayout root; reaching this line means all nine lookups
      // returned non-null views.
      return new RateDialogBinding((RelativeLayout) rootView, dialogEnlargeClose, header, lottie,
          no, ozellik, policyText, privacyCloseT, text, yes);
    }
    // If both lottie and yes are missing, only lottie is reported because it is checked first; the
    // message ends in its <package>:id/lottie name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
