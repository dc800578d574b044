/*
 * Binds the test layout: a LinearLayout root holding three TextViews (diniGun, hicriTarih,
 * miladiTarih) and a RelativeLayout (ivNewTown). inflate builds the tree and passes its root to
 * bind. bind finds each child by id, in a fixed order, before constructing the binding. Every
 * field is therefore non-null and final. The first absent id stops binding with a
 * NullPointerException naming it.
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

import com.renviren.namazvakitleri.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diniGun;

  @NonNull
  public final TextView hicriTarih;

  /**
   * Declared as RelativeLayout, so the view with id iv_new_town must be a RelativeLayout or a
   * subclass; any other class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final RelativeLayout ivNewTown;

  @NonNull
  public final TextView miladiTarih;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull TextView diniGun,
      @NonNull TextView hicriTarih, @NonNull RelativeLayout ivNewTown,
      @NonNull TextView miladiTarih) {
    this.rootView = rootView;
    this.diniGun = diniGun;
    this.hicriTarih = hicriTarih;
    this.ivNewTown = ivNewTown;
    this.miladiTarih = miladiTarih;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the test root rather than parent, which bind needs to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order dini_gun, hicri_tarih, iv_new_town, miladi_tarih. For example,
    // if hicri_tarih and miladi_tarih are both missing, dini_gun is found first, and the break
    // happens with id set to R.id.hicri_tarih, so only that id is reported.
    missingId: {
      id = R.id.dini_gun;
      TextView diniGun = rootView.findViewById(id);
      if (diniGun == null) {
        break missingId;
      }

      id = R.id.hicri_tarih;
      TextView hicriTarih = rootView.findViewById(id);
      if (hicriTarih == null) {
        break missingId;
      }

      id = R.id.iv_new_town;
      RelativeLayout ivNewTown = rootView.findViewById(id);
      if (ivNewTown == null) {
        break missingId;
      }

      id = R.id.miladi_tarih;
      TextView miladiTarih = rootView.findViewById(id);
      if (miladiTarih == null) {
        break missingId;
      }

      // All four children exist at this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TestBinding((LinearLayout) rootView, diniGun, hicriTarih, ivNewTown, miladiTarih);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
