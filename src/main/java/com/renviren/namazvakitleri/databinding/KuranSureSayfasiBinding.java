/*
 * Binds kuran_sure_sayfasi, a LinearLayout root holding an ImageView, two nested LinearLayouts and
 * a TextView, to final fields. The inflate overloads build the tree and pass it to bind; a tree
 * inflated elsewhere can go to bind directly. bind checks each id in turn and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class KuranSureSayfasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSureName;

  /**
   * llBaslik and llContainer share a type, but they come from the separate ids ll_baslik and
   * ll_container.
   */
  @NonNull
  public final LinearLayout llBaslik;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSureName;

  private KuranSureSayfasiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSureName,
      @NonNull LinearLayout llBaslik, @NonNull LinearLayout llContainer,
      @NonNull TextView tvSureName) {
    this.rootView = rootView;
    this.ivSureName = ivSureName;
    this.llBaslik = llBaslik;
    this.llContainer = llContainer;
    this.tvSureName = tvSureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KuranSureSayfasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KuranSureSayfasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kuran_sure_sayfasi, parent, false);
    // parent.addView runs only when asked, and it needs a non-null parent. The inflater itself
    // never attaches, so root is always the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KuranSureSayfasiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The four lookups run in the order iv_sure_name, ll_baslik, ll_container, tv_sure_name. The
    // first null leaves the block, so only that id reaches the error message.
    missingId: {
      id = R.id.iv_sure_name;
      ImageView ivSureName = rootView.findViewById(id);
      if (ivSureName == null) {
        break missingId;
      }

      id = R.id.ll_baslik;
      LinearLayout llBaslik = rootView.findViewById(id);
      if (llBaslik == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_sure_name;
      TextView tvSureName = rootView.findViewById(id);
      if (tvSureName == null) {
        break missingId;
      }

      return new KuranSureSayfasiBinding((LinearLayout) rootView, ivSureName, llBaslik, llContainer,
          tvSureName);
    }
    // getResourceName gives readable package:type/name text. If the id is unknown it throws
    // Resources.NotFoundException in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
