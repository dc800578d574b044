/*
 * Binds the fragment_dini_rehber layout: an AdView, an ImageView, a ListView, a RelativeLayout and
 * a TextView under a RelativeLayout root. Both inflate overloads end in bind, which can also be
 * called on an existing tree. It looks up five ids in order and either returns an instance with
 * all of them set or throws with the name of the first absent one.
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
import com.google.android.gms.ads.AdView;

public final class FragmentDiniRehberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.adView, the same id FragmentDiniHikayeAltBaslikBinding uses; findViewById
   * searches only under the given root, so the two bindings do not clash.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ListView lvDiniRehber;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView yazi;

  private FragmentDiniRehberBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivBackBtn, @NonNull ListView lvDiniRehber, @NonNull RelativeLayout topbar,
      @NonNull TextView yazi) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBackBtn = ivBackBtn;
    this.lvDiniRehber = lvDiniRehber;
    this.topbar = topbar;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiniRehberBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: nothing is added to any parent and no parent LayoutParams are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiniRehberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_dini_rehber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiniRehberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a tree with adView and iv_back_btn but no lv_dini_rehber exits at the third check
    // and the error names lv_dini_rehber; topbar and yazi are never looked up.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.lv_dini_rehber;
      ListView lvDiniRehber = (ListView) rootView.findViewById(id);
      if (lvDiniRehber == null) {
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

      return new FragmentDiniRehberBinding((RelativeLayout) rootView, adView, ivBackBtn,
          lvDiniRehber, topbar, yazi);
    }
    // getResourceName maps the integer back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
