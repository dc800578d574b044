/*
 * Gathers the twenty child views of fragment_zikirmatik_child into final fields of one object
 * rooted at a RelativeLayout. They include a Button, four ImageViews, eight TextViews, three
 * LinearLayouts, a FrameLayout, a CircularProgressIndicator and a ViewPager. Both inflate
 * overloads end in bind, which checks all twenty IDs before constructing, so a caller never gets a
 * partly filled binding. Each field's declared type is enforced when the generic findViewById
 * result is assigned. A view whose ID matches but whose class differs therefore throws
 * ClassCastException at that lookup, not the missing-view error.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renviren.namazvakitleri.R;

public final class FragmentZikirmatikChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnOkudum;

  @NonNull
  public final LinearLayout butonlar;

  @NonNull
  public final CircularProgressIndicator cpbSayac;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSes;

  @NonNull
  public final ImageView ivTitresim;

  @NonNull
  public final LinearLayout llAdmob;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvCurrentZikir;

  @NonNull
  public final TextView tvMaxZikir;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTur;

  @NonNull
  public final TextView tvZikir;

  @NonNull
  public final ViewPager vpPage;

  @NonNull
  public final TextView yazi;

  /**
   * The parameter order matches both the field order and the order bind looks views up. With eight
   * TextView and four ImageView parameters, swapping two of the same type still compiles, so edits
   * here must keep the call in bind aligned.
   */
  private FragmentZikirmatikChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button btnOkudum, @NonNull LinearLayout butonlar,
      @NonNull CircularProgressIndicator cpbSayac, @NonNull FrameLayout flAdd,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivClear, @NonNull ImageView ivSes,
      @NonNull ImageView ivTitresim, @NonNull LinearLayout llAdmob, @NonNull RelativeLayout topbar,
      @NonNull TextView tvCurrentZikir, @NonNull TextView tvMaxZikir, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTur,
      @NonNull TextView tvZikir, @NonNull ViewPager vpPage, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnOkudum = btnOkudum;
    this.butonlar = butonlar;
    this.cpbSayac = cpbSayac;
    this.flAdd = flAdd;
    this.ivBackBtn = ivBackBtn;
    this.ivClear = ivClear;
    this.ivSes = ivSes;
    this.ivTitresim = ivTitresim;
    this.llAdmob = llAdmob;
    this.topbar = topbar;
    this.tvCurrentZikir = tvCurrentZikir;
    this.tvMaxZikir = tvMaxZikir;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTur = tvTur;
    this.tvZikir = tvZikir;
    this.vpPage = vpPage;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZikirmatikChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent to resolve its layout_ attributes against. The caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZikirmatikChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching happens through addView below,
    // so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_zikirmatik_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZikirmatikChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    missingId: {
      // Checks run top-down, bottom first and yazi last. The first absent ID stops the search, so
      // any later missing IDs go unreported until that one is present.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_okudum;
      Button btnOkudum = rootView.findViewById(id);
      if (btnOkudum == null) {
        break missingId;
      }

      id = R.id.butonlar;
      LinearLayout butonlar = rootView.findViewById(id);
      if (butonlar == null) {
        break missingId;
      }

      id = R.id.cpb_sayac;
      // The view at cpb_sayac must be a CircularProgressIndicator or a subclass. Any other class
      // fails with ClassCastException on assignment.
      CircularProgressIndicator cpbSayac = rootView.findViewById(id);
      if (cpbSayac == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_ses;
      ImageView ivSes = rootView.findViewById(id);
      if (ivSes == null) {
        break missingId;
      }

      id = R.id.iv_titresim;
      ImageView ivTitresim = rootView.findViewById(id);
      if (ivTitresim == null) {
        break missingId;
      }

      id = R.id.ll_admob;
      LinearLayout llAdmob = rootView.findViewById(id);
      if (llAdmob == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_current_zikir;
      TextView tvCurrentZikir = rootView.findViewById(id);
      if (tvCurrentZikir == null) {
        break missingId;
      }

      id = R.id.tv_max_zikir;
      TextView tvMaxZikir = rootView.findViewById(id);
      if (tvMaxZikir == null) {
        break missingId;
      }

      // The three tab views are separate IDs, tv_tab_1 to tv_tab_3, and each must be present.
      // Their field names drop the underscore before the digit.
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

      id = R.id.tv_tur;
      TextView tvTur = rootView.findViewById(id);
      if (tvTur == null) {
        break missingId;
      }

      id = R.id.tv_zikir;
      TextView tvZikir = rootView.findViewById(id);
      if (tvZikir == null) {
        break missingId;
      }

      id = R.id.vp_page;
      // vp_page must resolve to the androidx ViewPager class. A ViewPager2 is not a subclass of it
      // and would fail the cast here.
      ViewPager vpPage = rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast runs first and throws
      // ClassCastException if the layout root is another type.
      return new FragmentZikirmatikChildBinding((RelativeLayout) rootView, bottom, btnOkudum,
          butonlar, cpbSayac, flAdd, ivBackBtn, ivClear, ivSes, ivTitresim, llAdmob, topbar,
          tvCurrentZikir, tvMaxZikir, tvTab1, tvTab2, tvTab3, tvTur, tvZikir, vpPage, yazi);
    }
    // id still holds the failed lookup. If only tv_max_zikir were absent, the twelve checks before
    // it pass, id is left as tv_max_zikir's ID, and the message ends in id/tv_max_zikir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
