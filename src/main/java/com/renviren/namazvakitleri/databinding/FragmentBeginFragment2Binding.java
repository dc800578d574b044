/*
 * Binds the fragment_begin_fragment2 layout to fields for a list view, image views, a button, text
 * views, a top bar, and the root itself under the name relative. Both inflate overloads inflate
 * the layout and pass it to bind. bind looks up each child in field order, leaves a labeled block
 * on the first null, and throws a NullPointerException carrying that view's resource name. A
 * binding results only from a RelativeLayout root that contains all ten looked-up children.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentBeginFragment2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBackBtn;

  /**
   * Declared as a Button, and bind assigns the findViewById result to it, so the view with id
   * iv_back_r must be a Button or a ClassCastException follows.
   */
  public final Button ivBackR;

  public final ImageView ivCity;

  public final ImageView ivCountry;

  public final ListView lvTowns;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object that getRoot()
   * returns.
   */
  public final RelativeLayout relative;

  public final RelativeLayout topbar;

  public final TextView tvCity;

  public final TextView tvCountry;

  public final TextView yazi;

  public final TextView yaziw;

  private FragmentBeginFragment2Binding(RelativeLayout rootView,
      ImageView ivBackBtn, Button ivBackR,
      ImageView ivCity, ImageView ivCountry,
      ListView lvTowns, RelativeLayout relative,
      RelativeLayout topbar, TextView tvCity,
      TextView tvCountry, TextView yazi,
      TextView yaziw) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivBackR = ivBackR;
    this.ivCity = ivCity;
    this.ivCountry = ivCountry;
    this.lvTowns = lvTowns;
    this.relative = relative;
    this.topbar = topbar;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.yazi = yazi;
    this.yaziw = yaziw;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBeginFragment2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBeginFragment2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_begin_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBeginFragment2Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If several ids are absent, only the first in this order is reported; with both tv_city and
      // yaziw missing, the message names tv_city.
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_back_r;
      Button ivBackR = rootView.findViewById(id);
      if (ivBackR == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.lv_towns;
      ListView lvTowns = rootView.findViewById(id);
      if (lvTowns == null) {
        break missingId;
      }

      // This cast comes after lv_towns is checked and before topbar, so a root that is not a
      // RelativeLayout fails here with ClassCastException once the first five children are found.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.topbar;
      // topbar is a separate RelativeLayout found by id below the root, not the root cast above.
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      id = R.id.yaziw;
      TextView yaziw = rootView.findViewById(id);
      if (yaziw == null) {
        break missingId;
      }

      return new FragmentBeginFragment2Binding((RelativeLayout) rootView, ivBackBtn, ivBackR,
          ivCity, ivCountry, lvTowns, relative, topbar, tvCity, tvCountry, yazi, yaziw);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
