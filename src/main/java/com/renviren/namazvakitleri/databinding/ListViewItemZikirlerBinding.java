/*
 * Binds the list_view_item_zikirler row to typed references for its circular progress indicator, a
 * LinearLayout container and four text views. Both inflate methods route construction through
 * bind, which resolves the six children in a fixed order and either builds the binding or throws
 * for the first one it cannot find. All fields are final, so a binding keeps the views found at
 * bind time and cannot be pointed at others.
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

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renviren.namazvakitleri.R;

public final class ListViewItemZikirlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpbSayac;

  @NonNull
  public final LinearLayout llOpenFragment;

  @NonNull
  public final TextView tvBaslik;

  @NonNull
  public final TextView tvSayac;

  @NonNull
  public final TextView tvTarih;

  @NonNull
  public final TextView tvTur;

  private ListViewItemZikirlerBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator cpbSayac, @NonNull LinearLayout llOpenFragment,
      @NonNull TextView tvBaslik, @NonNull TextView tvSayac, @NonNull TextView tvTarih,
      @NonNull TextView tvTur) {
    this.rootView = rootView;
    this.cpbSayac = cpbSayac;
    this.llOpenFragment = llOpenFragment;
    this.tvBaslik = tvBaslik;
    this.tvSayac = tvSayac;
    this.tvTarih = tvTarih;
    this.tvTur = tvTur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemZikirlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemZikirlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout
    // parameters for the root without adding it. A true flag then adds the root here, so it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_view_item_zikirler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemZikirlerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    // Lookups run in the order cpb_sayac, ll_open_fragment, tv_baslik, tv_sayac, tv_tarih, tv_tur,
    // and id is reassigned before each one. So when tv_sayac is missing, the first three succeed
    // and the message names tv_sayac, even if later views are missing too.
    missingId: {
      id = R.id.cpb_sayac;
      CircularProgressIndicator cpbSayac = (CircularProgressIndicator) rootView.findViewById(id);
      if (cpbSayac == null) {
        break missingId;
      }

      id = R.id.ll_open_fragment;
      LinearLayout llOpenFragment = (LinearLayout) rootView.findViewById(id);
      if (llOpenFragment == null) {
        break missingId;
      }

      id = R.id.tv_baslik;
      TextView tvBaslik = (TextView) rootView.findViewById(id);
      if (tvBaslik == null) {
        break missingId;
      }

      id = R.id.tv_sayac;
      TextView tvSayac = (TextView) rootView.findViewById(id);
      if (tvSayac == null) {
        break missingId;
      }

      id = R.id.tv_tarih;
      TextView tvTarih = (TextView) rootView.findViewById(id);
      if (tvTarih == null) {
        break missingId;
      }

      id = R.id.tv_tur;
      TextView tvTur = (TextView) rootView.findViewById(id);
      if (tvTur == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new ListViewItemZikirlerBinding((LinearLayout) rootView, cpbSayac, llOpenFragment,
          tvBaslik, tvSayac, tvTarih, tvTur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
