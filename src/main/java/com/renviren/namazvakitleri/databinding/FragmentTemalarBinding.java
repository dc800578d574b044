/*
 * Turns the fragment_temalar layout into typed view references. inflate builds the view tree, bind
 * looks up nine LinearLayout children by ID, and the private constructor stores them with the root
 * in final fields. Callers use the public fields to reach the children and getRoot to hand the
 * tree to its host. If any child is missing, no instance is built and an exception names that ID,
 * so every instance holds all nine views.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentTemalarBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMod1;

  @NonNull
  public final LinearLayout llMod2;

  @NonNull
  public final LinearLayout llMod3;

  @NonNull
  public final LinearLayout llMod4;

  @NonNull
  public final LinearLayout llMod5;

  @NonNull
  public final LinearLayout llMod6;

  @NonNull
  public final LinearLayout llMod7;

  @NonNull
  public final LinearLayout llMod8;

  @NonNull
  public final LinearLayout llMod9;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentTemalarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMod1,
      @NonNull LinearLayout llMod2, @NonNull LinearLayout llMod3, @NonNull LinearLayout llMod4,
      @NonNull LinearLayout llMod5, @NonNull LinearLayout llMod6, @NonNull LinearLayout llMod7,
      @NonNull LinearLayout llMod8, @NonNull LinearLayout llMod9) {
    this.rootView = rootView;
    this.llMod1 = llMod1;
    this.llMod2 = llMod2;
    this.llMod3 = llMod3;
    this.llMod4 = llMod4;
    this.llMod5 = llMod5;
    this.llMod6 = llMod6;
    this.llMod7 = llMod7;
    this.llMod8 = llMod8;
    this.llMod9 = llMod9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemalarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, so no parent-dependent layout params are
    // built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemalarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params can be built against it. false stops the
    // inflater from attaching, so the returned view is the layout root rather than parent; any
    // attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_temalar, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemalarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId leaves the block with id still holding the lookup that failed, and the two
    // lines after the block read it. The only other exit is the return.
    missingId: {
      id = R.id.ll_mod_1;
      LinearLayout llMod1 = rootView.findViewById(id);
      if (llMod1 == null) {
        break missingId;
      }

      id = R.id.ll_mod_2;
      LinearLayout llMod2 = rootView.findViewById(id);
      if (llMod2 == null) {
        break missingId;
      }

      id = R.id.ll_mod_3;
      LinearLayout llMod3 = rootView.findViewById(id);
      if (llMod3 == null) {
        break missingId;
      }

      id = R.id.ll_mod_4;
      LinearLayout llMod4 = rootView.findViewById(id);
      if (llMod4 == null) {
        break missingId;
      }

      id = R.id.ll_mod_5;
      LinearLayout llMod5 = rootView.findViewById(id);
      if (llMod5 == null) {
        break missingId;
      }

      id = R.id.ll_mod_6;
      LinearLayout llMod6 = rootView.findViewById(id);
      if (llMod6 == null) {
        break missingId;
      }

      id = R.id.ll_mod_7;
      LinearLayout llMod7 = rootView.findViewById(id);
      if (llMod7 == null) {
        break missingId;
      }

      id = R.id.ll_mod_8;
      LinearLayout llMod8 = rootView.findViewById(id);
      if (llMod8 == null) {
        break missingId;
      }

      id = R.id.ll_mod_9;
      LinearLayout llMod9 = rootView.findViewById(id);
      if (llMod9 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other view passed to bind throws
      // ClassCastException here, but only after all nine lookups succeed.
      return new FragmentTemalarBinding((LinearLayout) rootView, llMod1, llMod2, llMod3, llMod4,
          llMod5, llMod6, llMod7, llMod8, llMod9);
    }
    // For example, if ll_mod_3 is absent, id is R.id.ll_mod_3, and getResourceName gives its full
    // name in "package:id/ll_mod_3" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
