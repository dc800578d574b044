/*
 * Ties the activity_destek layout to a typed object. inflate builds the view tree and passes it to
 * bind, which looks up the required child by id and wraps it with the root. Callers then read
 * mainContainer directly and use getRoot as the content view.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ActivityDestekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  private ActivityDestekBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_destek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      // If main_container is absent, control leaves the labeled block and a NullPointerException
      // names the missing id. The root is cast to FrameLayout, so a layout with another root type
      // fails with ClassCastException.
      if (mainContainer == null) {
        break missingId;
      }

      return new ActivityDestekBinding((FrameLayout) rootView, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
