/*
 * Collects the views of the sheet_share layout into typed public fields under a ConstraintLayout
 * root: text views, linear containers, two seek bars, two Material buttons and a Material switch.
 * Both inflate overloads pass the new root to bind, which runs thirteen findViewById calls in
 * declaration order and only then calls the private constructor. Because the constructor is
 * private, bind is the only way to get an instance. bind either returns one with every field
 * non-null or throws.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SheetShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view that bind received, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final LinearLayout arabicLay;

  @NonNull
  public final AppCompatSeekBar arabicSeek;

  @NonNull
  public final TextView ayatPos;

  /**
   * closet is a TextView here, while the search sheet binding finds the same id as an ImageView;
   * each layout declares its own view type for the shared id.
   */
  @NonNull
  public final TextView closet;

  @NonNull
  public final LinearLayout render;

  @NonNull
  public final MaterialButton shareImg;

  @NonNull
  public final LinearLayout shareLay;

  @NonNull
  public final MaterialButton shareTxt;

  @NonNull
  public final LinearLayout tSize;

  @NonNull
  public final SwitchMaterial tajWeed;

  @NonNull
  public final TextView translation;

  @NonNull
  public final AppCompatSeekBar translationSeek;

  private SheetShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabic,
      @NonNull LinearLayout arabicLay, @NonNull AppCompatSeekBar arabicSeek,
      @NonNull TextView ayatPos, @NonNull TextView closet, @NonNull LinearLayout render,
      @NonNull MaterialButton shareImg, @NonNull LinearLayout shareLay,
      @NonNull MaterialButton shareTxt, @NonNull LinearLayout tSize,
      @NonNull SwitchMaterial tajWeed, @NonNull TextView translation,
      @NonNull AppCompatSeekBar translationSeek) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.arabicLay = arabicLay;
    this.arabicSeek = arabicSeek;
    this.ayatPos = ayatPos;
    this.closet = closet;
    this.render = render;
    this.shareImg = shareImg;
    this.shareLay = shareLay;
    this.shareTxt = shareTxt;
    this.tSize = tSize;
    this.tajWeed = tajWeed;
    this.translation = translation;
    this.translationSeek = translationSeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached, with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent;
    // addView then attaches it when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id on the lookup that failed. For example, if twelve views are found and
    // translation_seek is missing, all the earlier lookups have already run and the message names
    // translation_seek.
    missingId: {
      id = R.id.arabic;
      TextView arabic = rootView.findViewById(id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.arabic_lay;
      LinearLayout arabicLay = rootView.findViewById(id);
      if (arabicLay == null) {
        break missingId;
      }

      id = R.id.arabic_seek;
      AppCompatSeekBar arabicSeek = rootView.findViewById(id);
      if (arabicSeek == null) {
        break missingId;
      }

      id = R.id.ayat_pos;
      TextView ayatPos = rootView.findViewById(id);
      if (ayatPos == null) {
        break missingId;
      }

      id = R.id.closet;
      TextView closet = rootView.findViewById(id);
      if (closet == null) {
        break missingId;
      }

      id = R.id.render;
      LinearLayout render = rootView.findViewById(id);
      if (render == null) {
        break missingId;
      }

      id = R.id.share_img;
      MaterialButton shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_lay;
      LinearLayout shareLay = rootView.findViewById(id);
      if (shareLay == null) {
        break missingId;
      }

      id = R.id.share_txt;
      MaterialButton shareTxt = rootView.findViewById(id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.t_size;
      LinearLayout tSize = rootView.findViewById(id);
      if (tSize == null) {
        break missingId;
      }

      id = R.id.taj_weed;
      SwitchMaterial tajWeed = rootView.findViewById(id);
      if (tajWeed == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = rootView.findViewById(id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.translation_seek;
      AppCompatSeekBar translationSeek = rootView.findViewById(id);
      if (translationSeek == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all
      // thirteen children were found.
      return new SheetShareBinding((ConstraintLayout) rootView, arabic, arabicLay, arabicSeek,
          ayatPos, closet, render, shareImg, shareLay, shareTxt, tSize, tajWeed, translation,
          translationSeek);
    }
    // id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
