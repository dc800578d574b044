/*
 * Binds the activity_yakindaki_camiler layout: a RelativeLayout root and twelve child views, among
 * them an AdView, a ListView and a ViewPager, held as final, non-null fields. inflate inflates the
 * layout and passes its root to bind, or bind can be called on an existing view. bind finds every
 * child by ID before calling the private constructor, so no instance is built with a view missing.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class ActivityYakindakiCamilerBinding implements ViewBinding {
  /**
   * Reached only through getRoot; typed as RelativeLayout because bind casts the given view to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AdView class comes from Google Mobile Ads; like the other public fields, it is set once
   * from a lookup bind has checked for null.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button fbtnGetLoc;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llPageOne;

  /**
   * Declared as a FrameLayout, so the view under ll_page_two must be a FrameLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llPageTwo;

  @NonNull
  public final ListView lvCamilerList;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvHarita;

  @NonNull
  public final TextView tvListe;

  @NonNull
  public final ViewPager vpYakinCamiler;

  @NonNull
  public final TextView yazi;

  /**
   * Private, so bind is the only path to an instance; it stores the checked views and does nothing
   * else.
   */
  private ActivityYakindakiCamilerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button fbtnGetLoc, @NonNull ImageView ivBackBtn, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llPageOne, @NonNull FrameLayout llPageTwo,
      @NonNull ListView lvCamilerList, @NonNull RelativeLayout topbar, @NonNull TextView tvHarita,
      @NonNull TextView tvListe, @NonNull ViewPager vpYakinCamiler, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.adView = adView;
    this.fbtnGetLoc = fbtnGetLoc;
    this.ivBackBtn = ivBackBtn;
    this.ll1 = ll1;
    this.llPageOne = llPageOne;
    this.llPageTwo = llPageTwo;
    this.lvCamilerList = lvCamilerList;
    this.topbar = topbar;
    this.tvHarita = tvHarita;
    this.tvListe = tvListe;
    this.vpYakinCamiler = vpYakinCamiler;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no layout params from a parent and the caller must
   * place it.
   */
  @NonNull
  public static ActivityYakindakiCamilerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYakindakiCamilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which is what bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_yakindaki_camiler, parent, false);
    // parent is used directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYakindakiCamilerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out to the error path with id naming the view not found; the return
    // is reached only when all twelve lookups succeed.
    missingId: {
      // Lookups run in order of ID name, adView through yazi; if both topbar and yazi are absent,
      // topbar is the one reported.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fbtn_get_loc;
      Button fbtnGetLoc = rootView.findViewById(id);
      if (fbtnGetLoc == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_page_one;
      LinearLayout llPageOne = rootView.findViewById(id);
      if (llPageOne == null) {
        break missingId;
      }

      id = R.id.ll_page_two;
      FrameLayout llPageTwo = rootView.findViewById(id);
      if (llPageTwo == null) {
        break missingId;
      }

      id = R.id.lv_camiler_list;
      ListView lvCamilerList = rootView.findViewById(id);
      if (lvCamilerList == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_harita;
      TextView tvHarita = rootView.findViewById(id);
      if (tvHarita == null) {
        break missingId;
      }

      id = R.id.tv_liste;
      TextView tvListe = rootView.findViewById(id);
      if (tvListe == null) {
        break missingId;
      }

      id = R.id.vp_yakin_camiler;
      ViewPager vpYakinCamiler = rootView.findViewById(id);
      if (vpYakinCamiler == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException after the
      // child lookups pass.
      return new ActivityYakindakiCamilerBinding((RelativeLayout) rootView, adView, fbtnGetLoc,
          ivBackBtn, ll1, llPageOne, llPageTwo, lvCamilerList, topbar, tvHarita, tvListe,
          vpYakinCamiler, yazi);
    }
    // Resolves the numeric ID to its package:id/entry name for the message, for example ending in
    // id/lv_camiler_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
