/*
 * Binds the views of the update_screnn layout to typed fields. inflate creates the root and
 * optionally attaches it, and bind verifies each required ID beneath it in turn. The private
 * constructor stores the results once all are present. A missing ID ends in a NullPointerException
 * naming it, so every public field of a built instance is non-null.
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

public final class UpdateScrennBinding implements ViewBinding {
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

  /**
   * relative is not looked up by ID; bind fills it with the root itself, so relative and getRoot
   * always return the same object.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView sekil;

  @NonNull
  public final LinearLayout title;

  /**
   * topbar is a RelativeLayout in this layout; the typed lookup in bind requires that class for
   * the view with this ID.
   */
  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView yazi;

  private UpdateScrennBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button btnSubsnow, @NonNull ImageView close, @NonNull LottieAnimationView lottie,
      @NonNull RelativeLayout relative, @NonNull ImageView sekil, @NonNull LinearLayout title,
      @NonNull RelativeLayout topbar, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSubsnow = btnSubsnow;
    this.close = close;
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
  public static UpdateScrennBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateScrennBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Passing false keeps the returned view
    // the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.update_screnn, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateScrennBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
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

      // The root needs no null check, because it was already dereferenced above. The cast throws
      // ClassCastException for another root type before the sekil, title, topbar and yazi lookups
      // run.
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

      // The root is passed twice, once as the private root and once as relative, and both come
      // from the same view.
      return new UpdateScrennBinding((RelativeLayout) rootView, bottom, btnSubsnow, close, lottie,
          relative, sekil, title, topbar, yazi);
    }
    // id still holds the failed lookup, so a missing close image gives a message ending in
    // id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
