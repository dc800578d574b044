/*
 * Binds the list_view_item_town layout, whose root is a RelativeLayout, to typed references for
 * the root and its town text view. Both inflate overloads inflate without attaching, optionally
 * add the row to the given parent, then hand the view to bind, which checks for the single
 * required child.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ListViewItemTownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout screenMain;

  @NonNull
  public final AppCompatTextView tvTown;

  private ListViewItemTownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout screenMain, @NonNull AppCompatTextView tvTown) {
    this.rootView = rootView;
    this.screenMain = screenMain;
    this.tvTown = tvTown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view_item_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemTownBinding bind(@NonNull View rootView) {
    // The root itself doubles as screenMain, so no lookup is needed for it, and this cast throws
    // ClassCastException if the layout's root is not a RelativeLayout.
    RelativeLayout screenMain = (RelativeLayout) rootView;

    int id = R.id.tv_town;
    AppCompatTextView tvTown = (AppCompatTextView) rootView.findViewById(id);
    if (tvTown == null) {
      // getResourceName turns the numeric id back into its resource name, so the exception message
      // says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListViewItemTownBinding((RelativeLayout) rootView, screenMain, tvTown);
  }
}
