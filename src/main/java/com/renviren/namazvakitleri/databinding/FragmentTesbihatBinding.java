/*
 * Turns the fragment_tesbihat layout into typed references to its eleven named children: an
 * AdView, two ImageViews, a RelativeLayout and seven TextViews. inflate builds the tree and passes
 * its root to bind. bind finds each child by ID and hands them all, with the root, to the private
 * constructor. An instance exists only if every lookup succeeded; otherwise bind throws and names
 * the first missing ID.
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

public final class FragmentTesbihatBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivMenuBtn;

  /**
   * A child found by the topbar ID, held separately from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtAksamNamazi;

  @NonNull
  public final TextView txtIkindiNamazi;

  @NonNull
  public final TextView txtOgleNamazi;

  @NonNull
  public final TextView txtSabahNamazi;

  @NonNull
  public final TextView txtYatsiNamazi;

  @NonNull
  public final TextView yazi;

  /**
   * Private, so bind is the only caller, and each argument has already passed a null check.
   */
  private FragmentTesbihatBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivMenuBtn, @NonNull RelativeLayout topbar,
      @NonNull TextView tvText, @NonNull TextView txtAksamNamazi,
      @NonNull TextView txtIkindiNamazi, @NonNull TextView txtOgleNamazi,
      @NonNull TextView txtSabahNamazi, @NonNull TextView txtYatsiNamazi, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBackBtn = ivBackBtn;
    this.ivMenuBtn = ivMenuBtn;
    this.topbar = topbar;
    this.tvText = tvText;
    this.txtAksamNamazi = txtAksamNamazi;
    this.txtIkindiNamazi = txtIkindiNamazi;
    this.txtOgleNamazi = txtOgleNamazi;
    this.txtSabahNamazi = txtSabahNamazi;
    this.txtYatsiNamazi = txtYatsiNamazi;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTesbihatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesbihatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view and can be
    // bound. parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_tesbihat, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesbihatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check jumps past the return with id left at the ID that failed. The order of
    // lookups sets which ID is reported.
    missingId: {
      // adView is checked first, so if both adView and yazi are missing, the message names adView.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu_btn;
      ImageView ivMenuBtn = rootView.findViewById(id);
      if (ivMenuBtn == null) {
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

      id = R.id.txt_aksam_namazi;
      TextView txtAksamNamazi = rootView.findViewById(id);
      if (txtAksamNamazi == null) {
        break missingId;
      }

      id = R.id.txt_ikindi_namazi;
      TextView txtIkindiNamazi = rootView.findViewById(id);
      if (txtIkindiNamazi == null) {
        break missingId;
      }

      id = R.id.txt_ogle_namazi;
      TextView txtOgleNamazi = rootView.findViewById(id);
      if (txtOgleNamazi == null) {
        break missingId;
      }

      id = R.id.txt_sabah_namazi;
      TextView txtSabahNamazi = rootView.findViewById(id);
      if (txtSabahNamazi == null) {
        break missingId;
      }

      id = R.id.txt_yatsi_namazi;
      TextView txtYatsiNamazi = rootView.findViewById(id);
      if (txtYatsiNamazi == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException once all eleven
      // lookups have passed.
      return new FragmentTesbihatBinding((RelativeLayout) rootView, adView, ivBackBtn, ivMenuBtn,
          topbar, tvText, txtAksamNamazi, txtIkindiNamazi, txtOgleNamazi, txtSabahNamazi,
          txtYatsiNamazi, yazi);
    }
    // For example, if txt_ogle_namazi is absent, id is R.id.txt_ogle_namazi, and its full
    // "package:id/txt_ogle_namazi" name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
