/*
 * Ties the fragment_vaktinde_sesisiz layout, rooted in a LinearLayout, to two Button fields and
 * five Spinner fields. inflate builds the tree and passes it to bind. bind finds each id in order
 * and throws on the first absent one; otherwise it hands all seven views to the private
 * constructor.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentVaktindeSesisizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismis;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Spinner spAksam;

  @NonNull
  public final Spinner spIkindi;

  @NonNull
  public final Spinner spOgle;

  @NonNull
  public final Spinner spSabah;

  @NonNull
  public final Spinner spYatsi;

  private FragmentVaktindeSesisizBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismis, @NonNull Button btnOk, @NonNull Spinner spAksam,
      @NonNull Spinner spIkindi, @NonNull Spinner spOgle, @NonNull Spinner spSabah,
      @NonNull Spinner spYatsi) {
    this.rootView = rootView;
    this.btnDismis = btnDismis;
    this.btnOk = btnOk;
    this.spAksam = spAksam;
    this.spIkindi = spIkindi;
    this.spOgle = spOgle;
    this.spSabah = spSabah;
    this.spYatsi = spYatsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaktindeSesisizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaktindeSesisizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is attached afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vaktinde_sesisiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaktindeSesisizBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing id in this order is reported. For example, if sp_ogle and sp_yatsi
    // are both absent, the exception names sp_ogle, and sp_yatsi is never looked up.
    missingId: {
      id = R.id.btn_dismis;
      Button btnDismis = rootView.findViewById(id);
      if (btnDismis == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sp_aksam;
      Spinner spAksam = rootView.findViewById(id);
      if (spAksam == null) {
        break missingId;
      }

      id = R.id.sp_ikindi;
      Spinner spIkindi = rootView.findViewById(id);
      if (spIkindi == null) {
        break missingId;
      }

      id = R.id.sp_ogle;
      Spinner spOgle = rootView.findViewById(id);
      if (spOgle == null) {
        break missingId;
      }

      id = R.id.sp_sabah;
      Spinner spSabah = rootView.findViewById(id);
      if (spSabah == null) {
        break missingId;
      }

      id = R.id.sp_yatsi;
      Spinner spYatsi = rootView.findViewById(id);
      if (spYatsi == null) {
        break missingId;
      }

      // The root must be a LinearLayout or a subclass for this cast. The five Spinner arguments
      // share one type, so their order must match the constructor's.
      return new FragmentVaktindeSesisizBinding((LinearLayout) rootView, btnDismis, btnOk, spAksam,
          spIkindi, spOgle, spSabah, spYatsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
