/*
 * Ties the activity_baslangic layout to a typed object. inflate builds the view tree and passes it
 * to bind, which checks for the one required child and wraps it with the root. Callers read
 * mainContainer and relative directly and use getRoot as the content view.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ActivityBaslangicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout relative;

  private ActivityBaslangicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaslangicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaslangicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_baslangic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaslangicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      // A missing main_container makes control leave the labeled block, and the exception below
      // reports that id by its resource name.
      if (mainContainer == null) {
        break missingId;
      }

      // relative is not looked up by id: it is the root view itself, so relative and getRoot()
      // return the same object.
      RelativeLayout relative = (RelativeLayout) rootView;

      return new ActivityBaslangicBinding((RelativeLayout) rootView, mainContainer, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
