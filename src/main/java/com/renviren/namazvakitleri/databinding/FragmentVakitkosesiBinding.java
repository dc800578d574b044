/*
 * Collects the views of the fragment_vakitkosesi layout into final fields in one pass, so callers
 * can reach them directly. inflate builds the tree and delegates to bind. bind looks up each
 * required id in turn, then either passes all of them to the private constructor or throws with
 * the name of the first id it could not find.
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

import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

/**
 * The constructor is private, so instances come only from bind, and each public field holds a
 * non-null view that was in the tree when bind ran.
 */
public final class FragmentVakitkosesiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppLovin MAX ad view found under applovin_mrec_view. This class only stores the reference and
   * loads no ads.
   */
  @NonNull
  public final MaxAdView applovinMrecView;

  @NonNull
  public final ImageView ivBtnSend1;

  @NonNull
  public final ImageView ivBtnSend2;

  @NonNull
  public final ImageView ivBtnSend3;

  @NonNull
  public final TextView kZErkekIsimleri;

  @NonNull
  public final RelativeLayout kizerkek;

  @NonNull
  public final ImageView sekil;

  @NonNull
  public final ImageView sekil2;

  @NonNull
  public final ImageView sekil3;

  @NonNull
  public final ImageView sekil4;

  @NonNull
  public final TextView tvErkekAnlami;

  @NonNull
  public final TextView tvErkekIsmi;

  @NonNull
  public final TextView tvIlmihalBaslik;

  /**
   * Typed as ShowMoreTextView from the com.skyhope.showmoretextview library. The layout must
   * therefore hold that class or a subclass under tv_ilmihal_konu; a plain TextView there fails in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ShowMoreTextView tvIlmihalKonu;

  @NonNull
  public final TextView tvKizAnlami;

  @NonNull
  public final TextView tvKizIsmi;

  @NonNull
  public final TextView tvVaAyet;

  @NonNull
  public final TextView tvVaAyetKim;

  @NonNull
  public final TextView tvVhHadis;

  @NonNull
  public final TextView tvVhHadisKim;

  @NonNull
  public final TextView vaktinAyeti;

  @NonNull
  public final TextView vaktinhadisi;

  /**
   * Assigns fields without validation and relies on bind to have rejected nulls. Several
   * neighbouring parameters share a type, so any change to their order must be made both here and
   * in bind's call.
   */
  private FragmentVakitkosesiBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxAdView applovinMrecView, @NonNull ImageView ivBtnSend1,
      @NonNull ImageView ivBtnSend2, @NonNull ImageView ivBtnSend3,
      @NonNull TextView kZErkekIsimleri, @NonNull RelativeLayout kizerkek, @NonNull ImageView sekil,
      @NonNull ImageView sekil2, @NonNull ImageView sekil3, @NonNull ImageView sekil4,
      @NonNull TextView tvErkekAnlami, @NonNull TextView tvErkekIsmi,
      @NonNull TextView tvIlmihalBaslik, @NonNull ShowMoreTextView tvIlmihalKonu,
      @NonNull TextView tvKizAnlami, @NonNull TextView tvKizIsmi, @NonNull TextView tvVaAyet,
      @NonNull TextView tvVaAyetKim, @NonNull TextView tvVhHadis, @NonNull TextView tvVhHadisKim,
      @NonNull TextView vaktinAyeti, @NonNull TextView vaktinhadisi) {
    this.rootView = rootView;
    this.applovinMrecView = applovinMrecView;
    this.ivBtnSend1 = ivBtnSend1;
    this.ivBtnSend2 = ivBtnSend2;
    this.ivBtnSend3 = ivBtnSend3;
    this.kZErkekIsimleri = kZErkekIsimleri;
    this.kizerkek = kizerkek;
    this.sekil = sekil;
    this.sekil2 = sekil2;
    this.sekil3 = sekil3;
    this.sekil4 = sekil4;
    this.tvErkekAnlami = tvErkekAnlami;
    this.tvErkekIsmi = tvErkekIsmi;
    this.tvIlmihalBaslik = tvIlmihalBaslik;
    this.tvIlmihalKonu = tvIlmihalKonu;
    this.tvKizAnlami = tvKizAnlami;
    this.tvKizIsmi = tvKizIsmi;
    this.tvVaAyet = tvVaAyet;
    this.tvVaAyetKim = tvVaAyetKim;
    this.tvVhHadis = tvVhHadis;
    this.tvVhHadisKim = tvVhHadisKim;
    this.vaktinAyeti = vaktinAyeti;
    this.vaktinhadisi = vaktinhadisi;
  }

  /**
   * Returns the RelativeLayout bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentVakitkosesiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVakitkosesiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view rather than parent. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_vakitkosesi, parent, false);
    // A true attachToParent needs a non-null parent. Attaching comes before bind, so a later
    // missing-view exception leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVakitkosesiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first miss, so if several views are absent, only the earliest one in
    // this order appears in the exception.
    missingId: {
      // Because each result goes into a typed local, a view with the right id but an incompatible
      // class throws a ClassCastException instead of being treated as missing.
      id = R.id.applovin_mrec_view;
      MaxAdView applovinMrecView = rootView.findViewById(id);
      if (applovinMrecView == null) {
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

      id = R.id.k_z_erkek_isimleri;
      TextView kZErkekIsimleri = rootView.findViewById(id);
      if (kZErkekIsimleri == null) {
        break missingId;
      }

      id = R.id.kizerkek;
      RelativeLayout kizerkek = rootView.findViewById(id);
      if (kizerkek == null) {
        break missingId;
      }

      id = R.id.sekil;
      ImageView sekil = rootView.findViewById(id);
      if (sekil == null) {
        break missingId;
      }

      id = R.id.sekil2;
      ImageView sekil2 = rootView.findViewById(id);
      if (sekil2 == null) {
        break missingId;
      }

      id = R.id.sekil3;
      ImageView sekil3 = rootView.findViewById(id);
      if (sekil3 == null) {
        break missingId;
      }

      id = R.id.sekil4;
      ImageView sekil4 = rootView.findViewById(id);
      if (sekil4 == null) {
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

      id = R.id.vaktin_ayeti;
      TextView vaktinAyeti = rootView.findViewById(id);
      if (vaktinAyeti == null) {
        break missingId;
      }

      id = R.id.vaktinhadisi;
      TextView vaktinhadisi = rootView.findViewById(id);
      if (vaktinhadisi == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The RelativeLayout cast is checked here, so a root
      // of another type is rejected only after all views were found.
      return new FragmentVakitkosesiBinding((RelativeLayout) rootView, applovinMrecView, ivBtnSend1,
          ivBtnSend2, ivBtnSend3, kZErkekIsimleri, kizerkek, sekil, sekil2, sekil3, sekil4,
          tvErkekAnlami, tvErkekIsmi, tvIlmihalBaslik, tvIlmihalKonu, tvKizAnlami, tvKizIsmi,
          tvVaAyet, tvVaAyetKim, tvVhHadis, tvVhHadisKim, vaktinAyeti, vaktinhadisi);
    }
    // Converts the int id to its "package:type/entry" name; for example, a missing sekil3 view
    // yields a name ending in ":id/sekil3". The next line appends this name to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
