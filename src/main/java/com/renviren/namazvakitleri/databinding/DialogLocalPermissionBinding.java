/*
 * Binds the dialog_local_permission layout, whose LinearLayout root has two TextViews and a
 * LottieAnimationView. Both inflate methods pass the new root to bind. bind looks up those three
 * children and also exposes the root itself through the root field. Any missing child aborts with
 * an exception naming its id.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class DialogLocalPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView descPerm;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * This is the same object as rootView and getRoot, because bind fills it by casting rather than
   * by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Callers cannot pass mismatched views, because the constructor is private and only bind calls
   * it.
   */
  private DialogLocalPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView descPerm, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.close = close;
    this.descPerm = descPerm;
    this.lottie = lottie;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocalPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation; the later addView requires it non-null
   * when attachToParent is true.
   */
  @NonNull
  public static DialogLocalPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_local_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocalPermissionBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks with id set to its id. If close and descPerm resolve but lottie
    // does not, lottie is the name reported.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.descPerm;
      TextView descPerm = rootView.findViewById(id);
      if (descPerm == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // Taken from rootView directly, so this field cannot be reported missing; the cast requires
      // a LinearLayout root.
      LinearLayout root = (LinearLayout) rootView;

      return new DialogLocalPermissionBinding((LinearLayout) rootView, close, descPerm, lottie,
          root);
    }
    // Reports the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
