/*
 * Looks up every id-tagged view that bind expects in the vaktinde_widget layout and returns them
 * as one object of typed, non-null fields. Callers either inflate the layout with inflate, which
 * ends in bind, or pass an existing view tree straight to bind. bind is the only route to the
 * private constructor. Lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name in a NullPointerException. A returned binding therefore always has all
 * 28 view fields set, as well as its RelativeLayout root.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class VaktindeWidgetBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from bind's lookups and is final,
   * so it keeps pointing at the views of the tree that was bound.
   */
  @NonNull
  public final FrameLayout flAksam;

  @NonNull
  public final FrameLayout flGunes;

  @NonNull
  public final FrameLayout flIkindi;

  @NonNull
  public final FrameLayout flImsak;

  @NonNull
  public final FrameLayout flOgle;

  @NonNull
  public final FrameLayout flYatsi;

  @NonNull
  public final LinearLayout llOnClick;

  @NonNull
  public final TextView tvAksam;

  @NonNull
  public final TextView tvAksamNokta;

  @NonNull
  public final TextView tvAksamText;

  @NonNull
  public final TextView tvCurrentGun;

  @NonNull
  public final TextView tvCurrentSaat;

  @NonNull
  public final TextView tvGunes;

  @NonNull
  public final TextView tvGunesNokta;

  @NonNull
  public final TextView tvGunesText;

  @NonNull
  public final TextView tvIkindi;

  @NonNull
  public final TextView tvIkindiNokta;

  @NonNull
  public final TextView tvIkindiText;

  @NonNull
  public final TextView tvImsak;

  @NonNull
  public final TextView tvImsakNokta;

  @NonNull
  public final TextView tvImsakText;

  @NonNull
  public final TextView tvOglen;

  @NonNull
  public final TextView tvOglenNokta;

  @NonNull
  public final TextView tvOglenText;

  @NonNull
  public final TextView tvSelectedIl;

  @NonNull
  public final TextView tvYatsi;

  @NonNull
  public final TextView tvYatsiNokta;

  @NonNull
  public final TextView tvYatsiText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the call in bind: many parameters share the TextView type, so a
   * swap would still compile but wire the wrong views.
   */
  private VaktindeWidgetBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAksam,
      @NonNull FrameLayout flGunes, @NonNull FrameLayout flIkindi, @NonNull FrameLayout flImsak,
      @NonNull FrameLayout flOgle, @NonNull FrameLayout flYatsi, @NonNull LinearLayout llOnClick,
      @NonNull TextView tvAksam, @NonNull TextView tvAksamNokta, @NonNull TextView tvAksamText,
      @NonNull TextView tvCurrentGun, @NonNull TextView tvCurrentSaat, @NonNull TextView tvGunes,
      @NonNull TextView tvGunesNokta, @NonNull TextView tvGunesText, @NonNull TextView tvIkindi,
      @NonNull TextView tvIkindiNokta, @NonNull TextView tvIkindiText, @NonNull TextView tvImsak,
      @NonNull TextView tvImsakNokta, @NonNull TextView tvImsakText, @NonNull TextView tvOglen,
      @NonNull TextView tvOglenNokta, @NonNull TextView tvOglenText, @NonNull TextView tvSelectedIl,
      @NonNull TextView tvYatsi, @NonNull TextView tvYatsiNokta, @NonNull TextView tvYatsiText) {
    this.rootView = rootView;
    this.flAksam = flAksam;
    this.flGunes = flGunes;
    this.flIkindi = flIkindi;
    this.flImsak = flImsak;
    this.flOgle = flOgle;
    this.flYatsi = flYatsi;
    this.llOnClick = llOnClick;
    this.tvAksam = tvAksam;
    this.tvAksamNokta = tvAksamNokta;
    this.tvAksamText = tvAksamText;
    this.tvCurrentGun = tvCurrentGun;
    this.tvCurrentSaat = tvCurrentSaat;
    this.tvGunes = tvGunes;
    this.tvGunesNokta = tvGunesNokta;
    this.tvGunesText = tvGunesText;
    this.tvIkindi = tvIkindi;
    this.tvIkindiNokta = tvIkindiNokta;
    this.tvIkindiText = tvIkindiText;
    this.tvImsak = tvImsak;
    this.tvImsakNokta = tvImsakNokta;
    this.tvImsakText = tvImsakText;
    this.tvOglen = tvOglen;
    this.tvOglenNokta = tvOglenNokta;
    this.tvOglenText = tvOglenText;
    this.tvSelectedIl = tvSelectedIl;
    this.tvYatsi = tvYatsi;
    this.tvYatsiNokta = tvYatsiNokta;
    this.tvYatsiText = tvYatsiText;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout because bind cast it on
   * success.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to resolve against
   * and the tree stays detached. It is the same as calling the three-argument form with null and
   * false.
   */
  @NonNull
  public static VaktindeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaktindeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but the
    // inflater is told not to attach. With attach set to true, the inflater would return the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.vaktinde_widget, parent, false);
    // Attaching by hand after inflation gives the same end result while keeping root in hand.
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout missing any expected id fails
    // right after inflation.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout. findViewById searches the root and its
   * descendants, and each of the 28 ids costs a separate walk of the tree.
   */
  @NonNull
  public static VaktindeWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; only the path where
    // every lookup succeeds returns from inside it.
    missingId: {
      // The id is stored before the lookup, so after a break it names exactly the view that came
      // back null. For example, if fl_aksam through tv_current_saat are all found but tv_gunes is
      // absent, id still holds R.id.tv_gunes when the block is left.
      id = R.id.fl_aksam;
      // The cast assumes the view under this id is a FrameLayout. A view of another class with the
      // same id throws ClassCastException here instead of the missing-view error.
      FrameLayout flAksam = (FrameLayout) rootView.findViewById(id);
      if (flAksam == null) {
        break missingId;
      }

      id = R.id.fl_gunes;
      FrameLayout flGunes = (FrameLayout) rootView.findViewById(id);
      if (flGunes == null) {
        break missingId;
      }

      id = R.id.fl_ikindi;
      FrameLayout flIkindi = (FrameLayout) rootView.findViewById(id);
      if (flIkindi == null) {
        break missingId;
      }

      id = R.id.fl_imsak;
      FrameLayout flImsak = (FrameLayout) rootView.findViewById(id);
      if (flImsak == null) {
        break missingId;
      }

      id = R.id.fl_ogle;
      FrameLayout flOgle = (FrameLayout) rootView.findViewById(id);
      if (flOgle == null) {
        break missingId;
      }

      id = R.id.fl_yatsi;
      FrameLayout flYatsi = (FrameLayout) rootView.findViewById(id);
      if (flYatsi == null) {
        break missingId;
      }

      id = R.id.ll_on_click;
      LinearLayout llOnClick = (LinearLayout) rootView.findViewById(id);
      if (llOnClick == null) {
        break missingId;
      }

      id = R.id.tv_aksam;
      TextView tvAksam = (TextView) rootView.findViewById(id);
      if (tvAksam == null) {
        break missingId;
      }

      id = R.id.tv_aksam_nokta;
      TextView tvAksamNokta = (TextView) rootView.findViewById(id);
      if (tvAksamNokta == null) {
        break missingId;
      }

      id = R.id.tv_aksam_text;
      TextView tvAksamText = (TextView) rootView.findViewById(id);
      if (tvAksamText == null) {
        break missingId;
      }

      id = R.id.tv_current_gun;
      TextView tvCurrentGun = (TextView) rootView.findViewById(id);
      if (tvCurrentGun == null) {
        break missingId;
      }

      id = R.id.tv_current_saat;
      TextView tvCurrentSaat = (TextView) rootView.findViewById(id);
      if (tvCurrentSaat == null) {
        break missingId;
      }

      id = R.id.tv_gunes;
      TextView tvGunes = (TextView) rootView.findViewById(id);
      if (tvGunes == null) {
        break missingId;
      }

      id = R.id.tv_gunes_nokta;
      TextView tvGunesNokta = (TextView) rootView.findViewById(id);
      if (tvGunesNokta == null) {
        break missingId;
      }

      id = R.id.tv_gunes_text;
      TextView tvGunesText = (TextView) rootView.findViewById(id);
      if (tvGunesText == null) {
        break missingId;
      }

      id = R.id.tv_ikindi;
      TextView tvIkindi = (TextView) rootView.findViewById(id);
      if (tvIkindi == null) {
        break missingId;
      }

      id = R.id.tv_ikindi_nokta;
      TextView tvIkindiNokta = (TextView) rootView.findViewById(id);
      if (tvIkindiNokta == null) {
        break missingId;
      }

      id = R.id.tv_ikindi_text;
      TextView tvIkindiText = (TextView) rootView.findViewById(id);
      if (tvIkindiText == null) {
        break missingId;
      }

      id = R.id.tv_imsak;
      TextView tvImsak = (TextView) rootView.findViewById(id);
      if (tvImsak == null) {
        break missingId;
      }

      id = R.id.tv_imsak_nokta;
      TextView tvImsakNokta = (TextView) rootView.findViewById(id);
      if (tvImsakNokta == null) {
        break missingId;
      }

      id = R.id.tv_imsak_text;
      TextView tvImsakText = (TextView) rootView.findViewById(id);
      if (tvImsakText == null) {
        break missingId;
      }

      id = R.id.tv_oglen;
      TextView tvOglen = (TextView) rootView.findViewById(id);
      if (tvOglen == null) {
        break missingId;
      }

      id = R.id.tv_oglen_nokta;
      TextView tvOglenNokta = (TextView) rootView.findViewById(id);
      if (tvOglenNokta == null) {
        break missingId;
      }

      id = R.id.tv_oglen_text;
      TextView tvOglenText = (TextView) rootView.findViewById(id);
      if (tvOglenText == null) {
        break missingId;
      }

      id = R.id.tv_selected_il;
      TextView tvSelectedIl = (TextView) rootView.findViewById(id);
      if (tvSelectedIl == null) {
        break missingId;
      }

      id = R.id.tv_yatsi;
      TextView tvYatsi = (TextView) rootView.findViewById(id);
      if (tvYatsi == null) {
        break missingId;
      }

      id = R.id.tv_yatsi_nokta;
      TextView tvYatsiNokta = (TextView) rootView.findViewById(id);
      if (tvYatsiNokta == null) {
        break missingId;
      }

      id = R.id.tv_yatsi_text;
      TextView tvYatsiText = (TextView) rootView.findViewById(id);
      if (tvYatsiText == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The root cast still requires the
      // tree's root to be a RelativeLayout; otherwise it throws ClassCastException even though
      // every child was found.
      return new VaktindeWidgetBinding((RelativeLayout) rootView, flAksam, flGunes, flIkindi,
          flImsak, flOgle, flYatsi, llOnClick, tvAksam, tvAksamNokta, tvAksamText, tvCurrentGun,
          tvCurrentSaat, tvGunes, tvGunesNokta, tvGunesText, tvIkindi, tvIkindiNokta, tvIkindiText,
          tvImsak, tvImsakNokta, tvImsakText, tvOglen, tvOglenNokta, tvOglenText, tvSelectedIl,
          tvYatsi, tvYatsiNokta, tvYatsiText);
    }
    // getResourceName turns the numeric id into its package:type/entry form. The message then
    // names the id, so the tv_gunes case above ends in id/tv_gunes, rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Further missing ids show up one at
    // a time, each after the one before it is added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
