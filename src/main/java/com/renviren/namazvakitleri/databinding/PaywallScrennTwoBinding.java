/*
 * Finds the views of the paywall_screnn_two layout once and keeps them in final, non-null fields,
 * so callers need no further findViewById calls. Both inflate methods build that layout and pass
 * its root to bind. bind checks each required id in a fixed order and either returns a filled
 * instance or throws, naming the first id it could not find. The root is held twice: as rootView
 * for getRoot and as the public relative field.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class PaywallScrennTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnMylocation;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView sekil;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView yazi;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private PaywallScrennTwoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button btnMylocation, @NonNull LottieAnimationView lottie,
      @NonNull RelativeLayout relative, @NonNull ImageView sekil, @NonNull LinearLayout title,
      @NonNull RelativeLayout topbar, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnMylocation = btnMylocation;
    this.lottie = lottie;
    this.relative = relative;
    this.sekil = sekil;
    this.title = title;
    this.topbar = topbar;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallScrennTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallScrennTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs. The parent still supplies the root's layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paywall_screnn_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallScrennTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the failed id in id and skips
    // straight to the throw below.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_mylocation;
      Button btnMylocation = rootView.findViewById(id);
      if (btnMylocation == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // The root is used as relative without a lookup; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.sekil;
      ImageView sekil = rootView.findViewById(id);
      if (sekil == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      return new PaywallScrennTwoBinding((RelativeLayout) rootView, bottom, btnMylocation, lottie,
          relative, sekil, title, topbar, yazi);
    }
    // For a missing topbar, getResourceName returns the <package>:id/topbar form, and the message
    // reads "Missing required view with ID: <package>:id/topbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
