/*
 * Binds layout_ayat, a LinearLayout root with five TextViews and three ImageViews, to final
 * fields. Callers get an instance from inflate, which inflates the layout and passes it to bind,
 * or from bind alone for an existing tree. bind checks all eight ids before building the binding,
 * so a returned instance has every field set.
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

public final class LayoutAyatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView ayatNo;

  /**
   * bookmark, play and share are the three ImageViews. Each is found by its own id and typed by
   * the generic findViewById assignment.
   */
  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView pron;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView surahName;

  @NonNull
  public final TextView translation;

  private LayoutAyatBinding(@NonNull LinearLayout rootView, @NonNull TextView arabic,
      @NonNull TextView ayatNo, @NonNull ImageView bookmark, @NonNull ImageView play,
      @NonNull TextView pron, @NonNull ImageView share, @NonNull TextView surahName,
      @NonNull TextView translation) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.ayatNo = ayatNo;
    this.bookmark = bookmark;
    this.play = play;
    this.pron = pron;
    this.share = share;
    this.surahName = surahName;
    this.translation = translation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAyatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's LinearLayout and not the parent.
    // An attach then happens only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_ayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAyatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The eight lookups run from arabic through translation in a fixed order. For example, if pron
    // and translation are both absent, the five lookups up to and including pron run, id holds
    // R.id.pron at the break, and the message names pron.
    missingId: {
      id = R.id.arabic;
      TextView arabic = rootView.findViewById(id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.ayat_no;
      TextView ayatNo = rootView.findViewById(id);
      if (ayatNo == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.pron;
      TextView pron = rootView.findViewById(id);
      if (pron == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.surah_name;
      TextView surahName = rootView.findViewById(id);
      if (surahName == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = rootView.findViewById(id);
      if (translation == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutAyatBinding((LinearLayout) rootView, arabic, ayatNo, bookmark, play, pron,
          share, surahName, translation);
    }
    // getResourceName turns the failing id into readable package:type/name text. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
