/*
 * Wraps one inflated new_surah_name layout and keeps direct references to seven of its child
 * views, so callers can skip repeated lookups. Both inflate methods build the hierarchy and pass
 * its root to bind. bind looks up every required view by ID and calls the private constructor only
 * after all of them are found, so a returned binding never holds a null field. If any ID is
 * absent, bind throws and no binding is produced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class NewSurahNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final TextView arabic;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView from;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout nameLayout;

    /**
     * Private so instances come only from bind, after every lookup has succeeded.
     */
    private NewSurahNameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
        @NonNull TextView arabic, @NonNull ConstraintLayout constraint, @NonNull TextView count,
        @NonNull TextView from, @NonNull TextView name, @NonNull LinearLayout nameLayout) {
      this.rootView = rootView;
      this.adView = adView;
      this.arabic = arabic;
      this.constraint = constraint;
      this.count = count;
      this.from = from;
      this.name = name;
      this.nameLayout = nameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewSurahNameBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSurahNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, when given, only supplies layout parameters here because attachToParent is
      // passed as false; the addView below does the attaching, so bind always receives the new
      // root view.
      View root = inflater.inflate(R.layout.new_surah_name, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
  public static NewSurahNameBinding bind(@NonNull View rootView) {
      int id;
      // Each step stores its ID in id before searching, so on the first null result the break
      // jumps past the return with id still naming that view. Lookups stop at the first miss, so
      // only one missing ID is ever reported.
      missingId: {
        id = R.id.adView;
        AdView adView = rootView.findViewById(id);
        if (adView == null) {
          break missingId;
        }

        id = R.id.arabic;
        TextView arabic = rootView.findViewById(id);
        if (arabic == null) {
          break missingId;
        }

        id = R.id.constraint;
        ConstraintLayout constraint = rootView.findViewById(id);
        if (constraint == null) {
          break missingId;
        }

        id = R.id.count;
        TextView count = rootView.findViewById(id);
        if (count == null) {
          break missingId;
        }

        id = R.id.from;
        TextView from = rootView.findViewById(id);
        if (from == null) {
          break missingId;
        }

        id = R.id.name;
        TextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        id = R.id.name_layout;
        LinearLayout nameLayout = rootView.findViewById(id);
        if (nameLayout == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
        return new NewSurahNameBinding((RelativeLayout) rootView, adView, arabic, constraint, count,
            from, name, nameLayout);
      }
      // Turns the numeric ID left by the failed step into its resource name, so the message shows
      // the name rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
