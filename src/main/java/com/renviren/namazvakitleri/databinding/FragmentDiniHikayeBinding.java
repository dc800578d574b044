/*
 * Binds four views of the fragment_dini_hikaye layout to typed fields: a GridView, an ImageView, a
 * RelativeLayout and a TextView under a RelativeLayout root. inflate builds the tree and delegates
 * to bind, which checks each id in turn and throws with the name of the first missing one.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentDiniHikayeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * A GridView here, while FragmentDestekBinding binds the same lv_dini_hikaye id as a ScrollView;
   * each binding casts only within its own layout, so the types can differ.
   */
  @NonNull
  public final GridView lvDiniHikaye;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView yazi;

  private FragmentDiniHikayeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull GridView lvDiniHikaye, @NonNull RelativeLayout topbar, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.lvDiniHikaye = lvDiniHikaye;
    this.topbar = topbar;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiniHikayeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiniHikayeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root; attachment, when asked for, is done
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_dini_hikaye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiniHikayeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order: iv_back_btn, lv_dini_hikaye, topbar, yazi; the first null sends
    // control past the return to the throw.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.lv_dini_hikaye;
      GridView lvDiniHikaye = (GridView) rootView.findViewById(id);
      if (lvDiniHikaye == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      return new FragmentDiniHikayeBinding((RelativeLayout) rootView, ivBackBtn, lvDiniHikaye,
          topbar, yazi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a layout that lacks an id
    // fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
