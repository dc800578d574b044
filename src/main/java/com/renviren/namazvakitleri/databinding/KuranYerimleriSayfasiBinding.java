/*
 * Binds kuran_yerimleri_sayfasi, a LinearLayout holding an ImageView, a nested LinearLayout and
 * two TextViews, to final fields. Both inflate overloads go through bind, which checks the four
 * ids in a fixed order and builds the binding only when all are found.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class KuranYerimleriSayfasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by iv_delete inside this binding's own tree, even though
   * KazalarEklenmisKazalarBinding uses the same id name.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * A nested LinearLayout found by the id ll_click, separate from the root.
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvAyetCuzSiraNo;

  @NonNull
  public final TextView tvSureName;

  private KuranYerimleriSayfasiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llClick,
      @NonNull TextView tvAyetCuzSiraNo, @NonNull TextView tvSureName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llClick = llClick;
    this.tvAyetCuzSiraNo = tvAyetCuzSiraNo;
    this.tvSureName = tvSureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KuranYerimleriSayfasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KuranYerimleriSayfasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kuran_yerimleri_sayfasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KuranYerimleriSayfasiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is iv_delete, ll_click, tv_ayet_cuz_sira_no, tv_sure_name. For example, if only
    // tv_sure_name is absent, the first three lookups succeed and id holds R.id.tv_sure_name at
    // the break.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_ayet_cuz_sira_no;
      TextView tvAyetCuzSiraNo = rootView.findViewById(id);
      if (tvAyetCuzSiraNo == null) {
        break missingId;
      }

      id = R.id.tv_sure_name;
      TextView tvSureName = rootView.findViewById(id);
      if (tvSureName == null) {
        break missingId;
      }

      return new KuranYerimleriSayfasiBinding((LinearLayout) rootView, ivDelete, llClick,
          tvAyetCuzSiraNo, tvSureName);
    }
    // getResourceName maps the id held at the break to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
