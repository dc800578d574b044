/*
 * Wraps the layout fragment_kuran_start, whose root is a RelativeLayout, and holds typed
 * references to fourteen child views. Among them are buttons, check boxes, three
 * CompoundButtonGroup widgets, two SeekBars, a nested RelativeLayout and a TextViewJustify. The
 * inflate methods create the tree and pass its root to bind. bind resolves each child in
 * declaration order and either builds the binding through the private constructor or throws for
 * the first id it cannot find. Every field is final and non-null once bind returns, so callers can
 * use them directly for as long as the view exists.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.llollox.androidprojects.compoundbuttongroup.CompoundButtonGroup;

import icegroup.textviewjustify.TextViewJustify;

public final class FragmentKuranStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMealFazla;

  @NonNull
  public final Button btnOnayla;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  /**
   * CompoundButtonGroup comes from the compoundbuttongroup library; the three group fields share
   * this type.
   */
  @NonNull
  public final CompoundButtonGroup cbgFonts;

  @NonNull
  public final CompoundButtonGroup cbgHafiz;

  @NonNull
  public final CompoundButtonGroup cbgYazis;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final SeekBar sbFontSizeArapca;

  @NonNull
  public final SeekBar sbFontSizeLatin;

  /**
   * topbar is a RelativeLayout inside the layout, separate from the root RelativeLayout returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvBismil;

  /**
   * TextViewJustify is a TextView-like widget from the textviewjustify library, held alongside the
   * plain TextView tvBismil.
   */
  @NonNull
  public final TextViewJustify tvjBismil;

  @NonNull
  public final TextView yazi;

  private FragmentKuranStartBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMealFazla, @NonNull Button btnOnayla, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull CompoundButtonGroup cbgFonts,
      @NonNull CompoundButtonGroup cbgHafiz, @NonNull CompoundButtonGroup cbgYazis,
      @NonNull ImageView ivBackBtn, @NonNull SeekBar sbFontSizeArapca,
      @NonNull SeekBar sbFontSizeLatin, @NonNull RelativeLayout topbar,
      @NonNull TextView tvBismil, @NonNull TextViewJustify tvjBismil, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.btnMealFazla = btnMealFazla;
    this.btnOnayla = btnOnayla;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cbgFonts = cbgFonts;
    this.cbgHafiz = cbgHafiz;
    this.cbgYazis = cbgYazis;
    this.ivBackBtn = ivBackBtn;
    this.sbFontSizeArapca = sbFontSizeArapca;
    this.sbFontSizeLatin = sbFontSizeLatin;
    this.topbar = topbar;
    this.tvBismil = tvBismil;
    this.tvjBismil = tvjBismil;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKuranStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKuranStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, and bind receives
    // the view it casts below.
    View root = inflater.inflate(R.layout.fragment_kuran_start, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKuranStartBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the first missing view's
    // id; e.g. if cb_1 is found and cb_2 is not, the message names cb_2 and none of the ids after
    // it are searched.
    missingId: {
      id = R.id.btn_meal_fazla;
      Button btnMealFazla = rootView.findViewById(id);
      if (btnMealFazla == null) {
        break missingId;
      }

      id = R.id.btn_onayla;
      Button btnOnayla = rootView.findViewById(id);
      if (btnOnayla == null) {
        break missingId;
      }

      id = R.id.cb_1;
      CheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id that is not a CompoundButtonGroup fails
      // with ClassCastException at this assignment rather than reaching the missing-id error.
      id = R.id.cbg_fonts;
      CompoundButtonGroup cbgFonts = rootView.findViewById(id);
      if (cbgFonts == null) {
        break missingId;
      }

      id = R.id.cbg_hafiz;
      CompoundButtonGroup cbgHafiz = rootView.findViewById(id);
      if (cbgHafiz == null) {
        break missingId;
      }

      id = R.id.cbg_yazis;
      CompoundButtonGroup cbgYazis = rootView.findViewById(id);
      if (cbgYazis == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.sb_font_size_arapca;
      SeekBar sbFontSizeArapca = rootView.findViewById(id);
      if (sbFontSizeArapca == null) {
        break missingId;
      }

      id = R.id.sb_font_size_latin;
      SeekBar sbFontSizeLatin = rootView.findViewById(id);
      if (sbFontSizeLatin == null) {
        break missingId;
      }

      // This lookup searches the tree below rootView for the inner topbar layout, so the result is
      // a different view from the root.
      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_bismil;
      TextView tvBismil = rootView.findViewById(id);
      if (tvBismil == null) {
        break missingId;
      }

      id = R.id.tvj_bismil;
      TextViewJustify tvjBismil = rootView.findViewById(id);
      if (tvjBismil == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new FragmentKuranStartBinding((RelativeLayout) rootView, btnMealFazla, btnOnayla, cb1,
          cb2, cbgFonts, cbgHafiz, cbgYazis, ivBackBtn, sbFontSizeArapca, sbFontSizeLatin, topbar,
          tvBismil, tvjBismil, yazi);
    }
    // The message uses the package:type/entry resource name of the failing id, resolved through
    // the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
