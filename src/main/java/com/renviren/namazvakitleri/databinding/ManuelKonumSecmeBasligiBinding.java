/*
 * Binds the manuel_konum_secme_basligi layout to its baslik text view and its LinearLayout root,
 * which is exposed twice, as getRoot and as ll. Construction always passes through bind, reached
 * directly or through the inflate overloads.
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

public final class ManuelKonumSecmeBasligiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baslik;

  @NonNull
  public final LinearLayout ll;

  private ManuelKonumSecmeBasligiBinding(@NonNull LinearLayout rootView, @NonNull TextView baslik,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.baslik = baslik;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManuelKonumSecmeBasligiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManuelKonumSecmeBasligiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.manuel_konum_secme_basligi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManuelKonumSecmeBasligiBinding bind(@NonNull View rootView) {
    int id = R.id.baslik;
    TextView baslik = (TextView) rootView.findViewById(id);
    if (baslik == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ll is the root view itself rather than a child, so it is taken by cast after the baslik
    // check instead of by lookup. A root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout ll = (LinearLayout) rootView;

    return new ManuelKonumSecmeBasligiBinding((LinearLayout) rootView, baslik, ll);
  }
}
