/*
 * Binds the fragment_sureler_child layout, whose root is a FrameLayout holding a single ListView.
 * inflate builds the tree and passes it to bind, which finds the ListView by id. If the ListView
 * is absent, bind throws NullPointerException instead of returning a binding.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentSurelerChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvList;

  /**
   * Private, so instances come only from bind, after lv_list has been found.
   */
  private FragmentSurelerChildBinding(@NonNull FrameLayout rootView, @NonNull ListView lvList) {
    this.rootView = rootView;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurelerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurelerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false; parent only provides layout parameters, and attaching
    // happens below when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sureler_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurelerChildBinding bind(@NonNull View rootView) {
    // Jumps out of the block when lv_list is absent; id still holds that id for the error message.
    int id;
    missingId: {
      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a FrameLayout throws ClassCastException
      // even when the list was found.
      return new FragmentSurelerChildBinding((FrameLayout) rootView, lvList);
    }
    // Reached only through the break. The message names the resource in full, for example
    // "package:id/lv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
