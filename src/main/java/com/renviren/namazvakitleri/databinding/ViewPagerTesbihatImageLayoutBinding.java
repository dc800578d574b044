/*
 * Binds the view_pager_tesbihat_image_layout layout, whose LinearLayout root contains one
 * PhotoView from the chrisbanes photoview library. inflate builds the view tree and passes it to
 * bind. bind finds the single child and returns the binding, or throws a NullPointerException
 * naming the id when the child is absent.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ViewPagerTesbihatImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivTebihat;

  private ViewPagerTesbihatImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivTebihat) {
    this.rootView = rootView;
    this.ivTebihat = ivTebihat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerTesbihatImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerTesbihatImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. The optional
    // attach is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_tesbihat_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerTesbihatImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the block either returns a binding or breaks with id set to iv_tebihat,
    // which is then named in the exception.
    missingId: {
      id = R.id.iv_tebihat;
      PhotoView ivTebihat = rootView.findViewById(id);
      if (ivTebihat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ViewPagerTesbihatImageLayoutBinding((LinearLayout) rootView, ivTebihat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
