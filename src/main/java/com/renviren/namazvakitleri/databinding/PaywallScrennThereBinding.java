/*
 * Binds the smallest of the paywall layout variants: a RelativeLayout root, also stored as
 * relative, and seven child views. Besides a location button and a Lottie animation, these include
 * an image, a title row, a top bar and a text view. inflate builds the tree and bind resolves the
 * seven child ids in order. A missing child ends the lookups with a NullPointerException naming
 * its resource. Otherwise, bind stores the results in a new instance.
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

public final class PaywallScrennThereBinding implements ViewBinding {
  /**
   * Filled by a cast of bind's argument; a root that is not a RelativeLayout fails with
   * ClassCastException.
   */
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
   * Private; bind is the only caller, after every child id has been found.
   */
  private PaywallScrennThereBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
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
  public static PaywallScrennThereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than the inflater, so a true attachToParent with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static PaywallScrennThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paywall_screnn_there, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallScrennThereBinding bind(@NonNull View rootView) {
    // Set before each lookup; for example, when bottom, btn_mylocation and lottie resolve but
    // sekil does not, the error names sekil and title, topbar and yazi are skipped.
    int id;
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

      // relative is the root itself, needs no id and cannot fail the null check; it is the same
      // object getRoot returns.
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

      return new PaywallScrennThereBinding((RelativeLayout) rootView, bottom, btnMylocation, lottie,
          relative, sekil, title, topbar, yazi);
    }
    // Only a break reaches this point; getResourceName gives the package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
