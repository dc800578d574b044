/*
 * Binds the fragment_namaz_view_child layout, whose RelativeLayout root must contain eighteen
 * children: layouts, image views, text views and a ViewPager. Either inflate overload creates the
 * view tree and hands its root to bind, which looks up every child id in declaration order, casts
 * each result to the field's type, and builds the binding only when all are present. The first
 * absent id stops the lookup and is reported by name in a NullPointerException. Several ids
 * (iv_back_btn, iv_tab_1, iv_tab_2, topbar, tv_tab_1, tv_tab_2, yazi) also appear in
 * FragmentMultiMediaBinding, but each binding searches only its own root, so the ids do not
 * conflict.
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

public final class FragmentNamazViewChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Despite the prefix, this field and ivFontUp are TextView, matching the casts in bind, so code
   * that uses them must treat them as text views.
   */
  @NonNull
  public final TextView ivFontDown;

  @NonNull
  public final TextView ivFontUp;

  @NonNull
  public final ImageView ivPaylas;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final LinearLayout topbars;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ViewPager vpPage;

  @NonNull
  public final TextView yazi;

  /**
   * The constructor is private, so a binding exists only after bind has found and typed all
   * eighteen children.
   */
  private FragmentNamazViewChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttons, @NonNull ImageView ivBackBtn, @NonNull TextView ivFontDown,
      @NonNull TextView ivFontUp, @NonNull ImageView ivPaylas, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout topbar, @NonNull LinearLayout topbars,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTopic, @NonNull ViewPager vpPage, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.ivBackBtn = ivBackBtn;
    this.ivFontDown = ivFontDown;
    this.ivFontUp = ivFontUp;
    this.ivPaylas = ivPaylas;
    this.ivPlay = ivPlay;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ll1 = ll1;
    this.topbar = topbar;
    this.topbars = topbars;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTopic = tvTopic;
    this.vpPage = vpPage;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNamazViewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNamazViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root view that bind casts, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_namaz_view_child, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamazViewChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was absent.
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
      // This is cast to TextView, so the view with id iv_font_down in the layout must be a
      // TextView or the cast throws ClassCastException.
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

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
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

      id = R.id.iv_tab_3;
      ImageView ivTab3 = (ImageView) rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // findViewById walks rootView and all of its descendants, so ll_1 may sit at any depth under
      // the root.
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.topbars;
      LinearLayout topbars = (LinearLayout) rootView.findViewById(id);
      if (topbars == null) {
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

      id = R.id.tv_tab_3;
      TextView tvTab3 = (TextView) rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.vp_page;
      // A view with id vp_page that is not a ViewPager makes this cast throw ClassCastException
      // instead of reaching the missing-id path.
      ViewPager vpPage = (ViewPager) rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The cast of rootView requires a RelativeLayout, so bind fails for any other root type even
      // when all children exist.
      return new FragmentNamazViewChildBinding((RelativeLayout) rootView, buttons, ivBackBtn,
          ivFontDown, ivFontUp, ivPaylas, ivPlay, ivTab1, ivTab2, ivTab3, ll1, topbar, topbars,
          tvTab1, tvTab2, tvTab3, tvTopic, vpPage, yazi);
    }
    // Example: if buttons through ivPlay are found but iv_tab_1 is absent, id is R.id.iv_tab_1
    // here and later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
