/*
 * Binds the view_pager_alt_alt_baslik layout, whose LinearLayout root must contain two TextViews
 * and a TextViewJustify under fixed ids. inflate hands the new tree to bind. bind finds each id in
 * turn and either returns a binding with all three set or throws a NullPointerException naming the
 * first missing id.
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

import icegroup.textviewjustify.TextViewJustify;

public final class ViewPagerAltAltBaslikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAltAltTopic;

  @NonNull
  public final TextView tvPageView;

  @NonNull
  public final TextViewJustify tvText;

  private ViewPagerAltAltBaslikBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAltAltTopic, @NonNull TextView tvPageView,
      @NonNull TextViewJustify tvText) {
    this.rootView = rootView;
    this.tvAltAltTopic = tvAltAltTopic;
    this.tvPageView = tvPageView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerAltAltBaslikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerAltAltBaslikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout attributes; the inflater does not attach, so
    // root is the inflated LinearLayout. Attaching then happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_pager_alt_alt_baslik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerAltAltBaslikBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.tv_alt_alt_topic;
      TextView tvAltAltTopic = (TextView) rootView.findViewById(id);
      if (tvAltAltTopic == null) {
        break missingId;
      }

      id = R.id.tv_page_view;
      TextView tvPageView = (TextView) rootView.findViewById(id);
      if (tvPageView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // The view under tv_text must be a TextViewJustify; any other class throws
      // ClassCastException here.
      TextViewJustify tvText = (TextViewJustify) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the tree. Any other root type throws
      // ClassCastException after all three lookups pass.
      return new ViewPagerAltAltBaslikBinding((LinearLayout) rootView, tvAltAltTopic, tvPageView,
          tvText);
    }
    // Names the id saved before the failed lookup; for example, it resolves tv_page_view when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
