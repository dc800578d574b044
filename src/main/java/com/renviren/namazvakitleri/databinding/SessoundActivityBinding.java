/*
 * Holds typed references to the views of the sessound_activity layout under a RelativeLayout root:
 * two buttons, an image, a list, a top bar, a linear container and a text view. Both inflate
 * overloads end in bind. bind finds each child by id in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find. A constructed instance therefore always
 * has all seven public fields set.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class SessoundActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOnayla;

  @NonNull
  public final Button btnVazgec;

  @NonNull
  public final ImageView ivBackL;

  @NonNull
  public final ListView lvSound;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final LinearLayout txtbaslik;

  @NonNull
  public final TextView yazi;

  private SessoundActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOnayla,
      @NonNull Button btnVazgec, @NonNull ImageView ivBackL, @NonNull ListView lvSound,
      @NonNull RelativeLayout topbar, @NonNull LinearLayout txtbaslik, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.btnOnayla = btnOnayla;
    this.btnVazgec = btnVazgec;
    this.ivBackL = ivBackL;
    this.lvSound = lvSound;
    this.topbar = topbar;
    this.txtbaslik = txtbaslik;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the return value as
    // the inflated root, which bind needs; attachToRoot true would return the parent instead.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sessound_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessoundActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block is an early exit. The first null lookup breaks out with id still set to
    // that view's id. For example, a missing lv_sound leaves id as R.id.lv_sound, and topbar,
    // txtbaslik and yazi are never looked up.
    missingId: {
      id = R.id.btn_onayla;
      Button btnOnayla = rootView.findViewById(id);
      if (btnOnayla == null) {
        break missingId;
      }

      id = R.id.btn_vazgec;
      Button btnVazgec = rootView.findViewById(id);
      if (btnVazgec == null) {
        break missingId;
      }

      id = R.id.iv_back_l;
      ImageView ivBackL = rootView.findViewById(id);
      if (ivBackL == null) {
        break missingId;
      }

      id = R.id.lv_sound;
      ListView lvSound = rootView.findViewById(id);
      if (lvSound == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtbaslik;
      LinearLayout txtbaslik = rootView.findViewById(id);
      if (txtbaslik == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException even after all lookups succeeded.
      return new SessoundActivityBinding((RelativeLayout) rootView, btnOnayla, btnVazgec, ivBackL,
          lvSound, topbar, txtbaslik, yazi);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
