/*
 * Binds a paywall layout variant with a RelativeLayout root and ten exposed views. The root is
 * itself one of them, stored as relative. The variant adds a location button and two item rows.
 * inflate produces the tree and bind then resolves nine child ids in a fixed order. bind fails
 * with NullPointerException at the first absent id and otherwise returns a binding whose fields
 * are all non-null.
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

public final class PaywallScrennMultiBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a different root type causes ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnMylocation;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item3;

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
   * Private, so instances exist only through bind after its null checks.
   */
  private PaywallScrennMultiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button btnMylocation, @NonNull LinearLayout item1, @NonNull LinearLayout item3,
      @NonNull LottieAnimationView lottie, @NonNull RelativeLayout relative,
      @NonNull ImageView sekil, @NonNull LinearLayout title, @NonNull RelativeLayout topbar,
      @NonNull TextView yazi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnMylocation = btnMylocation;
    this.item1 = item1;
    this.item3 = item3;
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

  /**
   * Equivalent to inflate(inflater, null, false); the root stays detached and gets no
   * parent-specific layout params.
   */
  @NonNull
  public static PaywallScrennMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView below does, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static PaywallScrennMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paywall_screnn_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallScrennMultiBinding bind(@NonNull View rootView) {
    // Always holds the id last searched, letting the code after the block name the missing view.
    // If item1 is present but item3 is not, lottie and the later ids are never looked up and the
    // error names item3.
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

      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so relative and getRoot() are one object and
      // this step cannot break out of the block. The cast runs only after bottom through lottie
      // are found.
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

      // Runs only when all nine child lookups returned non-null views.
      return new PaywallScrennMultiBinding((RelativeLayout) rootView, bottom, btnMylocation, item1,
          item3, lottie, relative, sekil, title, topbar, yazi);
    }
    // The local shares the label's name, which Java allows because labels have a separate
    // namespace. The message uses the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
