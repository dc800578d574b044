/*
 * Binds the dialog_permission layout: a LinearLayout root with two TextViews, plus the root itself
 * exposed as the root field. inflate passes the new root to bind. bind checks the two children in
 * order and builds the binding only if both are found.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView descPerm;

  /**
   * Holds the same object as rootView, since bind fills it with a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout root;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView descPerm, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.close = close;
    this.descPerm = descPerm;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout parameters, and addView below needs it non-null when
   * attaching.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // If close resolves and descPerm does not, the break leaves id at R.id.descPerm for the
    // exception.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.descPerm;
      TextView descPerm = rootView.findViewById(id);
      if (descPerm == null) {
        break missingId;
      }

      // This always succeeds as a lookup; only the cast can fail, with ClassCastException, if the
      // root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new DialogPermissionBinding((LinearLayout) rootView, close, descPerm, root);
    }
    // Translates the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
