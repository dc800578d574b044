/*
 * Wraps the views of layout_ayat_header so callers read typed fields instead of searching the view
 * tree. Both inflate overloads end in bind. bind looks up six child ids in a fixed order under a
 * RelativeLayout root and builds the object only once every lookup succeeds. The fields then keep
 * those same view references, and getRoot returns the root.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class LayoutAyatHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bir;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout headers;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView name;

  private LayoutAyatHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bir,
      @NonNull TextView details, @NonNull RelativeLayout headers,
      @NonNull LottieAnimationView lottie, @NonNull TextView meaning, @NonNull TextView name) {
    this.rootView = rootView;
    this.bir = bir;
    this.details = details;
    this.headers = headers;
    this.lottie = lottie;
    this.meaning = meaning;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAyatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAyatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only takes layout params from the parent,
    // and attaching is the separate addView step below; that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ayat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAyatHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // only the first missing view in this order is reported; if details and name are both absent,
    // the message names details.
    missingId: {
      id = R.id.bir;
      LinearLayout bir = rootView.findViewById(id);
      if (bir == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.headers;
      RelativeLayout headers = rootView.findViewById(id);
      if (headers == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = rootView.findViewById(id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout ends in ClassCastException
      // rather than the missing-view message.
      return new LayoutAyatHeaderBinding((RelativeLayout) rootView, bir, details, headers, lottie,
          meaning, name);
    }
    // getResourceName turns the numeric id back into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
