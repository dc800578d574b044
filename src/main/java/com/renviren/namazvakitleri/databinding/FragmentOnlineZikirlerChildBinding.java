/*
 * Binds the fragment_online_zikirler_child layout to typed view references. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up eighteen child views by id
 * and creates an instance, holding them with the RelativeLayout root, only when every one is
 * found. Callers then use the public final fields for the children and getRoot for the root. If
 * any id is absent, bind throws a NullPointerException naming it, so no field of a returned object
 * is ever null.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;

public final class FragmentOnlineZikirlerChildBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which the ViewBinding interface requires; it is the same view
   * that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnOkudum;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivSes;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTitresim;

  @NonNull
  public final LinearLayout llAdmob;

  @NonNull
  public final TextView tvGuncelZikir;

  @NonNull
  public final TextView tvKatilimciSayisi;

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
  public final TextView tvZikirr;

  @NonNull
  public final ViewPager vpPage;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * relies on bind having rejected nulls.
   */
  private FragmentOnlineZikirlerChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button btnOkudum, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivSes, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull ImageView ivTitresim, @NonNull LinearLayout llAdmob,
      @NonNull TextView tvGuncelZikir, @NonNull TextView tvKatilimciSayisi,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTur, @NonNull TextView tvZikir, @NonNull TextView tvZikirr,
      @NonNull ViewPager vpPage) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnOkudum = btnOkudum;
    this.ivBackBtn = ivBackBtn;
    this.ivSes = ivSes;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTitresim = ivTitresim;
    this.llAdmob = llAdmob;
    this.tvGuncelZikir = tvGuncelZikir;
    this.tvKatilimciSayisi = tvKatilimciSayisi;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTur = tvTur;
    this.tvZikir = tvZikir;
    this.tvZikirr = tvZikirr;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineZikirlerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineZikirlerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the inflater uses parent only to build the root's
    // layout parameters; attaching is done by hand below. A true attachToParent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_online_zikirler_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineZikirlerChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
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

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_ses;
      ImageView ivSes = rootView.findViewById(id);
      if (ivSes == null) {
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

      id = R.id.tv_guncel_zikir;
      TextView tvGuncelZikir = rootView.findViewById(id);
      if (tvGuncelZikir == null) {
        break missingId;
      }

      id = R.id.tv_katilimci_sayisi;
      TextView tvKatilimciSayisi = rootView.findViewById(id);
      if (tvKatilimciSayisi == null) {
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

      id = R.id.tv_zikirr;
      TextView tvZikirr = rootView.findViewById(id);
      if (tvZikirr == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager vpPage = rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      // The root type is checked only here: a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new FragmentOnlineZikirlerChildBinding((RelativeLayout) rootView, bottom, btnOkudum,
          ivBackBtn, ivSes, ivTab1, ivTab2, ivTab3, ivTitresim, llAdmob, tvGuncelZikir,
          tvKatilimciSayisi, tvTab1, tvTab2, tvTab3, tvTur, tvZikir, tvZikirr, vpPage);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in the
    // form package:id/entry, so the message reads, for example, "Missing required view with ID:
    // package:id/vp_page".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
