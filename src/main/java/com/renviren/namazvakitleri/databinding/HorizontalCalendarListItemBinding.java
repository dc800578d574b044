/*
 * Wraps an inflated horizontal_calendar_list_item layout, whose root is a LinearLayout, and
 * exposes its three TextViews and the root as typed fields. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind fails
 * fast with a NullPointerException that names the first required id it cannot find.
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

public final class HorizontalCalendarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  /**
   * Holds the same object as rootView, because bind casts the root once for each of them. No
   * separate child is looked up for it, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout parent;

  private HorizontalCalendarListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView day, @NonNull TextView month, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.month = month;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without adding the view. The add
    // happens below only on request, and at that point parent must be non-null.
    View root = inflater.inflate(R.layout.horizontal_calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and goes to the error path with id still set to the failed lookup.
    // For example, if both date and month are absent, the message names date, because it is
    // checked first.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      return new HorizontalCalendarListItemBinding((LinearLayout) rootView, date, day, month,
          parent);
    }
    // getResourceName turns the int id into readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
