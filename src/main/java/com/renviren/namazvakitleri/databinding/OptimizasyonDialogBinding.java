/*
 * Binds the optimisation dialog layout, whose root is a RelativeLayout, and exposes twelve of its
 * views as public final fields. These include a Lottie animation view and two Switch widgets.
 * inflate turns the layout resource into a view tree and passes the root to bind, which checks
 * each required id in turn. The first id that resolves to null ends the checks with a
 * NullPointerException naming that resource. Otherwise, a single constructor call stores every
 * reference, so callers never see a partly filled binding.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class OptimizasyonDialogBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to RelativeLayout; any other root type fails there
   * with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogEnlargeClose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final FrameLayout notifFrame;

  @NonNull
  public final LinearLayout ozellik;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final FrameLayout powerFrame;

  @NonNull
  public final LinearLayout privacyCloseT;

  @NonNull
  public final Switch swBildirim;

  @NonNull
  public final Switch swPower;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView yes;

  /**
   * Only bind calls this, and only once every view below has been found.
   */
  private OptimizasyonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogEnlargeClose, @NonNull LinearLayout header,
      @NonNull LottieAnimationView lottie, @NonNull FrameLayout notifFrame,
      @NonNull LinearLayout ozellik, @NonNull TextView policyText,
      @NonNull FrameLayout powerFrame, @NonNull LinearLayout privacyCloseT,
      @NonNull Switch swBildirim, @NonNull Switch swPower, @NonNull LinearLayout text,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.dialogEnlargeClose = dialogEnlargeClose;
    this.header = header;
    this.lottie = lottie;
    this.notifFrame = notifFrame;
    this.ozellik = ozellik;
    this.policyText = policyText;
    this.powerFrame = powerFrame;
    this.privacyCloseT = privacyCloseT;
    this.swBildirim = swBildirim;
    this.swPower = swPower;
    this.text = text;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent and its own XML
   * layout params are not applied.
   */
  @NonNull
  public static OptimizasyonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; the manual addView below does that instead, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static OptimizasyonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.optimizasyon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizasyonDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can report exactly which
    // view was absent.
    int id;
    missingId: {
      // Lookups run in declaration order. If dialogEnlargeClose through privacyCloseT all resolve
      // but sw_bildirim does not, the error names sw_bildirim and sw_power, text and yes are
      // skipped.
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

      id = R.id.notifFrame;
      FrameLayout notifFrame = rootView.findViewById(id);
      if (notifFrame == null) {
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

      id = R.id.powerFrame;
      FrameLayout powerFrame = rootView.findViewById(id);
      if (powerFrame == null) {
        break missingId;
      }

      id = R.id.privacyCloseT;
      LinearLayout privacyCloseT = rootView.findViewById(id);
      if (privacyCloseT == null) {
        break missingId;
      }

      id = R.id.sw_bildirim;
      Switch swBildirim = rootView.findViewById(id);
      if (swBildirim == null) {
        break missingId;
      }

      id = R.id.sw_power;
      Switch swPower = rootView.findViewById(id);
      if (swPower == null) {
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

      // The cast happens here, only after the twelve lookups have passed.
      return new OptimizasyonDialogBinding((RelativeLayout) rootView, dialogEnlargeClose, header,
          lottie, notifFrame, ozellik, policyText, powerFrame, privacyCloseT, swBildirim, swPower,
          text, yes);
    }
    // Reached only by a break; getResourceName converts the stored id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
