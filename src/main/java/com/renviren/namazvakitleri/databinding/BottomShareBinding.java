/*
 * Holds typed references to the views of the bottom_share layout so callers reach them through
 * fields instead of repeated id lookups. Both inflate methods end in bind, and a caller may also
 * pass an already inflated view straight to bind. bind resolves seventeen child ids in a fixed
 * order. Only when every one is found does it build the binding around the root, cast to
 * RelativeLayout. The first id that resolves to nothing aborts with an exception naming that id.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BottomShareBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to RelativeLayout; getRoot hands it back
   * unchanged so it can be set as content or added to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final LinearLayout arabicLay;

  @NonNull
  public final AppCompatSeekBar arabicSeek;

  @NonNull
  public final TextView ayatPos;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icont;

  @NonNull
  public final TextView image;

  @NonNull
  public final LinearLayout priview;

  @NonNull
  public final LinearLayout render;

  @NonNull
  public final RelativeLayout shareImg;

  @NonNull
  public final RelativeLayout shareTxt;

  @NonNull
  public final LinearLayout tSize;

  @NonNull
  public final SwitchMaterial tajWeed;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView translation;

  @NonNull
  public final AppCompatSeekBar translationSeek;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself stores references and checks nothing.
   */
  private BottomShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView arabic,
      @NonNull LinearLayout arabicLay, @NonNull AppCompatSeekBar arabicSeek,
      @NonNull TextView ayatPos, @NonNull ImageView close, @NonNull ImageView icon,
      @NonNull ImageView icont, @NonNull TextView image, @NonNull LinearLayout priview,
      @NonNull LinearLayout render, @NonNull RelativeLayout shareImg,
      @NonNull RelativeLayout shareTxt, @NonNull LinearLayout tSize,
      @NonNull SwitchMaterial tajWeed, @NonNull TextView text, @NonNull TextView translation,
      @NonNull AppCompatSeekBar translationSeek) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.arabicLay = arabicLay;
    this.arabicSeek = arabicSeek;
    this.ayatPos = ayatPos;
    this.close = close;
    this.icon = icon;
    this.icont = icont;
    this.image = image;
    this.priview = priview;
    this.render = render;
    this.shareImg = shareImg;
    this.shareTxt = shareTxt;
    this.tSize = tSize;
    this.tajWeed = tajWeed;
    this.text = text;
    this.translation = translation;
    this.translationSeek = translationSeek;
  }

  /**
   * Returns the root typed as RelativeLayout instead of the plain View the interface declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from, so
   * whoever later adds this view must supply them.
   */
  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout parameters for the root; passing false
    // here and calling addView below means bind runs on the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.bottom_share, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns the first match, so a
   * duplicated id binds to whichever view it reaches first.
   */
  @NonNull
  public static BottomShareBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and falls through to the throw. For example, if arabic
    // and arabic_lay resolve but arabic_seek does not, id still holds R.id.arabic_seek at the
    // break, and that is the name reported.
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

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icont;
      ImageView icont = rootView.findViewById(id);
      if (icont == null) {
        break missingId;
      }

      id = R.id.image;
      TextView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.priview;
      LinearLayout priview = rootView.findViewById(id);
      if (priview == null) {
        break missingId;
      }

      id = R.id.render;
      LinearLayout render = rootView.findViewById(id);
      if (render == null) {
        break missingId;
      }

      id = R.id.share_img;
      RelativeLayout shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_txt;
      RelativeLayout shareTxt = rootView.findViewById(id);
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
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

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new BottomShareBinding((RelativeLayout) rootView, arabic, arabicLay, arabicSeek,
          ayatPos, close, icon, icont, image, priview, render, shareImg, shareTxt, tSize, tajWeed,
          text, translation, translationSeek);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
