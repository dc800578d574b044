/*
 * Binds the kible_new layout, whose ConstraintLayout root holds two TextViews, three ImageViews
 * and a RelativeLayout, all kept as final fields. A caller gets an instance from inflate, which
 * builds the tree and passes it to bind, or from bind alone for an existing tree. getRoot returns
 * the ConstraintLayout itself, so the binding works wherever the ViewBinding interface is
 * expected.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class KibleNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final ImageView dial;

  /**
   * Named after the id dialqibla_indicatora as it stands. It is a separate ImageView from
   * qiblaIndicator and is found by its own lookup.
   */
  @NonNull
  public final ImageView dialqiblaIndicatora;

  @NonNull
  public final ImageView qiblaIndicator;

  /**
   * Mirrors the id relativeLayout. The lookup below stores it under the exact same name.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView yourLocation;

  private KibleNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView angle,
      @NonNull ImageView dial, @NonNull ImageView dialqiblaIndicatora,
      @NonNull ImageView qiblaIndicator, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView yourLocation) {
    this.rootView = rootView;
    this.angle = angle;
    this.dial = dial;
    this.dialqiblaIndicatora = dialqiblaIndicatora;
    this.qiblaIndicator = qiblaIndicator;
    this.relativeLayout = relativeLayout;
    this.yourLocation = yourLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KibleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KibleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent. This
    // matters because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.kible_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KibleNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is angle, dial, dialqibla_indicatora, qibla_indicator, relativeLayout,
    // your_location. When several are missing, the error names the earliest one in this list.
    missingId: {
      id = R.id.angle;
      TextView angle = rootView.findViewById(id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.dial;
      ImageView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.dialqibla_indicatora;
      ImageView dialqiblaIndicatora = rootView.findViewById(id);
      if (dialqiblaIndicatora == null) {
        break missingId;
      }

      id = R.id.qibla_indicator;
      ImageView qiblaIndicator = rootView.findViewById(id);
      if (qiblaIndicator == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.your_location;
      TextView yourLocation = rootView.findViewById(id);
      if (yourLocation == null) {
        break missingId;
      }

      // Only the root is cast explicitly. Each child gets its type from the generic findViewById
      // assignment, so a child of the wrong type throws ClassCastException at its own lookup line.
      return new KibleNewBinding((ConstraintLayout) rootView, angle, dial, dialqiblaIndicatora,
          qiblaIndicator, relativeLayout, yourLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
