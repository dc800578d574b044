/*
 * Binds the fourteen views of the fragment_dua_kardesligi layout to typed final fields under a
 * RelativeLayout root; among them are a CircleImageView from the circleimageview library, two
 * EditTexts and two FrameLayouts. Either inflate overload builds the tree from that layout and
 * passes it to bind, which can also wrap an existing tree. bind looks up each id in field order
 * and throws a NullPointerException naming the first missing one, so no instance has a null field.
 * The class holds no other state and does nothing beyond lookup.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDuaKardesligiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnGoogleSing;

  /**
   * Typed as CircleImageView, so civ_sing_image must be that class or a subclass in the layout, or
   * bind's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civSingImage;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final FrameLayout flNewHesap;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llAdmob;

  @NonNull
  public final LinearLayout llPgrres;

  @NonNull
  public final LinearLayout llSifremiUnuttum;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private; arguments arrive in the same order bind looks them up, after each has been checked
   * non-null.
   */
  private FragmentDuaKardesligiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button btnGoogleSing,
      @NonNull CircleImageView civSingImage, @NonNull EditText etMail, @NonNull EditText etPassword,
      @NonNull FrameLayout flLogin, @NonNull FrameLayout flNewHesap, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout llAdmob, @NonNull LinearLayout llPgrres,
      @NonNull LinearLayout llSifremiUnuttum, @NonNull TextView tvBtnText, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnGoogleSing = btnGoogleSing;
    this.civSingImage = civSingImage;
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.flLogin = flLogin;
    this.flNewHesap = flNewHesap;
    this.ivBackBtn = ivBackBtn;
    this.llAdmob = llAdmob;
    this.llPgrres = llPgrres;
    this.llSifremiUnuttum = llSifremiUnuttum;
    this.tvBtnText = tvBtnText;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaKardesligiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuaKardesligiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_dua_kardesligi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root joins it with the
      // LayoutParams built from that parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuaKardesligiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen checks in field order; with bottom present but btn_google_sing missing, control
    // leaves after the second check with id = R.id.btn_google_sing, and the twelve later lookups
    // never run.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_google_sing;
      Button btnGoogleSing = (Button) rootView.findViewById(id);
      if (btnGoogleSing == null) {
        break missingId;
      }

      id = R.id.civ_sing_image;
      CircleImageView civSingImage = (CircleImageView) rootView.findViewById(id);
      if (civSingImage == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = (EditText) rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = (FrameLayout) rootView.findViewById(id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.fl_new_hesap;
      FrameLayout flNewHesap = (FrameLayout) rootView.findViewById(id);
      if (flNewHesap == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_admob;
      LinearLayout llAdmob = (LinearLayout) rootView.findViewById(id);
      if (llAdmob == null) {
        break missingId;
      }

      id = R.id.ll_pgrres;
      LinearLayout llPgrres = (LinearLayout) rootView.findViewById(id);
      if (llPgrres == null) {
        break missingId;
      }

      id = R.id.ll_sifremi_unuttum;
      LinearLayout llSifremiUnuttum = (LinearLayout) rootView.findViewById(id);
      if (llSifremiUnuttum == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      TextView tvBtnText = (TextView) rootView.findViewById(id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the root cast still needs
      // a RelativeLayout.
      return new FragmentDuaKardesligiBinding((RelativeLayout) rootView, bottom, btnGoogleSing,
          civSingImage, etMail, etPassword, flLogin, flNewHesap, ivBackBtn, llAdmob, llPgrres,
          llSifremiUnuttum, tvBtnText, txt1, txt2);
    }
    // Gives the full resource name, in the case above one ending in id/btn_google_sing, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
