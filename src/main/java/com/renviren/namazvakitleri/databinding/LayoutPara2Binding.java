/*
 * Wraps the views of layout_para_2, whose root is a CardView, for direct field access. inflate
 * builds the view tree and passes it to bind. bind must find count, from, name and name_layout, in
 * that order, before it constructs the binding; the first one not found ends binding with a
 * NullPointerException that names it.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class LayoutPara2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  private LayoutPara2Binding(@NonNull CardView rootView, @NonNull TextView count,
      @NonNull TextView from, @NonNull TextView name, @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.count = count;
    this.from = from;
    this.name = name;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPara2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPara2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses the parent only for layout params; attaching,
    // when asked for, is the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_para_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPara2Binding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves this block with id still set to the lookup that failed, and the code
    // after the block reports that id; if count and from are both missing, only count is named.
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

      // The root is cast without a check, so a layout whose root is not a CardView ends in
      // ClassCastException.
      return new LayoutPara2Binding((CardView) rootView, count, from, name, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
