/*
 * Wraps list_view_item_sound, a LinearLayout root, for direct field access. bind looks up
 * cb_sound_name, iw_dowland, iw_play, iw_select and ll_main, and it fills llAna with the root
 * itself rather than with a lookup. inflate feeds bind. The binding is built only when all five
 * lookups succeed; otherwise a NullPointerException names the first id missing.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ListViewItemSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSoundName;

  @NonNull
  public final ImageView iwDowland;

  @NonNull
  public final ImageView iwPlay;

  @NonNull
  public final ImageView iwSelect;

  @NonNull
  public final LinearLayout llAna;

  @NonNull
  public final LinearLayout llMain;

  private ListViewItemSoundBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSoundName,
      @NonNull ImageView iwDowland, @NonNull ImageView iwPlay, @NonNull ImageView iwSelect,
      @NonNull LinearLayout llAna, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.cbSoundName = cbSoundName;
    this.iwDowland = iwDowland;
    this.iwPlay = iwPlay;
    this.iwSelect = iwSelect;
    this.llAna = llAna;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives only layout params; attaching is the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemSoundBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id holding the failing id, so the code
    // after the block names only the first missing view; if iw_play and ll_main are both absent,
    // iw_play is reported.
    missingId: {
      id = R.id.cb_sound_name;
      CheckBox cbSoundName = rootView.findViewById(id);
      if (cbSoundName == null) {
        break missingId;
      }

      id = R.id.iw_dowland;
      ImageView iwDowland = rootView.findViewById(id);
      if (iwDowland == null) {
        break missingId;
      }

      id = R.id.iw_play;
      ImageView iwPlay = rootView.findViewById(id);
      if (iwPlay == null) {
        break missingId;
      }

      id = R.id.iw_select;
      ImageView iwSelect = rootView.findViewById(id);
      if (iwSelect == null) {
        break missingId;
      }

      // llAna is the root itself, so it and getRoot return the same view. The cast runs before
      // ll_main is searched, so a root that is not a LinearLayout throws ClassCastException even
      // if ll_main is also missing.
      LinearLayout llAna = (LinearLayout) rootView;

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      return new ListViewItemSoundBinding((LinearLayout) rootView, cbSoundName, iwDowland, iwPlay,
          iwSelect, llAna, llMain);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
