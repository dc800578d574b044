/*
 * Holds typed references to the views with IDs in the fragment_begin_fragment3 layout, whose root
 * is a RelativeLayout, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree from R.layout.fragment_begin_fragment3 and hands its root to bind. bind
 * looks up each required ID in turn and constructs the object only once every lookup succeeds. A
 * missing view stops the lookups at the first gap and raises a NullPointerException naming that
 * ID's resource. After creation the object exposes only final references, keeps no other state and
 * does no further lookups.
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
 * The class is final and its constructor private, so instances come only from bind, either
 * directly or through inflate; implementing ViewBinding lets code that accepts any binding call
 * getRoot.
 */
public final class FragmentBeginFragment3Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns it, and the relative
   * field holds the same object.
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
   * Typed as Button, unlike ivBackL. bind assigns whatever view carries iv_back_r to a Button
   * variable, so the layout must keep a Button, or a subclass of it, at that ID.
   */
  @NonNull
  public final Button ivBackR;

  /**
   * Not filled by a separate lookup: bind sets it to the root view itself, so relative and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relative;

  /**
   * The switch suffixes split the numbers 1 to 11 with none repeated: swVaktinde takes 1, 4, 6, 8
   * and 10, swVaktindeOnce takes 2, 5, 7, 9 and 11, and swGunese3 takes 3.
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
   * The tvDakika suffixes are 2, 3, 5, 7, 9 and 11. These are exactly the swVaktindeOnce numbers
   * plus swGunese3's 3; there is no tvDakika field for any swVaktinde number.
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
   * tvSes covers every number from 1 to 11, one per switch suffix, and the tvSesDegistir fields
   * below cover the same 11 numbers.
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

  /**
   * Typed as LinearLayout, not TextView. bind assigns each tv_ses_degistir_N lookup to a
   * LinearLayout variable, so those IDs must stay on LinearLayout views or a ClassCastException
   * follows.
   */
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

  /**
   * Only stores the references and does no null checks of its own. It relies on bind having
   * rejected every null before calling it.
   */
  private FragmentBeginFragment3Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fbtnMusicStop, @NonNull ImageView imageView,
      @NonNull ImageView ivBackL, @NonNull Button ivBackR, @NonNull RelativeLayout relative,
      @NonNull Switch swGunese3, @NonNull Switch swVaktinde1, @NonNull Switch swVaktinde10,
      @NonNull Switch swVaktinde4, @NonNull Switch swVaktinde6, @NonNull Switch swVaktinde8,
      @NonNull Switch swVaktindeOnce11, @NonNull Switch swVaktindeOnce2,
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
    // Returns the same object that was passed to bind; getRoot does no lookup.
    return rootView;
  }

  @NonNull
  public static FragmentBeginFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is attached nowhere. As LayoutInflater does with a
    // null root, the root's layout_ attributes are not turned into container-specific
    // LayoutParams, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeginFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent, and bind needs that root. A non-null parent is still
    // used to build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_begin_fragment3, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, because this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeginFragment3Binding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress. When a lookup returns null, the block exits with
    // id still holding that ID, and the message after the block reports it.
    int id;
    // The labelled block works as a forward jump. Each break skips the constructor call, and the
    // block's only exit without returning is a break, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.fbtn_music_stop;
      // findViewById returns a view with this ID from rootView or its descendants, or null if none
      // has it. The generic return is cast to the declared variable type.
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

      // relative gets no lookup; the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first four IDs have been found and before the
      // rest are checked.
      RelativeLayout relative = (RelativeLayout) rootView;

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

      // Lookups run in the same order as the fields, with suffixes ordered as text (1, 10, 11, 2,
      // and so on). If both tv_ses_2 and tv_ses_10 were missing, the message would name tv_ses_10.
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

      // Reached only once all 46 ID lookups have returned a view. rootView goes in twice, as the
      // root and again as relative.
      return new FragmentBeginFragment3Binding((RelativeLayout) rootView, fbtnMusicStop, imageView,
          ivBackL, ivBackR, relative, swGunese3, swVaktinde1, swVaktinde10, swVaktinde4, swVaktinde6,
          swVaktinde8, swVaktindeOnce11, swVaktindeOnce2, swVaktindeOnce5, swVaktindeOnce7,
          swVaktindeOnce9, textView, topbar, tvDakika11, tvDakika2, tvDakika3, tvDakika5, tvDakika7,
          tvDakika9, tvSes1, tvSes10, tvSes11, tvSes2, tvSes3, tvSes4, tvSes5, tvSes6, tvSes7,
          tvSes8, tvSes9, tvSesDegistir1, tvSesDegistir10, tvSesDegistir11, tvSesDegistir2,
          tvSesDegistir3, tvSesDegistir4, tvSesDegistir5, tvSesDegistir6, tvSesDegistir7,
          tvSesDegistir8, tvSesDegistir9, yazi);
    }
    // getResourceName returns a package-qualified name of the form package:id/entry, so a missing
    // tv_ses_3 gives a message ending in id/tv_ses_3. If the ID has no resource entry, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch clause. A
    // layout lacking a required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
