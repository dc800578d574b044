/*
 * Holds typed references to the views of the fragment_location layout, so callers do not have to
 * look them up again. Either inflate overload builds the view tree from R.layout.fragment_location
 * and passes its root to bind. bind looks up each required child by ID and hands all of them to
 * the private constructor. bind is the only path that creates an instance, so a binding exists
 * only when every listed view was found. A missing ID ends in a NullPointerException naming that
 * resource, and a root that is not a RelativeLayout ends in a ClassCastException. After
 * construction no field changes, and the object keeps no other state.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

/**
 * Implements ViewBinding, whose getRoot gives the inflated root; every public field points into
 * the tree under that root.
 */
public final class FragmentLocationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; the same object is also exposed through the public
   * field relative.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from bind's lookups and is never null, because bind throws
   * instead of constructing with a missing view.
   */
  @NonNull
  public final Switch akVaktinde;

  @NonNull
  public final Switch akVaktindenonce;

  @NonNull
  public final Button buttonOnayla;

  @NonNull
  public final RelativeLayout changeLocation;

  @NonNull
  public final RelativeLayout changeMethod;

  @NonNull
  public final LinearLayout cityCombobox;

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
  public final AppCompatTextView locationText;

  @NonNull
  public final LinearLayout lokasyonData;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView methodText;

  @NonNull
  public final Switch ogVaktinde;

  @NonNull
  public final Switch ogVaktindenonce;

  /**
   * Not looked up by ID: bind assigns the root itself here, so relative and getRoot() refer to one
   * object.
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
   * Private so that only bind can create a binding; it only stores each argument and checks
   * nothing, relying on bind having already rejected nulls.
   */
  private FragmentLocationBinding(@NonNull RelativeLayout rootView, @NonNull Switch akVaktinde,
      @NonNull Switch akVaktindenonce, @NonNull Button buttonOnayla,
      @NonNull RelativeLayout changeLocation, @NonNull RelativeLayout changeMethod,
      @NonNull LinearLayout cityCombobox, @NonNull Switch gunes,
      @NonNull AppCompatTextView hanafiMezhep, @NonNull Switch ikVaktinde,
      @NonNull Switch ikVaktindenonce, @NonNull ImageView imageView, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivCountry, @NonNull AppCompatTextView locationText,
      @NonNull LinearLayout lokasyonData, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatTextView methodText, @NonNull Switch ogVaktinde,
      @NonNull Switch ogVaktindenonce, @NonNull RelativeLayout relative, @NonNull Switch sbVaktinde,
      @NonNull Switch sbVaktindenonce, @NonNull LinearLayout selectMezhep,
      @NonNull AppCompatTextView shafiMezhep, @NonNull RelativeLayout topbar,
      @NonNull AppCompatTextView yazi, @NonNull Switch ytVaktinde,
      @NonNull Switch ytVaktindenonce) {
    this.rootView = rootView;
    this.akVaktinde = akVaktinde;
    this.akVaktindenonce = akVaktindenonce;
    this.buttonOnayla = buttonOnayla;
    this.changeLocation = changeLocation;
    this.changeMethod = changeMethod;
    this.cityCombobox = cityCombobox;
    this.gunes = gunes;
    this.hanafiMezhep = hanafiMezhep;
    this.ikVaktinde = ikVaktinde;
    this.ikVaktindenonce = ikVaktindenonce;
    this.imageView = imageView;
    this.ivBackBtn = ivBackBtn;
    this.ivCountry = ivCountry;
    this.locationText = locationText;
    this.lokasyonData = lokasyonData;
    this.mainContainer = mainContainer;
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
   * Returns the RelativeLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not applied; the
   * caller adds getRoot() to a container itself if needed.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root; attachToParent true
   * needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so attaching happens through addView below and bind gets the
    // layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, not only one from inflate, since findViewById
   * searches rootView and its descendants. Lookups run in a fixed order and stop at the first
   * miss, so when several views are absent only the earliest one in this sequence is reported.
   */
  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID kept for the error message.
    int id;
    // Example: if ak_vaktinde is found but ak_vaktindenonce is not, id still holds
    // R.id.ak_vaktindenonce when the break leaves the block, and that is the ID reported below.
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

      id = R.id.buttonOnayla;
      Button buttonOnayla = rootView.findViewById(id);
      if (buttonOnayla == null) {
        break missingId;
      }

      id = R.id.changeLocation;
      RelativeLayout changeLocation = rootView.findViewById(id);
      if (changeLocation == null) {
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

      id = R.id.locationText;
      AppCompatTextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.lokasyonData;
      LinearLayout lokasyonData = rootView.findViewById(id);
      if (lokasyonData == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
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

      // The root serves as relative with no lookup and no null check; the cast throws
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and relative are the same object.
      return new FragmentLocationBinding((RelativeLayout) rootView, akVaktinde, akVaktindenonce,
          buttonOnayla, changeLocation, changeMethod, cityCombobox, gunes, hanafiMezhep, ikVaktinde,
          ikVaktindenonce, imageView, ivBackBtn, ivCountry, locationText, lokasyonData,
          mainContainer, methodText, ogVaktinde, ogVaktindenonce, relative, sbVaktinde,
          sbVaktindenonce, selectMezhep, shafiMezhep, topbar, yazi, ytVaktinde, ytVaktindenonce);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/entry name and throws Resources.NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with that full name,
    // for example one ending in id/gunes when gunes is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
