/*
 * Binds the marka_dialog layout to typed references for its ten required views: one ImageView,
 * five LinearLayout containers, three text views and a LottieAnimationView. Code obtaining a
 * binding calls inflate, which inflates marka_dialog without attaching, adds the root to the
 * parent if requested, and passes it to bind. bind may also be called on a view inflated
 * elsewhere. It resolves the ten ids in a fixed order and builds the binding only when every one
 * is present; otherwise it throws with the first missing id's resource name.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

/**
 * Fields are public and final, so callers read views straight from the binding. The root stays
 * private and is reached through getRoot, typed as RelativeLayout so callers need no cast.
 */
public final class MarkaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogEnlargeClose;

  @NonNull
  public final LinearLayout goCloseDialog;

  @NonNull
  public final LinearLayout goWebSite;

  @NonNull
  public final TextView goster;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView kapat;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout ozellik;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final LinearLayout text;

  private MarkaDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogEnlargeClose, @NonNull LinearLayout goCloseDialog,
      @NonNull LinearLayout goWebSite, @NonNull TextView goster, @NonNull LinearLayout header,
      @NonNull TextView kapat, @NonNull LottieAnimationView lottie, @NonNull LinearLayout ozellik,
      @NonNull TextView policyText, @NonNull LinearLayout text) {
    this.rootView = rootView;
    this.dialogEnlargeClose = dialogEnlargeClose;
    this.goCloseDialog = goCloseDialog;
    this.goWebSite = goWebSite;
    this.goster = goster;
    this.header = header;
    this.kapat = kapat;
    this.lottie = lottie;
    this.ozellik = ozellik;
    this.policyText = policyText;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the inflater never attaches, the root is added to parent only here, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.marka_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkaDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    // Order matters only for the message. For example, if both goster and kapat are absent, id
    // holds R.id.goster when the block is left, since goster is checked earlier, and kapat is
    // never looked up.
    missingId: {
      id = R.id.dialogEnlargeClose;
      ImageView dialogEnlargeClose = (ImageView) rootView.findViewById(id);
      if (dialogEnlargeClose == null) {
        break missingId;
      }

      id = R.id.goCloseDialog;
      LinearLayout goCloseDialog = (LinearLayout) rootView.findViewById(id);
      if (goCloseDialog == null) {
        break missingId;
      }

      id = R.id.goWebSite;
      LinearLayout goWebSite = (LinearLayout) rootView.findViewById(id);
      if (goWebSite == null) {
        break missingId;
      }

      id = R.id.goster;
      TextView goster = (TextView) rootView.findViewById(id);
      if (goster == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.kapat;
      TextView kapat = (TextView) rootView.findViewById(id);
      if (kapat == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.ozellik;
      LinearLayout ozellik = (LinearLayout) rootView.findViewById(id);
      if (ozellik == null) {
        break missingId;
      }

      // The field policyText maps to the id policy_text, so the Java name and the resource name
      // differ in form. An error message would show the resource name.
      id = R.id.policy_text;
      TextView policyText = (TextView) rootView.findViewById(id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = (LinearLayout) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new MarkaDialogBinding((RelativeLayout) rootView, dialogEnlargeClose, goCloseDialog,
          goWebSite, goster, header, kapat, lottie, ozellik, policyText, text);
    }
    // Reached only through a break, so id names the missing view. getResourceName gives a readable
    // name for the message rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
