/*
 * Gives typed access to the nine child views of the fragment_zikirler layout and to its
 * RelativeLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every ID once, in a fixed order, and
 * calls the private constructor only when all of them are found. If any is missing, it throws and
 * names the first missing ID. After construction an instance never changes, and getRoot returns
 * the same root that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentZikirlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView btnOffline;

  @NonNull
  public final TextView btnOnline;

  @NonNull
  public final TextView btnSanalHalaka;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final CircleImageView ivGoogleBtn;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView yazi;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * can hold null.
   */
  private FragmentZikirlerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TextView btnOffline, @NonNull TextView btnOnline, @NonNull TextView btnSanalHalaka,
      @NonNull ImageView ivBackBtn, @NonNull CircleImageView ivGoogleBtn,
      @NonNull RelativeLayout topbar, @NonNull TextView tvText, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnOffline = btnOffline;
    this.btnOnline = btnOnline;
    this.btnSanalHalaka = btnSanalHalaka;
    this.ivBackBtn = ivBackBtn;
    this.ivGoogleBtn = ivGoogleBtn;
    this.topbar = topbar;
    this.tvText = tvText;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZikirlerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes have no parent to resolve against. The
    // returned view is detached, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZikirlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed but attachToParent is always false. The root gets layout params
    // made by that parent, yet the inflater returns the root itself and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_zikirler, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZikirlerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in the order written. If both adView and yazi were absent, the error would
      // name adView, because it is checked first.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_offline;
      TextView btnOffline = rootView.findViewById(id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btn_online;
      TextView btnOnline = rootView.findViewById(id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.btn_sanal_halaka;
      TextView btnSanalHalaka = rootView.findViewById(id);
      if (btnSanalHalaka == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_google_btn;
      CircleImageView ivGoogleBtn = rootView.findViewById(id);
      if (ivGoogleBtn == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Passing any other view to bind
      // throws ClassCastException here, after all nine lookups have passed.
      return new FragmentZikirlerBinding((RelativeLayout) rootView, adView, btnOffline, btnOnline,
          btnSanalHalaka, ivBackBtn, ivGoogleBtn, topbar, tvText, yazi);
    }
    // getResourceName returns the full package:type/entry form. If tv_text were absent, the
    // message would end in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
