/*
 * Wraps the views of layout_ayat_reading for direct field access. The inflate overloads inflate
 * the layout and optionally add it to a parent, then pass it to bind. bind looks up eight child
 * ids in a fixed order and fills mainLayout with the LinearLayout root itself. The object is built
 * only when every lookup succeeds; otherwise bind throws, naming the first missing id.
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

public final class LayoutAyatReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView ayatNo;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final LinearLayout mainLayout;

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

  private LayoutAyatReadingBinding(@NonNull LinearLayout rootView, @NonNull TextView arabic,
      @NonNull TextView ayatNo, @NonNull ImageView bookmark, @NonNull LinearLayout mainLayout,
      @NonNull ImageView play, @NonNull TextView pron, @NonNull ImageView share,
      @NonNull TextView surahName, @NonNull TextView translation) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.ayatNo = ayatNo;
    this.bookmark = bookmark;
    this.mainLayout = mainLayout;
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
  public static LayoutAyatReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: it uses no parent and does no attaching, so placing the returned root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAyatReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; adding happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ayat_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAyatReadingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past this labeled block with id set to the failing id, so the throw
    // that follows names that view; lookups after the first failure never run.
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

      // mainLayout is the root itself, not a lookup, so it and getRoot return the same view. This
      // cast runs before play is searched, so a root that is not a LinearLayout throws
      // ClassCastException even if later ids are also missing.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      // Repeats the cast that already succeeded for mainLayout, so it cannot fail at this point.
      return new LayoutAyatReadingBinding((LinearLayout) rootView, arabic, ayatNo, bookmark,
          mainLayout, play, pron, share, surahName, translation);
    }
    // The numeric id is converted to its package:type/name text so the message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
