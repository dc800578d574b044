/*
 * Binds the yakindaki_camiler_anasayfa layout, whose LinearLayout root holds three TextViews
 * exposed as public fields. inflate builds the tree, optionally attaches it to a parent, and then
 * calls bind. bind searches for the children in a fixed order and stops at the first one it cannot
 * find.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class YakindakiCamilerAnasayfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamiAdi;

  @NonNull
  public final TextView tvCamiAdresi;

  @NonNull
  public final TextView tvKm;

  private YakindakiCamilerAnasayfaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCamiAdi, @NonNull TextView tvCamiAdresi, @NonNull TextView tvKm) {
    this.rootView = rootView;
    this.tvCamiAdi = tvCamiAdi;
    this.tvCamiAdresi = tvCamiAdresi;
    this.tvKm = tvKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YakindakiCamilerAnasayfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YakindakiCamilerAnasayfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, so the method returns the root
    // itself and not the parent. An attach request must come with a non-null parent.
    View root = inflater.inflate(R.layout.yakindaki_camiler_anasayfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YakindakiCamilerAnasayfaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_cami_adi, tv_cami_adresi, tv_km. For example, if tv_cami_adi
    // is found but tv_cami_adresi is not, id is left at tv_cami_adresi, the exception names that
    // id, and tv_km is never searched.
    missingId: {
      id = R.id.tv_cami_adi;
      TextView tvCamiAdi = rootView.findViewById(id);
      if (tvCamiAdi == null) {
        break missingId;
      }

      id = R.id.tv_cami_adresi;
      TextView tvCamiAdresi = rootView.findViewById(id);
      if (tvCamiAdresi == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new YakindakiCamilerAnasayfaBinding((LinearLayout) rootView, tvCamiAdi, tvCamiAdresi,
          tvKm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
