/*
 * Holds typed references to the views of the fragment_location_manuel layout, so callers do not
 * have to look them up again. Both inflate overloads build the tree from
 * R.layout.fragment_location_manuel and pass its root to bind. bind finds every required child by
 * ID and passes them to the private constructor, which is the only place the final fields are set.
 * If any lookup returns null, binding fails with a NullPointerException naming the first missing
 * resource. A root that is not a RelativeLayout fails on the casts with a ClassCastException.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

/**
 * Implements ViewBinding; getRoot returns the inflated root, and every public field refers to a
 * view inside that tree.
 */
public final class FragmentLocationManuelBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot and also exposed through the public field
   * relative.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and non-null once constructed, because bind throws before construction
   * if any of them was not found.
   */
  @NonNull
  public final Switch akVaktinde;

  @NonNull
  public final Switch akVaktindenonce;

  @NonNull
  public final RelativeLayout changeMethod;

  @NonNull
  public final LinearLayout cityCombobox;

  /**
   * The three Spinner fields, citySpinner, countrySpinner and districtSpinner, sit beside
   * LinearLayout fields with matching prefixes; bind checks each container and each spinner on its
   * own, so a missing spinner fails binding even when its container exists.
   */
  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout countryCombobox;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final LinearLayout districtCombobox;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final Switch gunes;

  @NonNull
  public final AppCompatTextView hanafiMezhep;

  @NonNull
  public final Switch ikVaktinde;

  @NonNull
  public final Switch ikVaktindenonce;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout methodCombobox;

  @NonNull
  public final AppCompatTextView methodText;

  @NonNull
  public final Switch ogVaktinde;

  @NonNull
  public final Switch ogVaktindenonce;

  /**
   * Filled with the root itself rather than by an ID lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final Switch sbVaktinde;

  @NonNull
  public final Switch sbVaktindenonce;

  @NonNull
  public final LinearLayout selectMezhep;

  @NonNull
  public final AppCompatTextView shafiMezhep;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final AppCompatTextView yazi;

  @NonNull
  public final Switch ytVaktinde;

  @NonNull
  public final Switch ytVaktindenonce;

  /**
   * Private, so that bind is the only route to an instance; it stores the arguments as given and
   * does no null checks of its own.
   */
  private FragmentLocationManuelBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch akVaktinde, @NonNull Switch akVaktindenonce,
      @NonNull RelativeLayout changeMethod, @NonNull LinearLayout cityCombobox,
      @NonNull Spinner citySpinner, @NonNull Button confirmButton,
      @NonNull LinearLayout countryCombobox, @NonNull Spinner countrySpinner,
      @NonNull LinearLayout districtCombobox, @NonNull Spinner districtSpinner,
      @NonNull Switch gunes, @NonNull AppCompatTextView hanafiMezhep, @NonNull Switch ikVaktinde,
      @NonNull Switch ikVaktindenonce, @NonNull ImageView imageView, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivCountry, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout methodCombobox, @NonNull AppCompatTextView methodText,
      @NonNull Switch ogVaktinde, @NonNull Switch ogVaktindenonce, @NonNull RelativeLayout relative,
      @NonNull Switch sbVaktinde, @NonNull Switch sbVaktindenonce,
      @NonNull LinearLayout selectMezhep, @NonNull AppCompatTextView shafiMezhep,
      @NonNull RelativeLayout topbar, @NonNull AppCompatTextView yazi, @NonNull Switch ytVaktinde,
      @NonNull Switch ytVaktindenonce) {
    this.rootView = rootView;
    this.akVaktinde = akVaktinde;
    this.akVaktindenonce = akVaktindenonce;
    this.changeMethod = changeMethod;
    this.cityCombobox = cityCombobox;
    this.citySpinner = citySpinner;
    this.confirmButton = confirmButton;
    this.countryCombobox = countryCombobox;
    this.countrySpinner = countrySpinner;
    this.districtCombobox = districtCombobox;
    this.districtSpinner = districtSpinner;
    this.gunes = gunes;
    this.hanafiMezhep = hanafiMezhep;
    this.ikVaktinde = ikVaktinde;
    this.ikVaktindenonce = ikVaktindenonce;
    this.imageView = imageView;
    this.ivBackBtn = ivBackBtn;
    this.ivCountry = ivCountry;
    this.mainContainer = mainContainer;
    this.methodCombobox = methodCombobox;
    this.methodText = methodText;
    this.ogVaktinde = ogVaktinde;
    this.ogVaktindenonce = ogVaktindenonce;
    this.relative = relative;
    this.sbVaktinde = sbVaktinde;
    this.sbVaktindenonce = sbVaktindenonce;
    this.selectMezhep = selectMezhep;
    this.shafiMezhep = shafiMezhep;
    this.topbar = topbar;
    this.yazi = yazi;
    this.ytVaktinde = ytVaktinde;
    this.ytVaktindenonce = ytVaktindenonce;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root then gets no layout params from a
   * container, and the caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentLocationManuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout params during inflation; attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentLocationManuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root; with true, inflate would
    // return the parent, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_location_manuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these IDs, since findViewById checks rootView and its
   * descendants; the lookups run in a fixed order and stop at the first view not found.
   */
  @NonNull
  public static FragmentLocationManuelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID kept for the error message.
    int id;
    // Example: if countryCombobox exists but countrySpinner does not, every earlier lookup has
    // passed, id holds R.id.countrySpinner at the break, and the message names countrySpinner even
    // if districtSpinner is missing too.
    missingId: {
      id = R.id.ak_vaktinde;
      Switch akVaktinde = rootView.findViewById(id);
      if (akVaktinde == null) {
        break missingId;
      }

      id = R.id.ak_vaktindenonce;
      Switch akVaktindenonce = rootView.findViewById(id);
      if (akVaktindenonce == null) {
        break missingId;
      }

      id = R.id.changeMethod;
      RelativeLayout changeMethod = rootView.findViewById(id);
      if (changeMethod == null) {
        break missingId;
      }

      id = R.id.cityCombobox;
      LinearLayout cityCombobox = rootView.findViewById(id);
      if (cityCombobox == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      Spinner citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countryCombobox;
      LinearLayout countryCombobox = rootView.findViewById(id);
      if (countryCombobox == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.districtCombobox;
      LinearLayout districtCombobox = rootView.findViewById(id);
      if (districtCombobox == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = rootView.findViewById(id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.gunes;
      Switch gunes = rootView.findViewById(id);
      if (gunes == null) {
        break missingId;
      }

      id = R.id.hanafiMezhep;
      AppCompatTextView hanafiMezhep = rootView.findViewById(id);
      if (hanafiMezhep == null) {
        break missingId;
      }

      id = R.id.ik_vaktinde;
      Switch ikVaktinde = rootView.findViewById(id);
      if (ikVaktinde == null) {
        break missingId;
      }

      id = R.id.ik_vaktindenonce;
      Switch ikVaktindenonce = rootView.findViewById(id);
      if (ikVaktindenonce == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.methodCombobox;
      LinearLayout methodCombobox = rootView.findViewById(id);
      if (methodCombobox == null) {
        break missingId;
      }

      id = R.id.methodText;
      AppCompatTextView methodText = rootView.findViewById(id);
      if (methodText == null) {
        break missingId;
      }

      id = R.id.og_vaktinde;
      Switch ogVaktinde = rootView.findViewById(id);
      if (ogVaktinde == null) {
        break missingId;
      }

      id = R.id.og_vaktindenonce;
      Switch ogVaktindenonce = rootView.findViewById(id);
      if (ogVaktindenonce == null) {
        break missingId;
      }

      // No lookup and no null check for relative: the root is cast directly, throwing
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.sb_vaktinde;
      Switch sbVaktinde = rootView.findViewById(id);
      if (sbVaktinde == null) {
        break missingId;
      }

      id = R.id.sb_vaktindenonce;
      Switch sbVaktindenonce = rootView.findViewById(id);
      if (sbVaktindenonce == null) {
        break missingId;
      }

      id = R.id.selectMezhep;
      LinearLayout selectMezhep = rootView.findViewById(id);
      if (selectMezhep == null) {
        break missingId;
      }

      id = R.id.shafiMezhep;
      AppCompatTextView shafiMezhep = rootView.findViewById(id);
      if (shafiMezhep == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.yazi;
      AppCompatTextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      id = R.id.yt_vaktinde;
      Switch ytVaktinde = rootView.findViewById(id);
      if (ytVaktinde == null) {
        break missingId;
      }

      id = R.id.yt_vaktindenonce;
      Switch ytVaktindenonce = rootView.findViewById(id);
      if (ytVaktindenonce == null) {
        break missingId;
      }

      // Only reached when every lookup has returned a view; the root is cast again for rootView,
      // so rootView and relative end up the same object.
      return new FragmentLocationManuelBinding((RelativeLayout) rootView, akVaktinde,
          akVaktindenonce, changeMethod, cityCombobox, citySpinner, confirmButton,
          countryCombobox, countrySpinner, districtCombobox, districtSpinner, gunes, hanafiMezhep,
          ikVaktinde, ikVaktindenonce, imageView, ivBackBtn, ivCountry, mainContainer,
          methodCombobox, methodText, ogVaktinde, ogVaktindenonce, relative, sbVaktinde,
          sbVaktindenonce, selectMezhep, shafiMezhep, topbar, yazi, ytVaktinde, ytVaktindenonce);
    }
    // Runs only after a break; id still holds the failed lookup's ID, and getResourceName expands
    // it to the full package:type/entry form, throwing Resources.NotFoundException for an unknown
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends in that full name,
    // such as one ending in id/confirmButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
