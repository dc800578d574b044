/*
 * Binds ayet_layout, a CoordinatorLayout screen with an AppBarLayout, a RecyclerView and a search
 * pair made of an ImageView and an EditText. The inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind resolves the four children by id and returns one
 * immutable holder for them. Callers reach the children through the public final fields and the
 * root through getRoot.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AyetLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView ayatRecycler;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  /**
   * Every argument has already been checked non-null by bind before this runs, which is what the
   * NonNull marks on the fields rely on.
   */
  private AyetLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView ayatRecycler, @NonNull ImageView searchIcon,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ayatRecycler = ayatRecycler;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ayet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Children are resolved in the order app_bar, ayat_recycler, search_icon, search_text, and the
    // first one findViewById cannot find ends the block. For example, a tree lacking only
    // search_text fails after three successful lookups, with search_text named in the error.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ayat_recycler;
      RecyclerView ayatRecycler = rootView.findViewById(id);
      if (ayatRecycler == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      return new AyetLayoutBinding((CoordinatorLayout) rootView, appBar, ayatRecycler, searchIcon,
          searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
