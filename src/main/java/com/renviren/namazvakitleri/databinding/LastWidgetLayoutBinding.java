/*
 * Binds last_widget_layout, a RelativeLayout root holding a TextView and an ImageView, to typed
 * final fields. inflate builds the tree and passes it to bind, and bind also accepts a tree
 * inflated elsewhere. Two children are looked up by id, while the third field is the root itself.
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

public final class LastWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind takes it from the cast root, so no lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout newWidgetLayout;

  @NonNull
  public final TextView vakitAdi;

  @NonNull
  public final ImageView vakteKalan;

  private LastWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newWidgetLayout, @NonNull TextView vakitAdi,
      @NonNull ImageView vakteKalan) {
    this.rootView = rootView;
    this.newWidgetLayout = newWidgetLayout;
    this.vakitAdi = vakitAdi;
    this.vakteKalan = vakteKalan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's RelativeLayout, which bind needs for its
    // casts.
    View root = inflater.inflate(R.layout.last_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastWidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is recorded. A root of another type throws ClassCastException
      // here, before the missing-view path is reachable.
      RelativeLayout newWidgetLayout = (RelativeLayout) rootView;

      id = R.id.vakit_adi;
      TextView vakitAdi = rootView.findViewById(id);
      if (vakitAdi == null) {
        break missingId;
      }

      // vakte_kalan is bound as an ImageView, and the generic findViewById assignment enforces
      // that type.
      id = R.id.vakte_kalan;
      ImageView vakteKalan = rootView.findViewById(id);
      if (vakteKalan == null) {
        break missingId;
      }

      return new LastWidgetLayoutBinding((RelativeLayout) rootView, newWidgetLayout, vakitAdi,
          vakteKalan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
