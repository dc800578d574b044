/*
 * Binds the premium_uyelik layout by looking up each required child once and exposing it as a
 * public final field, with the RelativeLayout root returned by getRoot. The inflate methods create
 * the layout and hand its root to bind. bind walks the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance has every field
 * set.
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

public final class PremiumUyelikBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  /**
   * The four btnAdsRemove fields are TextViews, not Buttons, so any TextView or subclass satisfies
   * the assignment in bind; another view type there throws ClassCastException.
   */
  @NonNull
  public final TextView btnAdsRemove3Mount;

  @NonNull
  public final TextView btnAdsRemove6Mount;

  @NonNull
  public final TextView btnAdsRemoveMount;

  @NonNull
  public final TextView btnAdsRemoveYear;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivMenuBtn;

  @NonNull
  public final LinearLayout llAdmob;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private PremiumUyelikBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView btnAdsRemove3Mount, @NonNull TextView btnAdsRemove6Mount,
      @NonNull TextView btnAdsRemoveMount, @NonNull TextView btnAdsRemoveYear,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivMenuBtn, @NonNull LinearLayout llAdmob,
      @NonNull TextView tvText, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAdsRemove3Mount = btnAdsRemove3Mount;
    this.btnAdsRemove6Mount = btnAdsRemove6Mount;
    this.btnAdsRemoveMount = btnAdsRemoveMount;
    this.btnAdsRemoveYear = btnAdsRemoveYear;
    this.ivBackBtn = ivBackBtn;
    this.ivMenuBtn = ivMenuBtn;
    this.llAdmob = llAdmob;
    this.tvText = tvText;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is left unattached.
   */
  @NonNull
  public static PremiumUyelikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumUyelikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attachment
    // happens just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_uyelik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumUyelikBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break carries the failing id to the error path.
    // For example, if tv_text is missing, the checks stop there and txt1 and txt2 are never looked
    // up.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_ads_remove_3_mount;
      TextView btnAdsRemove3Mount = rootView.findViewById(id);
      if (btnAdsRemove3Mount == null) {
        break missingId;
      }

      id = R.id.btn_ads_remove_6_mount;
      TextView btnAdsRemove6Mount = rootView.findViewById(id);
      if (btnAdsRemove6Mount == null) {
        break missingId;
      }

      id = R.id.btn_ads_remove_mount;
      TextView btnAdsRemoveMount = rootView.findViewById(id);
      if (btnAdsRemoveMount == null) {
        break missingId;
      }

      id = R.id.btn_ads_remove_year;
      TextView btnAdsRemoveYear = rootView.findViewById(id);
      if (btnAdsRemoveYear == null) {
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

      id = R.id.ll_admob;
      LinearLayout llAdmob = rootView.findViewById(id);
      if (llAdmob == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a different root type throws
      // ClassCastException even after every lookup succeeded.
      return new PremiumUyelikBinding((RelativeLayout) rootView, bottom, btnAdsRemove3Mount,
          btnAdsRemove6Mount, btnAdsRemoveMount, btnAdsRemoveYear, ivBackBtn, ivMenuBtn, llAdmob,
          tvText, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
