/*
 * Looks up the views of the privacy_policy layout once and holds them as public final fields for
 * callers. inflate creates the layout from R.layout.privacy_policy and defers to bind. bind checks
 * each id in turn and throws a NullPointerException naming the first missing one, so a constructed
 * instance never has a null field.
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

import com.renviren.namazvakitleri.R;

public final class PrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogEnlargeClose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout ozellik;

  @NonNull
  public final TextView policyText;

  /**
   * A RelativeLayout found by id, separate from the root; findViewById checks the view it is
   * called on first, so a root carrying this id would be returned here.
   */
  @NonNull
  public final RelativeLayout privacyClose;

  @NonNull
  public final LinearLayout privacyCloseT;

  @NonNull
  public final LinearLayout servera;

  @NonNull
  public final TextView seversaName;

  @NonNull
  public final LinearLayout text;

  private PrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogEnlargeClose, @NonNull LinearLayout header,
      @NonNull LinearLayout ozellik, @NonNull TextView policyText,
      @NonNull RelativeLayout privacyClose, @NonNull LinearLayout privacyCloseT,
      @NonNull LinearLayout servera, @NonNull TextView seversaName, @NonNull LinearLayout text) {
    this.rootView = rootView;
    this.dialogEnlargeClose = dialogEnlargeClose;
    this.header = header;
    this.ozellik = ozellik;
    this.policyText = policyText;
    this.privacyClose = privacyClose;
    this.privacyCloseT = privacyCloseT;
    this.servera = servera;
    this.seversaName = seversaName;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToRoot false so it returns the layout root, which bind
   * needs. The root is then added to parent by hand, and parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to the id it was searching for,
    // skipping the constructor call.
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

      id = R.id.privacyClose;
      RelativeLayout privacyClose = rootView.findViewById(id);
      if (privacyClose == null) {
        break missingId;
      }

      id = R.id.privacyCloseT;
      LinearLayout privacyCloseT = rootView.findViewById(id);
      if (privacyCloseT == null) {
        break missingId;
      }

      id = R.id.servera;
      LinearLayout servera = rootView.findViewById(id);
      if (servera == null) {
        break missingId;
      }

      id = R.id.seversa_name;
      TextView seversaName = rootView.findViewById(id);
      if (seversaName == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PrivacyPolicyBinding((RelativeLayout) rootView, dialogEnlargeClose, header,
          ozellik, policyText, privacyClose, privacyCloseT, servera, seversaName, text);
    }
    // getResourceName turns the int id back into its <package>:id/name form, for example
    // <package>:id/seversa_name when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
