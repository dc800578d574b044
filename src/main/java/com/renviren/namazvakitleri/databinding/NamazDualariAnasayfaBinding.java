/*
 * Binds the namaz_dualari_anasayfa layout, exposing an ImageView and a TextView under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes its root
 * to bind. bind finds imageView and then tv_topic, and throws for the first one that is absent.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class NamazDualariAnasayfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTopic;

  private NamazDualariAnasayfaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamazDualariAnasayfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamazDualariAnasayfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; addView below attaches
    // it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.namaz_dualari_anasayfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamazDualariAnasayfaBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so the first missing one can be reported.
    int id;
    // Example: if both ids are absent, only imageView is reported, because the first break skips
    // the tv_topic lookup.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after both lookups succeeded.
      return new NamazDualariAnasayfaBinding((LinearLayout) rootView, imageView, tvTopic);
    }
    // Converts the stored id to its package:type/entry name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
