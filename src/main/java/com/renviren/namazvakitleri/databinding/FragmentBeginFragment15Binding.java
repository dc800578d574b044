/*
 * Binds the fragment_begin_fragment1_5 layout, whose root must be a FrameLayout, to fields for two
 * image views and three spinners. Inflation goes through bind, which looks up the five children in
 * order and throws, naming the first absent id, so a returned binding never holds a null field.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentBeginFragment15Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivBackL;

  public final ImageView ivCheck;

  public final Spinner spinerCity;

  public final Spinner spinerCountry;

  public final Spinner spinerTown;

  private FragmentBeginFragment15Binding(FrameLayout rootView,
      ImageView ivBackL, ImageView ivCheck,
      Spinner spinerCity, Spinner spinerCountry,
      Spinner spinerTown) {
    this.rootView = rootView;
    this.ivBackL = ivBackL;
    this.ivCheck = ivCheck;
    this.spinerCity = spinerCity;
    this.spinerCountry = spinerCountry;
    this.spinerTown = spinerTown;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBeginFragment15Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBeginFragment15Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater and the root is attached by hand afterwards, so passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_begin_fragment1_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBeginFragment15Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order; if spiner_city and spiner_town were both absent, the message
      // would name only spiner_city.
      id = R.id.iv_back_l;
      ImageView ivBackL = rootView.findViewById(id);
      if (ivBackL == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.spiner_city;
      Spinner spinerCity = rootView.findViewById(id);
      if (spinerCity == null) {
        break missingId;
      }

      id = R.id.spiner_country;
      Spinner spinerCountry = rootView.findViewById(id);
      if (spinerCountry == null) {
        break missingId;
      }

      id = R.id.spiner_town;
      Spinner spinerTown = rootView.findViewById(id);
      if (spinerTown == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all five lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new FragmentBeginFragment15Binding((FrameLayout) rootView, ivBackL, ivCheck, spinerCity,
          spinerCountry, spinerTown);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
