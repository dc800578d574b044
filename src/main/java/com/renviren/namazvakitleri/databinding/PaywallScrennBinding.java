/*
 * Binds the single-product paywall layout, whose RelativeLayout root is exposed both through
 * getRoot and as relative, alongside nine child views. The child views include a subscribe button,
 * a close image, a price label and a Lottie animation. inflate builds the tree and passes its root
 * to bind. bind checks the nine child ids in order and throws NullPointerException naming the
 * first one that is absent. Otherwise, it builds one instance holding all of them.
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

public final class PaywallScrennBinding implements ViewBinding {
  /**
   * The cast that fills this runs at construction, so a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnSubsnow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView priceText;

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
   * Private; bind constructs instances only after all nine child lookups succeed.
   */
  private PaywallScrennBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button btnSubsnow, @NonNull ImageView close, @NonNull LottieAnimationView lottie,
      @NonNull TextView priceText, @NonNull RelativeLayout relative, @NonNull ImageView sekil,
      @NonNull LinearLayout title, @NonNull RelativeLayout topbar, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSubsnow = btnSubsnow;
    this.close = close;
    this.lottie = lottie;
    this.priceText = priceText;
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
  public static PaywallScrennBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attaching happens through addView and
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PaywallScrennBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paywall_screnn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallScrennBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path knows which id returned null. For example,
    // if bottom through priceText resolve but sekil does not, the error names sekil.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_subsnow;
      Button btnSubsnow = rootView.findViewById(id);
      if (btnSubsnow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // relative is the root view itself rather than a looked-up child, so it takes no id, cannot
      // trigger the missing-view path and is the same object getRoot returns. Here the cast comes
      // midway through the lookups, so a wrong root type surfaces only if bottom through priceText
      // were found.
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

      // Reached only after every check above has passed.
      return new PaywallScrennBinding((RelativeLayout) rootView, bottom, btnSubsnow, close, lottie,
          priceText, relative, sekil, title, topbar, yazi);
    }
    // Labels live in their own namespace, so this local may share the label's name.
    // getResourceName returns the package:type/name string of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
