/*
 * Wraps the layout fragment_kuran_secenekler, whose root is a CardView, and keeps typed references
 * to its six LinearLayout children and one TextView. The inflate methods build the view tree and
 * pass it to bind. bind looks up each required child by id and either returns a binding with every
 * field set or throws naming the first missing view. The fields are final and set once in the
 * private constructor, so after a successful bind they can be read directly without further
 * lookups.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentKuranSeceneklerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBtn1;

  @NonNull
  public final LinearLayout llBtn2;

  @NonNull
  public final LinearLayout llBtn3;

  @NonNull
  public final LinearLayout llBtn4;

  @NonNull
  public final LinearLayout llBtn5;

  @NonNull
  public final LinearLayout llBtn6;

  @NonNull
  public final TextView tvSure;

  private FragmentKuranSeceneklerBinding(@NonNull CardView rootView, @NonNull LinearLayout llBtn1,
      @NonNull LinearLayout llBtn2, @NonNull LinearLayout llBtn3, @NonNull LinearLayout llBtn4,
      @NonNull LinearLayout llBtn5, @NonNull LinearLayout llBtn6, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llBtn3 = llBtn3;
    this.llBtn4 = llBtn4;
    this.llBtn5 = llBtn5;
    this.llBtn6 = llBtn6;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKuranSeceneklerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; callers that
    // need those must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKuranSeceneklerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the
    // layout's own root; attaching by hand afterwards keeps bind working on that root rather than
    // on the parent.
    View root = inflater.inflate(R.layout.fragment_kuran_secenekler, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKuranSeceneklerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null breaks out with id naming that view; e.g. if
    // ll_btn_1 and ll_btn_2 are found but ll_btn_3 is not, the error reports ll_btn_3 and the
    // later ids are never searched.
    missingId: {
      id = R.id.ll_btn_1;
      LinearLayout llBtn1 = rootView.findViewById(id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_2;
      LinearLayout llBtn2 = rootView.findViewById(id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.ll_btn_3;
      LinearLayout llBtn3 = rootView.findViewById(id);
      if (llBtn3 == null) {
        break missingId;
      }

      id = R.id.ll_btn_4;
      LinearLayout llBtn4 = rootView.findViewById(id);
      if (llBtn4 == null) {
        break missingId;
      }

      id = R.id.ll_btn_5;
      LinearLayout llBtn5 = rootView.findViewById(id);
      if (llBtn5 == null) {
        break missingId;
      }

      id = R.id.ll_btn_6;
      LinearLayout llBtn6 = rootView.findViewById(id);
      if (llBtn6 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentKuranSeceneklerBinding((CardView) rootView, llBtn1, llBtn2, llBtn3, llBtn4,
          llBtn5, llBtn6, tvSure);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
