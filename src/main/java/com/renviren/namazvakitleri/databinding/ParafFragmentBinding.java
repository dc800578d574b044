/*
 * Binds a layout whose FrameLayout root holds a RecyclerView. The root is exposed both through
 * getRoot and as frameLay, and the list is exposed as paraRecycler. inflate builds the tree and
 * bind resolves para_recycler, the only required child, throwing NullPointerException if it is
 * absent.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ParafFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final RecyclerView paraRecycler;

  private ParafFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLay,
      @NonNull RecyclerView paraRecycler) {
    this.rootView = rootView;
    this.frameLay = frameLay;
    this.paraRecycler = paraRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParafFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParafFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params suit parent; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.paraf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParafFragmentBinding bind(@NonNull View rootView) {
    // frameLay is the root itself, not a looked-up child, so it and getRoot() refer to the same
    // object. The cast runs before any lookup, so a non-FrameLayout root fails with
    // ClassCastException first.
    FrameLayout frameLay = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.para_recycler;
      RecyclerView paraRecycler = rootView.findViewById(id);
      if (paraRecycler == null) {
        break missingId;
      }

      return new ParafFragmentBinding((FrameLayout) rootView, frameLay, paraRecycler);
    }
    // Reached only when para_recycler is missing; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
