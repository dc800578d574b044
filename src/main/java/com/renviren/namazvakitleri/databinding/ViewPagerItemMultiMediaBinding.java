/*
 * Gives typed access to the view_pager_item_multi_media layout: a FrameLayout root plus an
 * ImageView, a ProgressBar and a TextView. An instance comes from inflate, which inflates and then
 * delegates to bind, or from bind on an existing view. The children are looked up once in a fixed
 * order, and the first one missing ends the lookup with a NullPointerException naming its
 * resource.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ViewPagerItemMultiMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final TextView tvGrupId;

  private ViewPagerItemMultiMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHome,
      @NonNull ProgressBar pb1, @NonNull TextView tvGrupId) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.pb1 = pb1;
    this.tvGrupId = tvGrupId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater only derives layout
    // params from it. Attaching happens separately, so the returned binding always wraps the
    // inflated root.
    View root = inflater.inflate(R.layout.view_pager_item_multi_media, parent, false);
    // A true flag with a null parent fails in addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemMultiMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was missing
    // and the error message can name it.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.pb_1;
      ProgressBar pb1 = rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.tv_grup_id;
      TextView tvGrupId = rootView.findViewById(id);
      if (tvGrupId == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, otherwise this cast throws a ClassCastException.
      return new ViewPagerItemMultiMediaBinding((FrameLayout) rootView, ivHome, pb1, tvGrupId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
