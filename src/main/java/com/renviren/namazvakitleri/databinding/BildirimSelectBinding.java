/*
 * Ties the bildirim_select layout to typed, final fields. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor, so bind is the only path that creates an instance.
 * The first lookup that returns null ends the search, and bind throws a NullPointerException
 * naming that id instead of returning. The root must be a RelativeLayout; it fills both rootView
 * and relative, which therefore hold the same object.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances hold view references only. Switch states and texts live in the views themselves, so
 * two bindings made from the same root see the same state.
 */
public final class BildirimSelectBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and the same object stored in relative.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fbtnMusicStop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBackL;

  /**
   * Typed as Button, unlike ivBackL, so the view with id iv_back_r must be a Button or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final Button ivBackR;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Not looked up by id: bind fills it by casting the root, so it can never be reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout relative;

  /**
   * Each number from 1 to 11 appears on exactly one switch: 1, 4, 6, 8 and 10 on the swVaktinde
   * fields, 2, 5, 7, 9 and 11 on the swVaktindeOnce fields, and 3 on swGunese3.
   */
  @NonNull
  public final Switch swGunese3;

  @NonNull
  public final Switch swVaktinde1;

  @NonNull
  public final Switch swVaktinde10;

  @NonNull
  public final Switch swVaktinde4;

  @NonNull
  public final Switch swVaktinde6;

  @NonNull
  public final Switch swVaktinde8;

  @NonNull
  public final Switch swVaktindeOnce11;

  @NonNull
  public final Switch swVaktindeOnce2;

  @NonNull
  public final Switch swVaktindeOnce5;

  @NonNull
  public final Switch swVaktindeOnce7;

  @NonNull
  public final Switch swVaktindeOnce9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout topbar;

  /**
   * Only six tvDakika fields exist, numbered 2, 3, 5, 7, 9 and 11. These match the swVaktindeOnce
   * numbers plus the 3 of swGunese3, and numbers 1, 4, 6, 8 and 10 have none.
   */
  @NonNull
  public final TextView tvDakika11;

  @NonNull
  public final TextView tvDakika2;

  @NonNull
  public final TextView tvDakika3;

  @NonNull
  public final TextView tvDakika5;

  @NonNull
  public final TextView tvDakika7;

  @NonNull
  public final TextView tvDakika9;

  /**
   * Unlike tvDakika, the tvSes TextViews and the tvSesDegistir LinearLayouts below each cover
   * every number from 1 to 11, one field per number.
   */
  @NonNull
  public final TextView tvSes1;

  @NonNull
  public final TextView tvSes10;

  @NonNull
  public final TextView tvSes11;

  @NonNull
  public final TextView tvSes2;

  @NonNull
  public final TextView tvSes3;

  @NonNull
  public final TextView tvSes4;

  @NonNull
  public final TextView tvSes5;

  @NonNull
  public final TextView tvSes6;

  @NonNull
  public final TextView tvSes7;

  @NonNull
  public final TextView tvSes8;

  @NonNull
  public final TextView tvSes9;

  @NonNull
  public final LinearLayout tvSesDegistir1;

  @NonNull
  public final LinearLayout tvSesDegistir10;

  @NonNull
  public final LinearLayout tvSesDegistir11;

  @NonNull
  public final LinearLayout tvSesDegistir2;

  @NonNull
  public final LinearLayout tvSesDegistir3;

  @NonNull
  public final LinearLayout tvSesDegistir4;

  @NonNull
  public final LinearLayout tvSesDegistir5;

  @NonNull
  public final LinearLayout tvSesDegistir6;

  @NonNull
  public final LinearLayout tvSesDegistir7;

  @NonNull
  public final LinearLayout tvSesDegistir8;

  @NonNull
  public final LinearLayout tvSesDegistir9;

  @NonNull
  public final TextView yazi;

  private BildirimSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fbtnMusicStop, @NonNull ImageView imageView,
      @NonNull ImageView ivBackL, @NonNull Button ivBackR, @NonNull LinearLayout mainContainer,
      @NonNull RelativeLayout relative, @NonNull Switch swGunese3, @NonNull Switch swVaktinde1,
      @NonNull Switch swVaktinde10, @NonNull Switch swVaktinde4, @NonNull Switch swVaktinde6,
      @NonNull Switch swVaktinde8, @NonNull Switch swVaktindeOnce11, @NonNull Switch swVaktindeOnce2,
      @NonNull Switch swVaktindeOnce5, @NonNull Switch swVaktindeOnce7,
      @NonNull Switch swVaktindeOnce9, @NonNull TextView textView, @NonNull RelativeLayout topbar,
      @NonNull TextView tvDakika11, @NonNull TextView tvDakika2, @NonNull TextView tvDakika3,
      @NonNull TextView tvDakika5, @NonNull TextView tvDakika7, @NonNull TextView tvDakika9,
      @NonNull TextView tvSes1, @NonNull TextView tvSes10, @NonNull TextView tvSes11,
      @NonNull TextView tvSes2, @NonNull TextView tvSes3, @NonNull TextView tvSes4,
      @NonNull TextView tvSes5, @NonNull TextView tvSes6, @NonNull TextView tvSes7,
      @NonNull TextView tvSes8, @NonNull TextView tvSes9, @NonNull LinearLayout tvSesDegistir1,
      @NonNull LinearLayout tvSesDegistir10, @NonNull LinearLayout tvSesDegistir11,
      @NonNull LinearLayout tvSesDegistir2, @NonNull LinearLayout tvSesDegistir3,
      @NonNull LinearLayout tvSesDegistir4, @NonNull LinearLayout tvSesDegistir5,
      @NonNull LinearLayout tvSesDegistir6, @NonNull LinearLayout tvSesDegistir7,
      @NonNull LinearLayout tvSesDegistir8, @NonNull LinearLayout tvSesDegistir9,
      @NonNull TextView yazi) {
    this.rootView = rootView;
    this.fbtnMusicStop = fbtnMusicStop;
    this.imageView = imageView;
    this.ivBackL = ivBackL;
    this.ivBackR = ivBackR;
    this.mainContainer = mainContainer;
    this.relative = relative;
    this.swGunese3 = swGunese3;
    this.swVaktinde1 = swVaktinde1;
    this.swVaktinde10 = swVaktinde10;
    this.swVaktinde4 = swVaktinde4;
    this.swVaktinde6 = swVaktinde6;
    this.swVaktinde8 = swVaktinde8;
    this.swVaktindeOnce11 = swVaktindeOnce11;
    this.swVaktindeOnce2 = swVaktindeOnce2;
    this.swVaktindeOnce5 = swVaktindeOnce5;
    this.swVaktindeOnce7 = swVaktindeOnce7;
    this.swVaktindeOnce9 = swVaktindeOnce9;
    this.textView = textView;
    this.topbar = topbar;
    this.tvDakika11 = tvDakika11;
    this.tvDakika2 = tvDakika2;
    this.tvDakika3 = tvDakika3;
    this.tvDakika5 = tvDakika5;
    this.tvDakika7 = tvDakika7;
    this.tvDakika9 = tvDakika9;
    this.tvSes1 = tvSes1;
    this.tvSes10 = tvSes10;
    this.tvSes11 = tvSes11;
    this.tvSes2 = tvSes2;
    this.tvSes3 = tvSes3;
    this.tvSes4 = tvSes4;
    this.tvSes5 = tvSes5;
    this.tvSes6 = tvSes6;
    this.tvSes7 = tvSes7;
    this.tvSes8 = tvSes8;
    this.tvSes9 = tvSes9;
    this.tvSesDegistir1 = tvSesDegistir1;
    this.tvSesDegistir10 = tvSesDegistir10;
    this.tvSesDegistir11 = tvSesDegistir11;
    this.tvSesDegistir2 = tvSesDegistir2;
    this.tvSesDegistir3 = tvSesDegistir3;
    this.tvSesDegistir4 = tvSesDegistir4;
    this.tvSesDegistir5 = tvSesDegistir5;
    this.tvSesDegistir6 = tvSesDegistir6;
    this.tvSesDegistir7 = tvSesDegistir7;
    this.tvSesDegistir8 = tvSesDegistir8;
    this.tvSesDegistir9 = tvSesDegistir9;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout as the relative field, returned with a narrower type than the View
    // that ViewBinding declares.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller adds the returned root to a container
   * itself if needed.
   */
  @NonNull
  public static BildirimSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BildirimSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching stays false because inflate would then return the parent, and bind would search
    // and cast the parent instead of the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.bildirim_select, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but it must be a RelativeLayout holding every id looked up below.
   * findViewById searches the root and all its descendants, so nesting depth does not matter.
   */
  @NonNull
  public static BildirimSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block is left either by the return at its end or by a break. Only the break
    // path reaches the code after the block, with id still holding the failed lookup.
    missingId: {
      id = R.id.fbtn_music_stop;
      // findViewById is generic, so a view found with the wrong type throws ClassCastException at
      // this assignment rather than taking the missingId path; only an absent id counts as
      // missing.
      FloatingActionButton fbtnMusicStop = rootView.findViewById(id);
      if (fbtnMusicStop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back_l;
      ImageView ivBackL = rootView.findViewById(id);
      if (ivBackL == null) {
        break missingId;
      }

      id = R.id.iv_back_r;
      Button ivBackR = rootView.findViewById(id);
      if (ivBackR == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // A cast, not a lookup: it cannot yield null. A root of another type throws
      // ClassCastException here, but only if the five lookups above have already succeeded.
      RelativeLayout relative = (RelativeLayout) rootView;

      // Lookups run in this order and the first failure wins: if both sw_vaktinde_1 and yazi are
      // absent, the exception names sw_vaktinde_1 and yazi is never searched.
      id = R.id.sw_gunese_3;
      Switch swGunese3 = rootView.findViewById(id);
      if (swGunese3 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_1;
      Switch swVaktinde1 = rootView.findViewById(id);
      if (swVaktinde1 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_10;
      Switch swVaktinde10 = rootView.findViewById(id);
      if (swVaktinde10 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_4;
      Switch swVaktinde4 = rootView.findViewById(id);
      if (swVaktinde4 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_6;
      Switch swVaktinde6 = rootView.findViewById(id);
      if (swVaktinde6 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_8;
      Switch swVaktinde8 = rootView.findViewById(id);
      if (swVaktinde8 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_once_11;
      Switch swVaktindeOnce11 = rootView.findViewById(id);
      if (swVaktindeOnce11 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_once_2;
      Switch swVaktindeOnce2 = rootView.findViewById(id);
      if (swVaktindeOnce2 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_once_5;
      Switch swVaktindeOnce5 = rootView.findViewById(id);
      if (swVaktindeOnce5 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_once_7;
      Switch swVaktindeOnce7 = rootView.findViewById(id);
      if (swVaktindeOnce7 == null) {
        break missingId;
      }

      id = R.id.sw_vaktinde_once_9;
      Switch swVaktindeOnce9 = rootView.findViewById(id);
      if (swVaktindeOnce9 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_dakika_11;
      TextView tvDakika11 = rootView.findViewById(id);
      if (tvDakika11 == null) {
        break missingId;
      }

      id = R.id.tv_dakika_2;
      TextView tvDakika2 = rootView.findViewById(id);
      if (tvDakika2 == null) {
        break missingId;
      }

      id = R.id.tv_dakika_3;
      TextView tvDakika3 = rootView.findViewById(id);
      if (tvDakika3 == null) {
        break missingId;
      }

      id = R.id.tv_dakika_5;
      TextView tvDakika5 = rootView.findViewById(id);
      if (tvDakika5 == null) {
        break missingId;
      }

      id = R.id.tv_dakika_7;
      TextView tvDakika7 = rootView.findViewById(id);
      if (tvDakika7 == null) {
        break missingId;
      }

      id = R.id.tv_dakika_9;
      TextView tvDakika9 = rootView.findViewById(id);
      if (tvDakika9 == null) {
        break missingId;
      }

      id = R.id.tv_ses_1;
      TextView tvSes1 = rootView.findViewById(id);
      if (tvSes1 == null) {
        break missingId;
      }

      id = R.id.tv_ses_10;
      TextView tvSes10 = rootView.findViewById(id);
      if (tvSes10 == null) {
        break missingId;
      }

      id = R.id.tv_ses_11;
      TextView tvSes11 = rootView.findViewById(id);
      if (tvSes11 == null) {
        break missingId;
      }

      id = R.id.tv_ses_2;
      TextView tvSes2 = rootView.findViewById(id);
      if (tvSes2 == null) {
        break missingId;
      }

      id = R.id.tv_ses_3;
      TextView tvSes3 = rootView.findViewById(id);
      if (tvSes3 == null) {
        break missingId;
      }

      id = R.id.tv_ses_4;
      TextView tvSes4 = rootView.findViewById(id);
      if (tvSes4 == null) {
        break missingId;
      }

      id = R.id.tv_ses_5;
      TextView tvSes5 = rootView.findViewById(id);
      if (tvSes5 == null) {
        break missingId;
      }

      id = R.id.tv_ses_6;
      TextView tvSes6 = rootView.findViewById(id);
      if (tvSes6 == null) {
        break missingId;
      }

      id = R.id.tv_ses_7;
      TextView tvSes7 = rootView.findViewById(id);
      if (tvSes7 == null) {
        break missingId;
      }

      id = R.id.tv_ses_8;
      TextView tvSes8 = rootView.findViewById(id);
      if (tvSes8 == null) {
        break missingId;
      }

      id = R.id.tv_ses_9;
      TextView tvSes9 = rootView.findViewById(id);
      if (tvSes9 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_1;
      LinearLayout tvSesDegistir1 = rootView.findViewById(id);
      if (tvSesDegistir1 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_10;
      LinearLayout tvSesDegistir10 = rootView.findViewById(id);
      if (tvSesDegistir10 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_11;
      LinearLayout tvSesDegistir11 = rootView.findViewById(id);
      if (tvSesDegistir11 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_2;
      LinearLayout tvSesDegistir2 = rootView.findViewById(id);
      if (tvSesDegistir2 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_3;
      LinearLayout tvSesDegistir3 = rootView.findViewById(id);
      if (tvSesDegistir3 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_4;
      LinearLayout tvSesDegistir4 = rootView.findViewById(id);
      if (tvSesDegistir4 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_5;
      LinearLayout tvSesDegistir5 = rootView.findViewById(id);
      if (tvSesDegistir5 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_6;
      LinearLayout tvSesDegistir6 = rootView.findViewById(id);
      if (tvSesDegistir6 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_7;
      LinearLayout tvSesDegistir7 = rootView.findViewById(id);
      if (tvSesDegistir7 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_8;
      LinearLayout tvSesDegistir8 = rootView.findViewById(id);
      if (tvSesDegistir8 == null) {
        break missingId;
      }

      id = R.id.tv_ses_degistir_9;
      LinearLayout tvSesDegistir9 = rootView.findViewById(id);
      if (tvSesDegistir9 == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The root is cast again here as rootView and
      // was already stored as relative, so both fields refer to one object.
      return new BildirimSelectBinding((RelativeLayout) rootView, fbtnMusicStop, imageView, ivBackL,
          ivBackR, mainContainer, relative, swGunese3, swVaktinde1, swVaktinde10, swVaktinde4,
          swVaktinde6, swVaktinde8, swVaktindeOnce11, swVaktindeOnce2, swVaktindeOnce5,
          swVaktindeOnce7, swVaktindeOnce9, textView, topbar, tvDakika11, tvDakika2, tvDakika3,
          tvDakika5, tvDakika7, tvDakika9, tvSes1, tvSes10, tvSes11, tvSes2, tvSes3, tvSes4,
          tvSes5, tvSes6, tvSes7, tvSes8, tvSes9, tvSesDegistir1, tvSesDegistir10,
          tvSesDegistir11, tvSesDegistir2, tvSesDegistir3, tvSesDegistir4, tvSesDegistir5,
          tvSesDegistir6, tvSesDegistir7, tvSesDegistir8, tvSesDegistir9, yazi);
    }
    // getResourceName turns the numeric id back into a name of the form package:type/entry, so a
    // missing yazi is reported with a name ending in :id/yazi.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
