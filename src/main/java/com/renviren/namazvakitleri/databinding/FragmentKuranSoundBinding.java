/*
 * Wraps the layout fragment_kuran_sound, whose root is a CardView, and keeps typed references to
 * its four TextViews. The inflate methods build the view tree and hand it to bind. bind checks
 * each id in a fixed order and either fills every final field through the private constructor or
 * throws for the first view it cannot find.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentKuranSoundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCuzIndir;

  @NonNull
  public final TextView tvSureIndir;

  @NonNull
  public final TextView tvSureName;

  @NonNull
  public final TextView tvTumIndir;

  private FragmentKuranSoundBinding(@NonNull CardView rootView, @NonNull TextView tvCuzIndir,
      @NonNull TextView tvSureIndir, @NonNull TextView tvSureName, @NonNull TextView tvTumIndir) {
    this.rootView = rootView;
    this.tvCuzIndir = tvCuzIndir;
    this.tvSureIndir = tvSureIndir;
    this.tvSureName = tvSureName;
    this.tvTumIndir = tvTumIndir;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKuranSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKuranSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root itself, which is what bind expects;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_kuran_sound, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKuranSoundBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the id of the first missing view out
    // of the block; e.g. a missing tv_sure_name stops the checks there and tv_tum_indir is never
    // searched.
    missingId: {
      id = R.id.tv_cuz_indir;
      TextView tvCuzIndir = rootView.findViewById(id);
      if (tvCuzIndir == null) {
        break missingId;
      }

      id = R.id.tv_sure_indir;
      TextView tvSureIndir = rootView.findViewById(id);
      if (tvSureIndir == null) {
        break missingId;
      }

      id = R.id.tv_sure_name;
      TextView tvSureName = rootView.findViewById(id);
      if (tvSureName == null) {
        break missingId;
      }

      id = R.id.tv_tum_indir;
      TextView tvTumIndir = rootView.findViewById(id);
      if (tvTumIndir == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView; otherwise ClassCastException is thrown.
      return new FragmentKuranSoundBinding((CardView) rootView, tvCuzIndir, tvSureIndir, tvSureName,
          tvTumIndir);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
