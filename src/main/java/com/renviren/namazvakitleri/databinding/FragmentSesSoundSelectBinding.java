/*
 * Binds the fragment_ses_sound_select layout. inflate builds the tree and passes its root to bind.
 * bind finds seven child views by id and stores them with the RelativeLayout root in a new
 * instance. Any absent id ends binding with a NullPointerException naming that id, so callers can
 * use every public field without null checks.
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

public final class FragmentSesSoundSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, which must be a RelativeLayout.
   */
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

  /**
   * Private, so only bind creates instances, and only after it has resolved all seven views.
   */
  private FragmentSesSoundSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOnayla, @NonNull Button btnVazgec, @NonNull ImageView ivBackL,
      @NonNull ListView lvSound, @NonNull RelativeLayout topbar, @NonNull LinearLayout txtbaslik,
      @NonNull TextView yazi) {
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
  public static FragmentSesSoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSesSoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater uses parent only for the root's layout
    // parameters; the view is attached below when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ses_sound_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSesSoundSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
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

      // The view under lv_sound is cast to ListView. If a view with that id has another type, the
      // assignment throws ClassCastException rather than being reported as missing.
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

      // The root cast is unchecked: a root that is not a RelativeLayout throws ClassCastException
      // after all the lookups have passed.
      return new FragmentSesSoundSelectBinding((RelativeLayout) rootView, btnOnayla, btnVazgec,
          ivBackL, lvSound, topbar, txtbaslik, yazi);
    }
    // Reached only by a break. The full resource name makes the message read, for example,
    // "Missing required view with ID: package:id/btn_vazgec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
