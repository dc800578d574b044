/*
 * Binds the activity_vakitten_once layout: a LinearLayout root and twenty-four child views exposed
 * as final, non-null fields. Callers either inflate, which inflates the layout and passes its root
 * to bind, or call bind on a view they already have. bind finds every child by ID and only then
 * calls the private constructor, so a binding either holds all twenty-four views or is never
 * created. Nothing here changes the views' content or state.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

public final class ActivityVakittenOnceBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; its type is LinearLayout because bind casts
   * the supplied view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once from a lookup that bind has already
   * checked for null, so holders can read it without null checks.
   */
  @NonNull
  public final Button btnErtele10;

  @NonNull
  public final Button btnErtele15;

  @NonNull
  public final Button btnErtele5;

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
  public final LinearLayout llErtele;

  @NonNull
  public final TextView tvErkekAnlami;

  @NonNull
  public final TextView tvErkekIsmi;

  @NonNull
  public final TextView tvGelecekVakitText;

  @NonNull
  public final TextView tvIlmihalBaslik;

  /**
   * Typed as ShowMoreTextView from the com.skyhope package, not TextView, so the view under
   * tv_ilmihal_konu must be of that class for bind to succeed.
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
   * Private, so bind is the only way to build an instance; it stores the views in the order bind
   * passes them and does no checks of its own.
   */
  private ActivityVakittenOnceBinding(@NonNull LinearLayout rootView, @NonNull Button btnErtele10,
      @NonNull Button btnErtele15, @NonNull Button btnErtele5, @NonNull ImageView ivAds,
      @NonNull ImageView ivAds1, @NonNull ImageView ivBackL, @NonNull ImageView ivBackR,
      @NonNull ImageView ivBtnSend1, @NonNull ImageView ivBtnSend2, @NonNull ImageView ivBtnSend3,
      @NonNull LinearLayout llErtele, @NonNull TextView tvErkekAnlami,
      @NonNull TextView tvErkekIsmi, @NonNull TextView tvGelecekVakitText,
      @NonNull TextView tvIlmihalBaslik, @NonNull ShowMoreTextView tvIlmihalKonu,
      @NonNull TextView tvKizAnlami, @NonNull TextView tvKizIsmi,
      @NonNull TextView tvSimdikiVakitText, @NonNull TextView tvTown, @NonNull TextView tvVaAyet,
      @NonNull TextView tvVaAyetKim, @NonNull TextView tvVhHadis, @NonNull TextView tvVhHadisKim) {
    this.rootView = rootView;
    this.btnErtele10 = btnErtele10;
    this.btnErtele15 = btnErtele15;
    this.btnErtele5 = btnErtele5;
    this.ivAds = ivAds;
    this.ivAds1 = ivAds1;
    this.ivBackL = ivBackL;
    this.ivBackR = ivBackR;
    this.ivBtnSend1 = ivBtnSend1;
    this.ivBtnSend2 = ivBtnSend2;
    this.ivBtnSend3 = ivBtnSend3;
    this.llErtele = llErtele;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, so the root gets no layout
   * params from a parent and the caller must place it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityVakittenOnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVakittenOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which is the
    // view bind must receive; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_vakitten_once, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVakittenOnceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the ID that failed; reaching the return means all twenty-four lookups found a
    // view.
    missingId: {
      // Lookups run in order of ID name, so btn_ertele_10 and btn_ertele_15 come before
      // btn_ertele_5; if both btn_ertele_5 and tv_town are absent, only btn_ertele_5 is named in
      // the error.
      id = R.id.btn_ertele_10;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type on assignment, so a view of another class under this ID fails with
      // ClassCastException, not with the missing-view error.
      Button btnErtele10 = rootView.findViewById(id);
      if (btnErtele10 == null) {
        break missingId;
      }

      id = R.id.btn_ertele_15;
      Button btnErtele15 = rootView.findViewById(id);
      if (btnErtele15 == null) {
        break missingId;
      }

      id = R.id.btn_ertele_5;
      Button btnErtele5 = rootView.findViewById(id);
      if (btnErtele5 == null) {
        break missingId;
      }

      id = R.id.iv_ads;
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

      id = R.id.ll_ertele;
      LinearLayout llErtele = rootView.findViewById(id);
      if (llErtele == null) {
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

      // The cast requires the root to be a LinearLayout; binding any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityVakittenOnceBinding((LinearLayout) rootView, btnErtele10, btnErtele15,
          btnErtele5, ivAds, ivAds1, ivBackL, ivBackR, ivBtnSend1, ivBtnSend2, ivBtnSend3, llErtele,
          tvErkekAnlami, tvErkekIsmi, tvGelecekVakitText, tvIlmihalBaslik, tvIlmihalKonu,
          tvKizAnlami, tvKizIsmi, tvSimdikiVakitText, tvTown, tvVaAyet, tvVaAyetKim, tvVhHadis,
          tvVhHadisKim);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the name, for example ending in
    // id/tv_town when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
