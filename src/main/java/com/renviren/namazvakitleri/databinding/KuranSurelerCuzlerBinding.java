/*
 * Binds kuran_sureler_cuzler, a FrameLayout root with two TextViews, so callers reach them through
 * typed fields. inflate produces the view tree and passes it to bind. bind requires both
 * tv_sure_arapca and tv_sure_latin and throws for the first one that is missing.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class KuranSurelerCuzlerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSureArapca;

  @NonNull
  public final TextView tvSureLatin;

  private KuranSurelerCuzlerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSureArapca, @NonNull TextView tvSureLatin) {
    this.rootView = rootView;
    this.tvSureArapca = tvSureArapca;
    this.tvSureLatin = tvSureLatin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KuranSurelerCuzlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KuranSurelerCuzlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the FrameLayout itself. With true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.kuran_sureler_cuzler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KuranSurelerCuzlerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_sure_arapca is missing, the break happens at once and tv_sure_latin is never searched.
    // The message then names tv_sure_arapca.
    missingId: {
      id = R.id.tv_sure_arapca;
      TextView tvSureArapca = rootView.findViewById(id);
      if (tvSureArapca == null) {
        break missingId;
      }

      id = R.id.tv_sure_latin;
      TextView tvSureLatin = rootView.findViewById(id);
      if (tvSureLatin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A different root type throws
      // ClassCastException after both children have been found.
      return new KuranSurelerCuzlerBinding((FrameLayout) rootView, tvSureArapca, tvSureLatin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
