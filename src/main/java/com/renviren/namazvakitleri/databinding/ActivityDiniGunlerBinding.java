/*
 * Ties the activity_dini_gunler layout to one object that holds a reference to each of its
 * nineteen named views. The layout has an ad view, a back button, a top bar, a tab layout with a
 * view pager, four parallel tab entries each made of a LinearLayout, an ImageView and a TextView,
 * and two more views. inflate builds the tree and hands it to bind, which finds every view by id
 * in a fixed order and fails fast on the first one it cannot find. Callers then reach each view
 * through the public final fields without calling findViewById themselves.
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
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDiniGunlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Tabs are numbered 1 to 4, and the iv, ln and tv fields with the same number belong to the same
   * tab entry; the four groups are declared and looked up in matching order.
   */
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout lnTab1;

  @NonNull
  public final LinearLayout lnTab2;

  @NonNull
  public final LinearLayout lnTab3;

  @NonNull
  public final LinearLayout lnTab4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView yazi;

  @NonNull
  public final LinearLayout year;

  /**
   * Parameters follow the order in which bind finds the views, so adding a view means changing
   * this constructor, the fields and the final call in bind together.
   */
  private ActivityDiniGunlerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull ImageView ivTab4, @NonNull LinearLayout lnTab1,
      @NonNull LinearLayout lnTab2, @NonNull LinearLayout lnTab3, @NonNull LinearLayout lnTab4,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topbar, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull ViewPager viewpager, @NonNull TextView yazi, @NonNull LinearLayout year) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBackBtn = ivBackBtn;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.lnTab1 = lnTab1;
    this.lnTab2 = lnTab2;
    this.lnTab3 = lnTab3;
    this.lnTab4 = lnTab4;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewpager = viewpager;
    this.yazi = yazi;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiniGunlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiniGunlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dini_gunler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiniGunlerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id that
    // was being searched when the lookup failed.
    int id;
    missingId: {
      // Each lookup first stores its id and then searches. If iv_tab_3 were missing, the break
      // would happen with id equal to R.id.iv_tab_3, every later lookup would be skipped, and the
      // exception would name iv_tab_3 even if later views were missing too.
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

      id = R.id.iv_tab_1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab_4;
      ImageView ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.ln_tab_1;
      LinearLayout lnTab1 = rootView.findViewById(id);
      if (lnTab1 == null) {
        break missingId;
      }

      id = R.id.ln_tab_2;
      LinearLayout lnTab2 = rootView.findViewById(id);
      if (lnTab2 == null) {
        break missingId;
      }

      id = R.id.ln_tab_3;
      LinearLayout lnTab3 = rootView.findViewById(id);
      if (lnTab3 == null) {
        break missingId;
      }

      id = R.id.ln_tab_4;
      LinearLayout lnTab4 = rootView.findViewById(id);
      if (lnTab4 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      id = R.id.year;
      LinearLayout year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups succeed. The root is cast to
      // RelativeLayout, so a layout with another root type fails here with ClassCastException.
      return new ActivityDiniGunlerBinding((RelativeLayout) rootView, adView, ivBackBtn, ivTab1,
          ivTab2, ivTab3, ivTab4, lnTab1, lnTab2, lnTab3, lnTab4, tabLayout, topbar, tvTab1, tvTab2,
          tvTab3, tvTab4, viewpager, yazi, year);
    }
    // The id is turned into its resource name so the message shows which view is missing rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
