/*
 * Binds the listview_ic_rangoli_sayfalari_ortak layout, whose FrameLayout root holds one required
 * text view, aciklama, and exposes both through a binding object. inflate inflates the layout
 * unattached, adds it to the parent only when asked, and always finishes in bind, so the lookup
 * and its error apply on every path.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ListviewIcRangoliSayfalariOrtakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aciklama;

  private ListviewIcRangoliSayfalariOrtakBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aciklama) {
    this.rootView = rootView;
    this.aciklama = aciklama;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewIcRangoliSayfalariOrtakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewIcRangoliSayfalariOrtakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_ic_rangoli_sayfalari_ortak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewIcRangoliSayfalariOrtakBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed. A null lookup result throws at once
    // with the resource name of aciklama, while a found view leads to the cast of the root to
    // FrameLayout.
    int id = R.id.aciklama;
    TextView aciklama = (TextView) rootView.findViewById(id);
    if (aciklama == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListviewIcRangoliSayfalariOrtakBinding((FrameLayout) rootView, aciklama);
  }
}
