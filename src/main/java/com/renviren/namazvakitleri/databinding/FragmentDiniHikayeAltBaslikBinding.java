/*
 * Binds the views of the fragment_dini_hikaye_alt_baslik layout, an AdView among them, to typed
 * final fields. The inflate overloads build the tree from that layout and hand it to bind, and
 * bind can also wrap a tree built elsewhere. bind resolves ten ids in a fixed order and throws on
 * the first one that is missing, so a returned instance has every field set.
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

public final class FragmentDiniHikayeAltBaslikBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView; bind casts whatever view carries R.id.adView to this
   * class.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * A TextView, as bind casts the iv_font_down view to TextView, so that view must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView ivFontDown;

  @NonNull
  public final TextView ivFontUp;

  @NonNull
  public final ImageView ivPaylas;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvAltBaslikText;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView yazi;

  private FragmentDiniHikayeAltBaslikBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull RelativeLayout buttons, @NonNull ImageView ivBackBtn,
      @NonNull TextView ivFontDown, @NonNull TextView ivFontUp, @NonNull ImageView ivPaylas,
      @NonNull RelativeLayout topbar, @NonNull TextView tvAltBaslikText,
      @NonNull TextView tvTopic, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttons = buttons;
    this.ivBackBtn = ivBackBtn;
    this.ivFontDown = ivFontDown;
    this.ivFontUp = ivFontUp;
    this.ivPaylas = ivPaylas;
    this.topbar = topbar;
    this.tvAltBaslikText = tvAltBaslikText;
    this.tvTopic = tvTopic;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiniHikayeAltBaslikBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no
    // parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiniHikayeAltBaslikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_dini_hikaye_alt_baslik, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiniHikayeAltBaslikBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If two views are missing, say buttons and tv_topic, only buttons is reported, since it is
    // checked first and the break stops further lookups.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.buttons;
      RelativeLayout buttons = (RelativeLayout) rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_font_down;
      TextView ivFontDown = (TextView) rootView.findViewById(id);
      if (ivFontDown == null) {
        break missingId;
      }

      id = R.id.iv_font_up;
      TextView ivFontUp = (TextView) rootView.findViewById(id);
      if (ivFontUp == null) {
        break missingId;
      }

      id = R.id.iv_paylas;
      ImageView ivPaylas = (ImageView) rootView.findViewById(id);
      if (ivPaylas == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_alt_baslik_text;
      TextView tvAltBaslikText = (TextView) rootView.findViewById(id);
      if (tvAltBaslikText == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The root cast needs rootView to be a RelativeLayout; any other type throws
      // ClassCastException here even though all ten lookups passed.
      return new FragmentDiniHikayeAltBaslikBinding((RelativeLayout) rootView, adView, buttons,
          ivBackBtn, ivFontDown, ivFontUp, ivPaylas, topbar, tvAltBaslikText, tvTopic, yazi);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
