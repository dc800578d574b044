/*
 * Holds typed references to the two views of the fragment_manuel_city layout, a ListView and a
 * TextView, which bind looks up after either inflate overload builds the tree; a missing ID fails
 * with a NullPointerException naming it.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentManuelCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvCountry;

  @NonNull
  public final TextView yaziw;

  private FragmentManuelCityBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvCountry,
      @NonNull TextView yaziw) {
    this.rootView = rootView;
    this.lvCountry = lvCountry;
    this.yaziw = yaziw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManuelCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManuelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root, not the parent, reaches bind;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_manuel_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManuelCityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID kept for the error message.
    int id;
    missingId: {
      // lv_country is checked before yaziw, so when both are absent the message names lv_country.
      id = R.id.lv_country;
      ListView lvCountry = rootView.findViewById(id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.yaziw;
      TextView yaziw = rootView.findViewById(id);
      if (yaziw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentManuelCityBinding((RelativeLayout) rootView, lvCountry, yaziw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
