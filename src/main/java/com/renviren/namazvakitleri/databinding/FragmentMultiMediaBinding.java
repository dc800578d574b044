/*
 * Binds the fragment_multi_media layout, a RelativeLayout root holding fourteen required children:
 * image and text views, linear layouts, two RecyclerViews and a ViewPager. Callers get an instance
 * from either inflate overload or from bind on an already inflated root. bind looks the children
 * up one at a time in the order the fields are declared, stopping at the first absent id and
 * throwing with that id's resource name. As a result, code holding an instance can use every field
 * without null checks, but must keep each id present in the layout with the type the cast expects.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;

public final class FragmentMultiMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final LinearLayout llPageOne;

  @NonNull
  public final LinearLayout llPageTwo;

  @NonNull
  public final LinearLayout lnTab2;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager vpMultiMedia;

  @NonNull
  public final TextView yazi;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentMultiMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull LinearLayout llPageOne, @NonNull LinearLayout llPageTwo,
      @NonNull LinearLayout lnTab2, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvSound,
      @NonNull LinearLayout tablayout, @NonNull RelativeLayout topbar, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull ViewPager vpMultiMedia, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.llPageOne = llPageOne;
    this.llPageTwo = llPageTwo;
    this.lnTab2 = lnTab2;
    this.rvImage = rvImage;
    this.rvSound = rvSound;
    this.tablayout = tablayout;
    this.topbar = topbar;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vpMultiMedia = vpMultiMedia;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): with no parent, layout params declared
    // on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.fragment_multi_media, parent, false);
    if (attachToParent) {
      // addView is only called when requested, so a null parent is fine as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; each id is assigned before the lookup
      // so that, on a break, id names the view that was absent.
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_tab_1;
      ImageView ivTab1 = (ImageView) rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_2;
      ImageView ivTab2 = (ImageView) rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ll_page_one;
      LinearLayout llPageOne = (LinearLayout) rootView.findViewById(id);
      if (llPageOne == null) {
        break missingId;
      }

      id = R.id.ll_page_two;
      LinearLayout llPageTwo = (LinearLayout) rootView.findViewById(id);
      if (llPageTwo == null) {
        break missingId;
      }

      id = R.id.ln_tab_2;
      LinearLayout lnTab2 = (LinearLayout) rootView.findViewById(id);
      if (lnTab2 == null) {
        break missingId;
      }

      id = R.id.rv_image;
      // rv_image and rv_sound are looked up separately, and either one being absent stops binding
      // before the ViewPager is checked.
      RecyclerView rvImage = (RecyclerView) rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_sound;
      RecyclerView rvSound = (RecyclerView) rootView.findViewById(id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.tablayout;
      LinearLayout tablayout = (LinearLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vp_multi_media;
      // The cast throws ClassCastException if the view with id vp_multi_media is not a ViewPager.
      ViewPager vpMultiMedia = (ViewPager) rootView.findViewById(id);
      if (vpMultiMedia == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so passing a view of another type throws
      // ClassCastException even after every child was found.
      return new FragmentMultiMediaBinding((RelativeLayout) rootView, ivBackBtn, ivTab1, ivTab2,
          llPageOne, llPageTwo, lnTab2, rvImage, rvSound, tablayout, topbar, tvTab1, tvTab2,
          vpMultiMedia, yazi);
    }
    // Example: with every view up to tablayout found but topbar absent, id equals R.id.topbar and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
