/*
 * Binds the list_view_item_tebrik_karti_child layout to typed references for its CardView and
 * ImageView, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated row
 * to bind directly. bind looks up each required view by id and returns a binding holding the root
 * and both views, or throws.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ListViewItemTebrikKartiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPaylas;

  @NonNull
  public final ImageView ivMainResim;

  private ListViewItemTebrikKartiChildBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPaylas, @NonNull ImageView ivMainResim) {
    this.rootView = rootView;
    this.cvPaylas = cvPaylas;
    this.ivMainResim = ivMainResim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemTebrikKartiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemTebrikKartiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_item_tebrik_karti_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemTebrikKartiChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    // The labeled block sends every failed lookup to one shared error path with id still set; for
    // example, if cv_paylas exists but iv_main_resim does not, the message names iv_main_resim.
    missingId: {
      id = R.id.cv_paylas;
      CardView cvPaylas = (CardView) rootView.findViewById(id);
      if (cvPaylas == null) {
        break missingId;
      }

      id = R.id.iv_main_resim;
      ImageView ivMainResim = (ImageView) rootView.findViewById(id);
      if (ivMainResim == null) {
        break missingId;
      }

      return new ListViewItemTebrikKartiChildBinding((LinearLayout) rootView, cvPaylas,
          ivMainResim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
