/*
 * Binds the view_pager_zikir_layout layout: a FrameLayout root holding one TextViewJustify from
 * the icegroup library. inflate creates the views and passes the root to bind, which finds the
 * child by id and wraps both in the binding. A missing child makes bind throw a
 * NullPointerException whose message names the id.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

import icegroup.textviewjustify.TextViewJustify;

public final class ViewPagerZikirLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewJustify tvText;

  private ViewPagerZikirLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewJustify tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerZikirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerZikirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root rather than the parent.
    // Attaching, when asked for, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_zikir_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerZikirLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds tv_text, the only id searched, so the message after the block
    // names it.
    missingId: {
      id = R.id.tv_text;
      TextViewJustify tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a FrameLayout.
      return new ViewPagerZikirLayoutBinding((FrameLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
