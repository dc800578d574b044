/*
 * Wraps list_view_item_alt_baslik, a LinearLayout root with one required child, tvDiniRehberTopic.
 * inflate passes the tree to bind. bind looks up that single id and either returns the binding or
 * throws a NullPointerException naming the id.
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

public final class ListViewItemAltBaslikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiniRehberTopic;

  private ListViewItemAltBaslikBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiniRehberTopic) {
    this.rootView = rootView;
    this.tvDiniRehberTopic = tvDiniRehberTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemAltBaslikBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemAltBaslikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; when attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.list_view_item_alt_baslik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemAltBaslikBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure here always reports tv_dini_rehber_topic.
    missingId: {
      id = R.id.tv_dini_rehber_topic;
      TextView tvDiniRehberTopic = rootView.findViewById(id);
      if (tvDiniRehberTopic == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new ListViewItemAltBaslikBinding((LinearLayout) rootView, tvDiniRehberTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
