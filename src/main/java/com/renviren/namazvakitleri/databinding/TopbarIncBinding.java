/*
 * Binds the three required children of the topbar_inc layout to typed fields. Either inflate
 * method produces a root and passes it to bind, which checks each ID in turn and only then builds
 * the object. A missing ID raises a NullPointerException that names it.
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

import com.renviren.namazvakitleri.R;

public final class TopbarIncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * topbar is a LinearLayout here, while the update_screnn and vaktinde_new bindings look up the
   * same ID as a RelativeLayout; each layout's view must match its own binding's type.
   */
  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView yazi;

  private TopbarIncBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout topbar, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.topbar = topbar;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.topbar_inc, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarIncBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // This runs only after all three lookups pass, and a root that is not a RelativeLayout fails
      // this cast.
      return new TopbarIncBinding((RelativeLayout) rootView, ivBackBtn, topbar, yazi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
