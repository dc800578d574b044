/*
 * Exposes the views of layout_para, rooted in a ConstraintLayout, as typed fields. It carries the
 * same four child fields as LayoutPara2Binding, but it reads a different layout and root type, so
 * the two bindings cannot stand in for each other. inflate feeds bind, which resolves the ids in
 * order and throws on the first one that is absent.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class LayoutParaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  private LayoutParaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView from, @NonNull TextView name, @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.count = count;
    this.from = from;
    this.name = name;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no attaching; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here because attachToRoot is false; when attachToParent
    // is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_para, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParaBinding bind(@NonNull View rootView) {
    int id;
    // Each null result exits this labeled block with id holding the failed id, so the exception
    // after the block names exactly the first view missing in the order count, from, name,
    // name_layout.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view exception.
      return new LayoutParaBinding((ConstraintLayout) rootView, count, from, name, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
