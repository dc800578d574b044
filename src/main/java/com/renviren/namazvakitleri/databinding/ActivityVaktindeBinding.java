/*
 * Binds the activity_vaktinde layout: a RelativeLayout root and twenty child views (image views,
 * text views and one ShowMoreTextView) held as final, non-null fields. inflate inflates the layout
 * and hands its root to bind; bind can also be called on a view that already exists. bind looks up
 * each child by ID before calling the private constructor, so an instance exists only when every
 * view was found. No view content is set here.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

public final class ActivityVaktindeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is a RelativeLayout because bind casts the given
   * view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once from a lookup bind has already checked for null, so it
   * stays non-null for as long as the binding is held.
   */
  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivAds1;

  @NonNull
  public final ImageView ivBackL;

  @NonNull
  public final ImageView ivBackR;

  @NonNull
  public final ImageView ivBtnSend1;

  @NonNull
  public final ImageView ivBtnSend2;

  @NonNull
  public final ImageView ivBtnSend3;

  @NonNull
  public final TextView tvErkekAnlami;

  @NonNull
  public final TextView tvErkekIsmi;

  @NonNull
  public final TextView tvGelecekVakitText;

  @NonNull
  public final TextView tvIlmihalBaslik;

  /**
   * The view under tv_ilmihal_konu must be a com.skyhope ShowMoreTextView, not a plain TextView,
   * or bind fails with ClassCastException.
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

  /**
   * Private so that only bind creates instances; it copies the already-checked views into fields
   * and checks nothing itself.
   */
  private ActivityVaktindeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAds,
      @NonNull ImageView ivAds1, @NonNull ImageView ivBackL, @NonNull ImageView ivBackR,
      @NonNull ImageView ivBtnSend1, @NonNull ImageView ivBtnSend2, @NonNull ImageView ivBtnSend3,
      @NonNull TextView tvErkekAnlami, @NonNull TextView tvErkekIsmi,
      @NonNull TextView tvGelecekVakitText, @NonNull TextView tvIlmihalBaslik,
      @NonNull ShowMoreTextView tvIlmihalKonu, @NonNull TextView tvKizAnlami,
      @NonNull TextView tvKizIsmi, @NonNull TextView tvSimdikiVakitText, @NonNull TextView tvTown,
      @NonNull TextView tvVaAyet, @NonNull TextView tvVaAyetKim, @NonNull TextView tvVhHadis,
      @NonNull TextView tvVhHadisKim) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.ivAds1 = ivAds1;
    this.ivBackL = ivBackL;
    this.ivBackR = ivBackR;
    this.ivBtnSend1 = ivBtnSend1;
    this.ivBtnSend2 = ivBtnSend2;
    this.ivBtnSend3 = ivBtnSend3;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no layout params from a parent and
   * the caller must place it.
   */
  @NonNull
  public static ActivityVaktindeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaktindeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root instead of parent;
    // that root is what bind expects, while parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_vaktinde, parent, false);
    // Attaching is done here by hand, so parent must not be null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaktindeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the error path with id still set to the ID that
    // was not found; the return inside is reached only if all twenty lookups succeed.
    missingId: {
      // Lookups go in order of ID name, from iv_ads to tv_vh_hadis_kim; if both iv_ads1 and
      // tv_town are missing, only iv_ads1 is reported.
      id = R.id.iv_ads;
      // findViewById checks rootView and all of its descendants; the cast to ImageView happens on
      // assignment, so a view of a different class here throws ClassCastException rather than
      // reaching the missing-view error.
      ImageView ivAds = rootView.findViewById(id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_ads1;
      ImageView ivAds1 = rootView.findViewById(id);
      if (ivAds1 == null) {
        break missingId;
      }

      id = R.id.iv_back_l;
      ImageView ivBackL = rootView.findViewById(id);
      if (ivBackL == null) {
        break missingId;
      }

      id = R.id.iv_back_r;
      ImageView ivBackR = rootView.findViewById(id);
      if (ivBackR == null) {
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

      // Casting requires a RelativeLayout root; another root type throws ClassCastException only
      // after every child lookup has passed.
      return new ActivityVaktindeBinding((RelativeLayout) rootView, ivAds, ivAds1, ivBackL, ivBackR,
          ivBtnSend1, ivBtnSend2, ivBtnSend3, tvErkekAnlami, tvErkekIsmi, tvGelecekVakitText,
          tvIlmihalBaslik, tvIlmihalKonu, tvKizAnlami, tvKizIsmi, tvSimdikiVakitText, tvTown,
          tvVaAyet, tvVaAyetKim, tvVhHadis, tvVhHadisKim);
    }
    // The numeric ID is converted to its package:id/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; for example, a layout without tv_town yields a message
    // ending in id/tv_town.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
