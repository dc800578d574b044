/*
 * Gives typed access to the views of the activity_esmaul_husna layout, including an ads AdView, a
 * ListView, a SeekBar and several images and texts. The inflate overloads build the view tree and
 * hand its root to bind, which can also bind a root inflated elsewhere. bind checks nine child ids
 * in a fixed order and builds the holder only when all are present; otherwise it throws, naming
 * the first missing id.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class ActivityEsmaulHusnaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ListView lvAllahNameList;

  @NonNull
  public final SeekBar sbSure;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView yazi;

  private ActivityEsmaulHusnaBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout bottom, @NonNull ImageView ivBackBtn, @NonNull ImageView ivPlayPause,
      @NonNull ListView lvAllahNameList, @NonNull SeekBar sbSure, @NonNull RelativeLayout topbar,
      @NonNull TextView tvSure, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottom = bottom;
    this.ivBackBtn = ivBackBtn;
    this.ivPlayPause = ivPlayPause;
    this.lvAllahNameList = lvAllahNameList;
    this.sbSure = sbSure;
    this.topbar = topbar;
    this.tvSure = tvSure;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsmaulHusnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsmaulHusnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params for it, and false defers attaching to the
    // addView below. With attachToParent true, parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_esmaul_husna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsmaulHusnaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // adView is checked first, so if it and later views are all absent, only adView is reported.
    // Likewise, if adView, bottom and iv_back_btn exist but iv_play_pause does not, id holds
    // R.id.iv_play_pause at the break.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = (ImageView) rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.lv_allah_name_list;
      // Cast to ListView. If the view with this id were of another type, the cast would throw
      // ClassCastException rather than take the missing-view path.
      ListView lvAllahNameList = (ListView) rootView.findViewById(id);
      if (lvAllahNameList == null) {
        break missingId;
      }

      id = R.id.sb_sure;
      SeekBar sbSure = (SeekBar) rootView.findViewById(id);
      if (sbSure == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only after all nine views were found; only here is the root cast to
      // RelativeLayout.
      return new ActivityEsmaulHusnaBinding((RelativeLayout) rootView, adView, bottom, ivBackBtn,
          ivPlayPause, lvAllahNameList, sbSure, topbar, tvSure, yazi);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
