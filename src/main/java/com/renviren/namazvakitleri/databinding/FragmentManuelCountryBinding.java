/*
 * Wraps the fragment_manuel_country layout so callers reach its ListView and TextView as typed
 * fields instead of repeated lookups. Both inflate overloads funnel into bind, which either
 * returns an instance whose every field is non-null or throws.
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

public final class FragmentManuelCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvCountry;

  @NonNull
  public final TextView yaziw;

  private FragmentManuelCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvCountry, @NonNull TextView yaziw) {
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
  public static FragmentManuelCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManuelCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_manuel_country, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case needs a non-null parent or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManuelCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.lv_country;
      ListView lvCountry = (ListView) rootView.findViewById(id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.yaziw;
      TextView yaziw = (TextView) rootView.findViewById(id);
      if (yaziw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must be
      // given this layout's own root.
      return new FragmentManuelCountryBinding((RelativeLayout) rootView, lvCountry, yaziw);
    }
    // If lv_country is found but yaziw is not, id still holds R.id.yaziw here, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
