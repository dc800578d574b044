/*
 * Wraps the fragment_mealler_dialog layout, exposing its Button and CompoundButtonGroup as typed
 * fields over a LinearLayout root. Both inflate overloads end in bind, which checks the two ids in
 * turn and throws on the first one missing, so a returned binding never holds a null view.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.llollox.androidprojects.compoundbuttongroup.CompoundButtonGroup;

public final class FragmentMeallerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOnayla;

  @NonNull
  public final CompoundButtonGroup cbgMealler;

  private FragmentMeallerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOnayla,
      @NonNull CompoundButtonGroup cbgMealler) {
    this.rootView = rootView;
    this.btnOnayla = btnOnayla;
    this.cbgMealler = cbgMealler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeallerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeallerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent, which
    // bind needs for its root cast.
    View root = inflater.inflate(R.layout.fragment_mealler_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeallerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_onayla;
      Button btnOnayla = (Button) rootView.findViewById(id);
      if (btnOnayla == null) {
        break missingId;
      }

      id = R.id.cbg_mealler;
      // The cast throws ClassCastException if the view under cbg_mealler is not a
      // CompoundButtonGroup.
      CompoundButtonGroup cbgMealler = (CompoundButtonGroup) rootView.findViewById(id);
      if (cbgMealler == null) {
        break missingId;
      }

      // The root cast fails unless rootView is a LinearLayout, so bind only fits this layout's
      // root view.
      return new FragmentMeallerDialogBinding((LinearLayout) rootView, btnOnayla, cbgMealler);
    }
    // getResourceName turns the int id into its package, type and entry name; only the first
    // missing view in check order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
