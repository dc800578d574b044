/*
 * Wraps the online-zikir home layout and resolves eleven of its child views into public final
 * fields, so callers can reach them without their own lookups. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind can also be called directly
 * on a tree that is already inflated. It looks up each required id in a fixed order and stops at
 * the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor, so each instance holds non-null references into a single tree.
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

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renviren.namazvakitleri.R;

public final class OnlineZikirlerAnasayfaBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the passed view to
   * LinearLayout, so a tree with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKatil;

  @NonNull
  public final CircularProgressIndicator cpbSayac;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llAdmob;

  @NonNull
  public final LinearLayout llListZikir;

  @NonNull
  public final LinearLayout llOpenFragment;

  @NonNull
  public final TextView tvBaslik;

  @NonNull
  public final TextView tvGuncelZikir;

  @NonNull
  public final TextView tvKatilimciSayisi;

  @NonNull
  public final TextView tvTur;

  @NonNull
  public final TextView tvYuzde;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every
   * argument has been checked for null.
   */
  private OnlineZikirlerAnasayfaBinding(@NonNull LinearLayout rootView, @NonNull Button btnKatil,
      @NonNull CircularProgressIndicator cpbSayac, @NonNull ImageView ivEnter,
      @NonNull LinearLayout llAdmob, @NonNull LinearLayout llListZikir,
      @NonNull LinearLayout llOpenFragment, @NonNull TextView tvBaslik,
      @NonNull TextView tvGuncelZikir, @NonNull TextView tvKatilimciSayisi, @NonNull TextView tvTur,
      @NonNull TextView tvYuzde) {
    this.rootView = rootView;
    this.btnKatil = btnKatil;
    this.cpbSayac = cpbSayac;
    this.ivEnter = ivEnter;
    this.llAdmob = llAdmob;
    this.llListZikir = llListZikir;
    this.llOpenFragment = llOpenFragment;
    this.tvBaslik = tvBaslik;
    this.tvGuncelZikir = tvGuncelZikir;
    this.tvKatilimciSayisi = tvKatilimciSayisi;
    this.tvTur = tvTur;
    this.tvYuzde = tvYuzde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached, and with no parent
   * its XML layout params are not resolved against any container.
   */
  @NonNull
  public static OnlineZikirlerAnasayfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root still gets layout params suited to that
   * parent, then adds it by hand. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static OnlineZikirlerAnasayfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_zikirler_anasayfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineZikirlerAnasayfaBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after the labelled block, so after a break it
    // holds the id that was not found. For example, if btn_katil through ll_open_fragment are
    // present but tv_baslik is absent, the message names tv_baslik and the last four ids are never
    // searched.
    int id;
    missingId: {
      id = R.id.btn_katil;
      Button btnKatil = rootView.findViewById(id);
      if (btnKatil == null) {
        break missingId;
      }

      id = R.id.cpb_sayac;
      CircularProgressIndicator cpbSayac = rootView.findViewById(id);
      if (cpbSayac == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ll_admob;
      LinearLayout llAdmob = rootView.findViewById(id);
      if (llAdmob == null) {
        break missingId;
      }

      id = R.id.ll_list_zikir;
      LinearLayout llListZikir = rootView.findViewById(id);
      if (llListZikir == null) {
        break missingId;
      }

      id = R.id.ll_open_fragment;
      LinearLayout llOpenFragment = rootView.findViewById(id);
      if (llOpenFragment == null) {
        break missingId;
      }

      id = R.id.tv_baslik;
      TextView tvBaslik = rootView.findViewById(id);
      if (tvBaslik == null) {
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

      id = R.id.tv_tur;
      TextView tvTur = rootView.findViewById(id);
      if (tvTur == null) {
        break missingId;
      }

      id = R.id.tv_yuzde;
      TextView tvYuzde = rootView.findViewById(id);
      if (tvYuzde == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new OnlineZikirlerAnasayfaBinding((LinearLayout) rootView, btnKatil, cpbSayac, ivEnter,
          llAdmob, llListZikir, llOpenFragment, tvBaslik, tvGuncelZikir, tvKatilimciSayisi, tvTur,
          tvYuzde);
    }
    // The label and this local share one name legally, because Java keeps labels in a separate
    // namespace. getResourceName yields the full package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
