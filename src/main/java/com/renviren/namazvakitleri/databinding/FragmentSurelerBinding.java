/*
 * Binds the fragment_sureler layout. inflate builds the tree from that layout and hands it to
 * bind. bind resolves eight child views, including a ViewPager, and stores them with the
 * RelativeLayout root. If any id is absent, bind throws NullPointerException naming the first one,
 * so no field of a returned object is null.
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
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;

public final class FragmentSurelerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, which must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvHarita;

  @NonNull
  public final TextView tvListe;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final ViewPager vpSureler;

  @NonNull
  public final TextView yazi;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private FragmentSurelerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout topbar, @NonNull TextView tvHarita,
      @NonNull TextView tvListe, @NonNull TextView txt2, @NonNull ViewPager vpSureler,
      @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ll1 = ll1;
    this.topbar = topbar;
    this.tvHarita = tvHarita;
    this.tvListe = tvListe;
    this.txt2 = txt2;
    this.vpSureler = vpSureler;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater uses parent only to create layout
    // parameters; attaching is done by hand below. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sureler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurelerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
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

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      // The view under vp_sureler is cast to ViewPager. A view with that id but another type
      // throws ClassCastException instead of a missing-view error.
      id = R.id.vp_sureler;
      ViewPager vpSureler = rootView.findViewById(id);
      if (vpSureler == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentSurelerBinding((RelativeLayout) rootView, ivBackBtn, ll1, topbar, tvHarita,
          tvListe, txt2, vpSureler, yazi);
    }
    // Only a break reaches here. The message carries the full name, for example
    // "package:id/vp_sureler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
