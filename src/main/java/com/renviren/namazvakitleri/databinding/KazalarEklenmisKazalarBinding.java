/*
 * Binds the kazalar_eklenmis_kazalar layout, a LinearLayout with one ImageView and two TextViews,
 * to typed final fields. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each child by id and builds the binding only when all three are found.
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

public final class KazalarEklenmisKazalarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id iv_delete. KuranYerimleriSayfasiBinding uses the same id name but resolves it
   * inside its own tree, so the two never share a view.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHangiNamaz;

  private KazalarEklenmisKazalarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvDate, @NonNull TextView tvHangiNamaz) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvHangiNamaz = tvHangiNamaz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KazalarEklenmisKazalarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KazalarEklenmisKazalarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The actual attach happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kazalar_eklenmis_kazalar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KazalarEklenmisKazalarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if iv_delete is found but tv_date is not, id holds R.id.tv_date when the break
    // runs, and tv_hangi_namaz is never searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hangi_namaz;
      TextView tvHangiNamaz = rootView.findViewById(id);
      if (tvHangiNamaz == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The children already carry their types from the generic
      // findViewById assignments.
      return new KazalarEklenmisKazalarBinding((LinearLayout) rootView, ivDelete, tvDate,
          tvHangiNamaz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
