/*
 * Gives typed, non-null access to the child views of the new_local layout, which is rooted at a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind, which finds each
 * child by id. bind throws, naming the first one missing, or otherwise builds the binding through
 * the private constructor. Every field of an instance is therefore non-null and part of the tree
 * returned by getRoot().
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

public final class NewLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogEnlargeClose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout ozellik;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final LinearLayout privacyCloseT;

  /**
   * Declared as LinearLayout, so the view under R.id.text must be a LinearLayout or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView yes;

  private NewLocalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogEnlargeClose,
      @NonNull LinearLayout header, @NonNull LottieAnimationView lottie, @NonNull TextView no,
      @NonNull LinearLayout ozellik, @NonNull TextView policyText,
      @NonNull LinearLayout privacyCloseT, @NonNull LinearLayout text, @NonNull TextView yes) {
    this.rootView = rootView;
    this.dialogEnlargeClose = dialogEnlargeClose;
    this.header = header;
    this.lottie = lottie;
    this.no = no;
    this.ozellik = ozellik;
    this.policyText = policyText;
    this.privacyCloseT = privacyCloseT;
    this.text = text;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned. addView attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.new_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLocalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A break exits here with id at the failed lookup. For example, if dialogEnlargeClose through
    // ozellik are found but R.id.policy_text is not, the message names policy_text.
    missingId: {
      id = R.id.dialogEnlargeClose;
      ImageView dialogEnlargeClose = rootView.findViewById(id);
      if (dialogEnlargeClose == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ozellik;
      LinearLayout ozellik = rootView.findViewById(id);
      if (ozellik == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = rootView.findViewById(id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.privacyCloseT;
      LinearLayout privacyCloseT = rootView.findViewById(id);
      if (privacyCloseT == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view message.
      return new NewLocalBinding((RelativeLayout) rootView, dialogEnlargeClose, header, lottie, no,
          ozellik, policyText, privacyCloseT, text, yes);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
