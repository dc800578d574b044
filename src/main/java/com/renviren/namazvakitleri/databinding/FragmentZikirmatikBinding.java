/*
 * Binds the fragment_zikirmatik layout: a RelativeLayout root plus six child views, among them a
 * ListView and two separate RelativeLayouts, topbar and topbars. Every inflation path ends in
 * bind. bind looks up the six IDs in order and returns either a fully populated instance or an
 * exception naming the first ID it could not find.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentZikirmatikBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ListView lvZikirlerList;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final RelativeLayout topbars;

  @NonNull
  public final TextView yazi;

  /**
   * Assigns each view exactly once. The fields are final and the constructor private, so no caller
   * can swap a view later.
   */
  private FragmentZikirmatikBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddBtn,
      @NonNull ImageView ivBackBtn, @NonNull ListView lvZikirlerList,
      @NonNull RelativeLayout topbar, @NonNull RelativeLayout topbars, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivAddBtn = ivAddBtn;
    this.ivBackBtn = ivBackBtn;
    this.lvZikirlerList = lvZikirlerList;
    this.topbar = topbar;
    this.topbars = topbars;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZikirmatikBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root comes back detached, and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZikirmatikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is returned detached and added
    // below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_zikirmatik, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZikirmatikBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_add_btn;
      ImageView ivAddBtn = rootView.findViewById(id);
      if (ivAddBtn == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.lv_zikirler_list;
      ListView lvZikirlerList = rootView.findViewById(id);
      if (lvZikirlerList == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // topbar and topbars are distinct IDs and both must exist. A layout holding only topbar
      // passes the previous check and fails here.
      id = R.id.topbars;
      RelativeLayout topbars = rootView.findViewById(id);
      if (topbars == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout. This
      // happens only after all six lookups succeed.
      return new FragmentZikirmatikBinding((RelativeLayout) rootView, ivAddBtn, ivBackBtn,
          lvZikirlerList, topbar, topbars, yazi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
