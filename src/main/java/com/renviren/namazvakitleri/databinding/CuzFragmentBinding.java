/*
 * Binds the cuz_fragment layout: a CoordinatorLayout root holding a RecyclerView, an ImageView and
 * an EditText. inflate hands the new root to bind, which finds the three children in order and
 * throws on the first one missing.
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

public final class CuzFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView ayatRecycler;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  /**
   * Private, so bind is the only caller and it passes views that are already checked.
   */
  private CuzFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView ayatRecycler, @NonNull ImageView searchIcon,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.ayatRecycler = ayatRecycler;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not built during inflation.
   */
  @NonNull
  public static CuzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here; if attachToParent is true, addView below
    // attaches the view and dereferences parent.
    View root = inflater.inflate(R.layout.cuz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuzFragmentBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // If ayat_recycler resolves but search_icon does not, the break leaves id at R.id.search_icon,
    // and search_text is never looked up.
    missingId: {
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

      // Built only after all three lookups succeed; the cast requires a CoordinatorLayout root.
      return new CuzFragmentBinding((CoordinatorLayout) rootView, ayatRecycler, searchIcon,
          searchText);
    }
    // Names the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
