/*
 * Binds the multimedya_zil_sesleri layout, giving typed access to two image views, a LinearLayout,
 * a RoundCornerProgressBar from an external library, and a TextView. inflate builds the layout
 * under an optional parent and defers to bind. bind resolves the five ids in field order and
 * builds the instance only when all of them are present. The root is returned by getRoot and must
 * be a FrameLayout, because bind casts it when constructing.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.renviren.namazvakitleri.R;

public final class MultimedyaZilSesleriBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Typed as the library's RoundCornerProgressBar, so the view under rcp_music must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar rcpMusic;

  @NonNull
  public final TextView tvSoundName;

  private MultimedyaZilSesleriBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llPlay,
      @NonNull RoundCornerProgressBar rcpMusic, @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSetting = ivSetting;
    this.llPlay = llPlay;
    this.rcpMusic = rcpMusic;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimedyaZilSesleriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimedyaZilSesleriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets parent supply layout params
    // while bind still receives the inflated root rather than the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.multimedya_zil_sesleri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimedyaZilSesleriBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so the first missing one can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // missing. Later ids are never searched; for example, a missing ll_play stops the lookup
    // before rcp_music and tv_sound_name.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.rcp_music;
      RoundCornerProgressBar rcpMusic = rootView.findViewById(id);
      if (rcpMusic == null) {
        break missingId;
      }

      id = R.id.tv_sound_name;
      TextView tvSoundName = rootView.findViewById(id);
      if (tvSoundName == null) {
        break missingId;
      }

      return new MultimedyaZilSesleriBinding((FrameLayout) rootView, ivPlay, ivSetting, llPlay,
          rcpMusic, tvSoundName);
    }
    // The message carries the resource name of the first absent view, and the exception replaces a
    // null result so callers never hold a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
