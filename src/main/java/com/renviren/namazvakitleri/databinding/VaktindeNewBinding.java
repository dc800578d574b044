/*
 * Binds the views of the vaktinde_new layout to typed public fields, including an AppLovin
 * MaxAdView and a ShowMoreTextView from outside libraries. Either inflate method creates the root
 * and hands it to bind, which also accepts a root inflated elsewhere. bind searches the tree for
 * each required ID in sequence and builds the object only when every lookup succeeds. The first ID
 * found missing is turned into its resource name and thrown in a NullPointerException, so a caller
 * never gets a binding with null views.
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

import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

public final class VaktindeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ad view is bound like any other view; nothing in this class loads or shows an ad, so the
   * field only holds the reference.
   */
  @NonNull
  public final MaxAdView applovinMrecView;

  @NonNull
  public final ImageView close;

  /**
   * The three send buttons are separate ImageView fields, numbered to match the IDs iv_btn_send_1
   * to iv_btn_send_3.
   */
  @NonNull
  public final ImageView ivBtnSend1;

  @NonNull
  public final ImageView ivBtnSend2;

  @NonNull
  public final ImageView ivBtnSend3;

  @NonNull
  public final ImageView mrecSeparator;

  /**
   * no and yes are plain LinearLayouts. This class sets no visibility on either one, so any
   * switching between them is up to the code holding the binding.
   */
  @NonNull
  public final LinearLayout no;

  /**
   * topbar is a RelativeLayout here, not the LinearLayout of the topbar_inc binding, and the typed
   * lookup in bind enforces this layout's own type.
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
   * This is the only field typed as ShowMoreTextView, so the view with this ID must be that class
   * or a subclass, or the assignment in bind throws.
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

  @NonNull
  public final LinearLayout yes;

  /**
   * Only bind reaches this constructor, once all 23 lookups succeed. Many neighbouring parameters
   * share the TextView or ImageView type, so the order here and in the call must match exactly,
   * because a swap would still compile.
   */
  private VaktindeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxAdView applovinMrecView, @NonNull ImageView close, @NonNull ImageView ivBtnSend1,
      @NonNull ImageView ivBtnSend2, @NonNull ImageView ivBtnSend3,
      @NonNull ImageView mrecSeparator, @NonNull LinearLayout no, @NonNull RelativeLayout topbar,
      @NonNull TextView tvErkekAnlami, @NonNull TextView tvErkekIsmi,
      @NonNull TextView tvGelecekVakitText, @NonNull TextView tvIlmihalBaslik,
      @NonNull ShowMoreTextView tvIlmihalKonu, @NonNull TextView tvKizAnlami,
      @NonNull TextView tvKizIsmi, @NonNull TextView tvSimdikiVakitText, @NonNull TextView tvTown,
      @NonNull TextView tvVaAyet, @NonNull TextView tvVaAyetKim, @NonNull TextView tvVhHadis,
      @NonNull TextView tvVhHadisKim, @NonNull TextView yazi, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.applovinMrecView = applovinMrecView;
    this.close = close;
    this.ivBtnSend1 = ivBtnSend1;
    this.ivBtnSend2 = ivBtnSend2;
    this.ivBtnSend3 = ivBtnSend3;
    this.mrecSeparator = mrecSeparator;
    this.no = no;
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
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaktindeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaktindeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of this call so that it returns the layout root rather than the
    // parent, and bind looks up IDs under that root.
    View root = inflater.inflate(R.layout.vaktinde_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaktindeNewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips construction and leaves id at the failed lookup,
    // which the code after the block reports.
    missingId: {
      id = R.id.applovin_mrec_view;
      // The result is typed to the variable, so a view of another class under this ID throws
      // ClassCastException here and never reaches the missing-ID path.
      MaxAdView applovinMrecView = rootView.findViewById(id);
      if (applovinMrecView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_btn_send_1;
      ImageView ivBtnSend1 = rootView.findViewById(id);
      if (ivBtnSend1 == null) {
        break missingId;
      }

      id = R.id.iv_btn_send_2;
      ImageView ivBtnSend2 = rootView.findViewById(id);
      if (ivBtnSend2 == null) {
        break missingId;
      }

      id = R.id.iv_btn_send_3;
      ImageView ivBtnSend3 = rootView.findViewById(id);
      if (ivBtnSend3 == null) {
        break missingId;
      }

      id = R.id.mrec_separator;
      ImageView mrecSeparator = rootView.findViewById(id);
      if (mrecSeparator == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Lookups follow field-name order, not screen order. If tv_erkek_anlami and tv_town were
      // both absent, the message would name tv_erkek_anlami, because it is checked first.
      id = R.id.tv_erkek_anlami;
      TextView tvErkekAnlami = rootView.findViewById(id);
      if (tvErkekAnlami == null) {
        break missingId;
      }

      id = R.id.tv_erkek_ismi;
      TextView tvErkekIsmi = rootView.findViewById(id);
      if (tvErkekIsmi == null) {
        break missingId;
      }

      id = R.id.tv_gelecek_vakit_text;
      TextView tvGelecekVakitText = rootView.findViewById(id);
      if (tvGelecekVakitText == null) {
        break missingId;
      }

      id = R.id.tv_ilmihal_baslik;
      TextView tvIlmihalBaslik = rootView.findViewById(id);
      if (tvIlmihalBaslik == null) {
        break missingId;
      }

      id = R.id.tv_ilmihal_konu;
      ShowMoreTextView tvIlmihalKonu = rootView.findViewById(id);
      if (tvIlmihalKonu == null) {
        break missingId;
      }

      id = R.id.tv_kiz_anlami;
      TextView tvKizAnlami = rootView.findViewById(id);
      if (tvKizAnlami == null) {
        break missingId;
      }

      id = R.id.tv_kiz_ismi;
      TextView tvKizIsmi = rootView.findViewById(id);
      if (tvKizIsmi == null) {
        break missingId;
      }

      id = R.id.tv_simdiki_vakit_text;
      TextView tvSimdikiVakitText = rootView.findViewById(id);
      if (tvSimdikiVakitText == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = rootView.findViewById(id);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.tv_va_ayet;
      TextView tvVaAyet = rootView.findViewById(id);
      if (tvVaAyet == null) {
        break missingId;
      }

      id = R.id.tv_va_ayet_kim;
      TextView tvVaAyetKim = rootView.findViewById(id);
      if (tvVaAyetKim == null) {
        break missingId;
      }

      id = R.id.tv_vh_hadis;
      TextView tvVhHadis = rootView.findViewById(id);
      if (tvVhHadis == null) {
        break missingId;
      }

      id = R.id.tv_vh_hadis_kim;
      TextView tvVhHadisKim = rootView.findViewById(id);
      if (tvVhHadisKim == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // All 23 views were found. The root cast to RelativeLayout comes last, so a wrong root type
      // is reported only after every child is present.
      return new VaktindeNewBinding((RelativeLayout) rootView, applovinMrecView, close, ivBtnSend1,
          ivBtnSend2, ivBtnSend3, mrecSeparator, no, topbar, tvErkekAnlami, tvErkekIsmi,
          tvGelecekVakitText, tvIlmihalBaslik, tvIlmihalKonu, tvKizAnlami, tvKizIsmi,
          tvSimdikiVakitText, tvTown, tvVaAyet, tvVaAyetKim, tvVhHadis, tvVhHadisKim, yazi, yes);
    }
    // The numeric ID becomes its resource name, so a missing yes layout, the final lookup, gives a
    // message ending in id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
