/*
 * Exposes the views of layout_surah_name, rooted in a ConstraintLayout, as typed fields. It has
 * the same five child fields as LayoutSurahName2Binding but binds a different layout and root
 * type. inflate passes the new tree to bind, which resolves arabic, count, from, name and
 * name_layout in order. bind throws on the first id not found and builds the binding only when
 * every id is found.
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

public final class LayoutSurahNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  private LayoutSurahNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabic,
      @NonNull TextView count, @NonNull TextView from, @NonNull TextView name,
      @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.arabic = arabic;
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
  public static LayoutSurahNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; with attachToParent
    // true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_surah_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurahNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the failing id, and the lookups after it are
    // skipped; the code after this block turns that id into the exception message.
    missingId: {
      id = R.id.arabic;
      TextView arabic = rootView.findViewById(id);
      if (arabic == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in
      // ClassCastException rather than the missing-view message.
      return new LayoutSurahNameBinding((ConstraintLayout) rootView, arabic, count, from, name,
          nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
