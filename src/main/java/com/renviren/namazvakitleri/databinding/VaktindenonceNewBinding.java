/*
 * Binds the vaktindenonce_new layout. inflate builds the tree and hands it to bind, or bind is
 * called on a tree that is already inflated. bind looks up each expected id in a fixed order
 * before calling the private constructor. The result holds 28 typed views besides the
 * RelativeLayout root, including a MaxAdView, three Buttons, a second RelativeLayout and a
 * ShowMoreTextView. The first id that cannot be found stops binding with a NullPointerException
 * naming it, so a partly filled binding is never returned.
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

import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

public final class VaktindenonceNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is exposed only through getRoot, typed as the RelativeLayout that
   * bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under applovin_mrec_view. bind accepts it only if that view's class is
   * MaxAdView, or a subclass.
   */
  @NonNull
  public final MaxAdView applovinMrecView;

  @NonNull
  public final Button btnErtele10;

  @NonNull
  public final Button btnErtele15;

  @NonNull
  public final Button btnErtele5;

  @NonNull
  public final ImageView close;

  /**
   * ivBackL and ivBackR are typed LinearLayout, because that is what bind casts them to; they are
   * not ImageViews.
   */
  @NonNull
  public final LinearLayout ivBackL;

  @NonNull
  public final LinearLayout ivBackR;

  @NonNull
  public final ImageView ivBtnSend1;

  @NonNull
  public final ImageView ivBtnSend2;

  @NonNull
  public final ImageView ivBtnSend3;

  @NonNull
  public final LinearLayout llErtele;

  @NonNull
  public final ImageView mrecSeparator;

  @NonNull
  public final TextView titleVakit;

  /**
   * A RelativeLayout found by id like any other child. It is not the value getRoot returns unless
   * the root itself carries this id.
   */
  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvErkekAnlami;

  @NonNull
  public final TextView tvErkekIsmi;

  @NonNull
  public final TextView tvGelecekVakitText;

  @NonNull
  public final TextView tvIlmihalBaslik;

  /**
   * Typed as ShowMoreTextView so callers can use that class's API without casting. bind requires
   * the view under tv_ilmihal_konu to be of that class.
   */
  @NonNull
  public final ShowMoreTextView tvIlmihalKonu;

  @NonNull
  public final TextView tvKizAnlami;

  @NonNull
  public final TextView tvKizIsmi;

  @NonNull
  public final TextView tvSimdikiVakitText;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvVaAyet;

  @NonNull
  public final TextView tvVaAyetKim;

  @NonNull
  public final TextView tvVhHadis;

  @NonNull
  public final TextView tvVhHadisKim;

  @NonNull
  public final TextView yazi;

  /**
   * Private, so bind is the only caller, and every argument has been null-checked before it
   * arrives. The order must match the call in bind, since 18 parameters share the TextView type
   * and a swap would compile but bind the wrong views.
   */
  private VaktindenonceNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxAdView applovinMrecView, @NonNull Button btnErtele10, @NonNull Button btnErtele15,
      @NonNull Button btnErtele5, @NonNull ImageView close, @NonNull LinearLayout ivBackL,
      @NonNull LinearLayout ivBackR, @NonNull ImageView ivBtnSend1, @NonNull ImageView ivBtnSend2,
      @NonNull ImageView ivBtnSend3, @NonNull LinearLayout llErtele,
      @NonNull ImageView mrecSeparator, @NonNull TextView titleVakit, @NonNull RelativeLayout topbar,
      @NonNull TextView tvErkekAnlami, @NonNull TextView tvErkekIsmi,
      @NonNull TextView tvGelecekVakitText, @NonNull TextView tvIlmihalBaslik,
      @NonNull ShowMoreTextView tvIlmihalKonu, @NonNull TextView tvKizAnlami,
      @NonNull TextView tvKizIsmi, @NonNull TextView tvSimdikiVakitText, @NonNull TextView tvTown,
      @NonNull TextView tvVaAyet, @NonNull TextView tvVaAyetKim, @NonNull TextView tvVhHadis,
      @NonNull TextView tvVhHadisKim, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.applovinMrecView = applovinMrecView;
    this.btnErtele10 = btnErtele10;
    this.btnErtele15 = btnErtele15;
    this.btnErtele5 = btnErtele5;
    this.close = close;
    this.ivBackL = ivBackL;
    this.ivBackR = ivBackR;
    this.ivBtnSend1 = ivBtnSend1;
    this.ivBtnSend2 = ivBtnSend2;
    this.ivBtnSend3 = ivBtnSend3;
    this.llErtele = llErtele;
    this.mrecSeparator = mrecSeparator;
    this.titleVakit = titleVakit;
    this.topbar = topbar;
    this.tvErkekAnlami = tvErkekAnlami;
    this.tvErkekIsmi = tvErkekIsmi;
    this.tvGelecekVakitText = tvGelecekVakitText;
    this.tvIlmihalBaslik = tvIlmihalBaslik;
    this.tvIlmihalKonu = tvIlmihalKonu;
    this.tvKizAnlami = tvKizAnlami;
    this.tvKizIsmi = tvKizIsmi;
    this.tvSimdikiVakitText = tvSimdikiVakitText;
    this.tvTown = tvTown;
    this.tvVaAyet = tvVaAyet;
    this.tvVaAyetKim = tvVaAyetKim;
    this.tvVhHadis = tvVhHadis;
    this.tvVhHadisKim = tvVhHadisKim;
    this.yazi = yazi;
  }

  /**
   * Returns the exact view given to bind. The narrowed RelativeLayout type holds because bind's
   * root cast succeeded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to resolve the root's layout attributes against; equivalent
   * to the three-argument form with null and false.
   */
  @NonNull
  public static VaktindenonceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaktindenonceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout attributes and is never asked to attach.
    // Attaching there would make it return the parent rather than the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.vaktindenonce_new, parent, false);
    // Manual attach keeps root as the inflated view. It requires a non-null parent whenever
    // attachToParent is true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any expected id missing from the inflated layout makes this call throw, so inflate never
    // returns an incomplete binding.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout. findViewById checks the root and its
   * descendants, once per id in the order below.
   */
  @NonNull
  public static VaktindenonceNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A null lookup leaves this labeled block through break and falls to the throw after it; the
    // successful path returns from inside the block.
    missingId: {
      // The id is recorded before each lookup so that, after a break, it names the view that was
      // null. For example, if every id through mrec_separator is found but title_vakit is not, id
      // still holds R.id.title_vakit.
      id = R.id.applovin_mrec_view;
      // If the view under this id is not a MaxAdView, this cast throws ClassCastException rather
      // than the missing-view error.
      MaxAdView applovinMrecView = (MaxAdView) rootView.findViewById(id);
      if (applovinMrecView == null) {
        break missingId;
      }

      id = R.id.btn_ertele_10;
      Button btnErtele10 = (Button) rootView.findViewById(id);
      if (btnErtele10 == null) {
        break missingId;
      }

      id = R.id.btn_ertele_15;
      Button btnErtele15 = (Button) rootView.findViewById(id);
      if (btnErtele15 == null) {
        break missingId;
      }

      id = R.id.btn_ertele_5;
      Button btnErtele5 = (Button) rootView.findViewById(id);
      if (btnErtele5 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_back_l;
      LinearLayout ivBackL = (LinearLayout) rootView.findViewById(id);
      if (ivBackL == null) {
        break missingId;
      }

      id = R.id.iv_back_r;
      LinearLayout ivBackR = (LinearLayout) rootView.findViewById(id);
      if (ivBackR == null) {
        break missingId;
      }

      id = R.id.iv_btn_send_1;
      ImageView ivBtnSend1 = (ImageView) rootView.findViewById(id);
      if (ivBtnSend1 == null) {
        break missingId;
      }

      id = R.id.iv_btn_send_2;
      ImageView ivBtnSend2 = (ImageView) rootView.findViewById(id);
      if (ivBtnSend2 == null) {
        break missingId;
      }

      id = R.id.iv_btn_send_3;
      ImageView ivBtnSend3 = (ImageView) rootView.findViewById(id);
      if (ivBtnSend3 == null) {
        break missingId;
      }

      id = R.id.ll_ertele;
      LinearLayout llErtele = (LinearLayout) rootView.findViewById(id);
      if (llErtele == null) {
        break missingId;
      }

      id = R.id.mrec_separator;
      ImageView mrecSeparator = (ImageView) rootView.findViewById(id);
      if (mrecSeparator == null) {
        break missingId;
      }

      id = R.id.title_vakit;
      TextView titleVakit = (TextView) rootView.findViewById(id);
      if (titleVakit == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_erkek_anlami;
      TextView tvErkekAnlami = (TextView) rootView.findViewById(id);
      if (tvErkekAnlami == null) {
        break missingId;
      }

      id = R.id.tv_erkek_ismi;
      TextView tvErkekIsmi = (TextView) rootView.findViewById(id);
      if (tvErkekIsmi == null) {
        break missingId;
      }

      id = R.id.tv_gelecek_vakit_text;
      TextView tvGelecekVakitText = (TextView) rootView.findViewById(id);
      if (tvGelecekVakitText == null) {
        break missingId;
      }

      id = R.id.tv_ilmihal_baslik;
      TextView tvIlmihalBaslik = (TextView) rootView.findViewById(id);
      if (tvIlmihalBaslik == null) {
        break missingId;
      }

      id = R.id.tv_ilmihal_konu;
      // If the layout declares tv_ilmihal_konu as a plain TextView, this cast throws
      // ClassCastException, which leaves bind in place of the missing-view NullPointerException.
      ShowMoreTextView tvIlmihalKonu = (ShowMoreTextView) rootView.findViewById(id);
      if (tvIlmihalKonu == null) {
        break missingId;
      }

      id = R.id.tv_kiz_anlami;
      TextView tvKizAnlami = (TextView) rootView.findViewById(id);
      if (tvKizAnlami == null) {
        break missingId;
      }

      id = R.id.tv_kiz_ismi;
      TextView tvKizIsmi = (TextView) rootView.findViewById(id);
      if (tvKizIsmi == null) {
        break missingId;
      }

      id = R.id.tv_simdiki_vakit_text;
      TextView tvSimdikiVakitText = (TextView) rootView.findViewById(id);
      if (tvSimdikiVakitText == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = (TextView) rootView.findViewById(id);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.tv_va_ayet;
      TextView tvVaAyet = (TextView) rootView.findViewById(id);
      if (tvVaAyet == null) {
        break missingId;
      }

      id = R.id.tv_va_ayet_kim;
      TextView tvVaAyetKim = (TextView) rootView.findViewById(id);
      if (tvVaAyetKim == null) {
        break missingId;
      }

      id = R.id.tv_vh_hadis;
      TextView tvVhHadis = (TextView) rootView.findViewById(id);
      if (tvVhHadis == null) {
        break missingId;
      }

      id = R.id.tv_vh_hadis_kim;
      TextView tvVhHadisKim = (TextView) rootView.findViewById(id);
      if (tvVhHadisKim == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The root cast adds one more requirement: a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new VaktindenonceNewBinding((RelativeLayout) rootView, applovinMrecView, btnErtele10,
          btnErtele15, btnErtele5, close, ivBackL, ivBackR, ivBtnSend1, ivBtnSend2, ivBtnSend3,
          llErtele, mrecSeparator, titleVakit, topbar, tvErkekAnlami, tvErkekIsmi,
          tvGelecekVakitText, tvIlmihalBaslik, tvIlmihalKonu, tvKizAnlami, tvKizIsmi,
          tvSimdikiVakitText, tvTown, tvVaAyet, tvVaAyetKim, tvVhHadis, tvVhHadisKim, yazi);
    }
    // Turns the id saved before the failed lookup into its package:type/entry name. In the case
    // above, the message would end in id/title_vakit instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; any others appear on later runs, one at a
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
