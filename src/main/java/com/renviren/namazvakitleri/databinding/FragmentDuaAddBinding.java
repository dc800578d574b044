/*
 * Binds the fragment_dua_add layout's Button, EditText, ImageView and two TextViews to typed
 * fields under a RelativeLayout root. Instances come only from bind, reached directly or through
 * either inflate overload, which inflates that layout first. bind looks the ids up in order and
 * throws on the first absent one.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentDuaAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Bound as EditText, so the et_dua view must be an EditText or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etDua;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView txt1;

  private FragmentDuaAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etDua, @NonNull ImageView ivBackBtn, @NonNull TextView tvTopic,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etDua = etDua;
    this.ivBackBtn = ivBackBtn;
    this.tvTopic = tvTopic;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root; false leaves adding it to the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_dua_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuaAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_send, et_dua, iv_back_btn, tv_topic, txt1; with btn_send missing, id is
    // R.id.btn_send at the break and none of the rest is searched.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_dua;
      EditText etDua = (EditText) rootView.findViewById(id);
      if (etDua == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // All five views were found non-null here, matching the @NonNull fields.
      return new FragmentDuaAddBinding((RelativeLayout) rootView, btnSend, etDua, ivBackBtn,
          tvTopic, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the one view that failed, not a list of
    // every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
