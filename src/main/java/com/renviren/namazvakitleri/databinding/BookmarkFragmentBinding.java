/*
 * Ties the bookmark_fragment layout to typed fields: inflate builds it and calls bind. bind finds
 * the RecyclerView ayat_recycler and the TextView no_bookmark under a FrameLayout root, and it
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class BookmarkFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ayatRecycler;

  @NonNull
  public final TextView noBookmark;

  private BookmarkFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ayatRecycler, @NonNull TextView noBookmark) {
    this.rootView = rootView;
    this.ayatRecycler = ayatRecycler;
    this.noBookmark = noBookmark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the
    // FrameLayout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bookmark_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ayat_recycler;
      RecyclerView ayatRecycler = rootView.findViewById(id);
      if (ayatRecycler == null) {
        break missingId;
      }

      id = R.id.no_bookmark;
      TextView noBookmark = rootView.findViewById(id);
      if (noBookmark == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, never as a missing-view error.
      return new BookmarkFragmentBinding((FrameLayout) rootView, ayatRecycler, noBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
