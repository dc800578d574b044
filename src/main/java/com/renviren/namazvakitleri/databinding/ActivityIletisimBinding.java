/*
 * Gives typed access to the views of the activity_iletisim layout: three text inputs, a floating
 * send button, a progress bar, three containers, an image, a text view and an included top bar.
 * The inflate overloads build the view tree and pass its root to bind. bind checks eleven ids in a
 * fixed order and builds the holder only when all are found; otherwise it throws, naming the first
 * missing id. The top bar is stored not as a view but as a TopbarIncBinding made from the included
 * root.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityIletisimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final EditText etAd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputEditText etMesaj;

  @NonNull
  public final FrameLayout ff1;

  @NonNull
  public final FrameLayout ff2;

  @NonNull
  public final LinearLayout ff3;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ProgressBar pbSend;

  /**
   * Holds the binding that TopbarIncBinding.bind made from the view with id topbar, not that view
   * itself.
   */
  @NonNull
  public final TopbarIncBinding topbar;

  @NonNull
  public final TextView txt2;

  private ActivityIletisimBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnSend, @NonNull EditText etAd, @NonNull EditText etEmail,
      @NonNull TextInputEditText etMesaj, @NonNull FrameLayout ff1, @NonNull FrameLayout ff2,
      @NonNull LinearLayout ff3, @NonNull ImageView ivClick, @NonNull ProgressBar pbSend,
      @NonNull TopbarIncBinding topbar, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etAd = etAd;
    this.etEmail = etEmail;
    this.etMesaj = etMesaj;
    this.ff1 = ff1;
    this.ff2 = ff2;
    this.ff3 = ff3;
    this.ivClick = ivClick;
    this.pbSend = pbSend;
    this.topbar = topbar;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIletisimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIletisimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params fit that container. false leaves attaching to
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_iletisim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIletisimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in this order. For example, if btn_send through iv_click are present but
    // pb_send is absent, id still holds R.id.pb_send at the break, and only that id is named even
    // if txt2 is missing too.
    missingId: {
      id = R.id.btn_send;
      FloatingActionButton btnSend = (FloatingActionButton) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_ad;
      EditText etAd = (EditText) rootView.findViewById(id);
      if (etAd == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mesaj;
      TextInputEditText etMesaj = (TextInputEditText) rootView.findViewById(id);
      if (etMesaj == null) {
        break missingId;
      }

      id = R.id.ff_1;
      FrameLayout ff1 = (FrameLayout) rootView.findViewById(id);
      if (ff1 == null) {
        break missingId;
      }

      id = R.id.ff_2;
      FrameLayout ff2 = (FrameLayout) rootView.findViewById(id);
      if (ff2 == null) {
        break missingId;
      }

      id = R.id.ff_3;
      LinearLayout ff3 = (LinearLayout) rootView.findViewById(id);
      if (ff3 == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = (ImageView) rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.pb_send;
      ProgressBar pbSend = (ProgressBar) rootView.findViewById(id);
      if (pbSend == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View, since it is handed to TopbarIncBinding.bind rather than stored
      // directly.
      View topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      // Runs before txt2 is checked, so this nested bind happens even when txt2 turns out to be
      // missing and no holder is built.
      TopbarIncBinding binding_topbar = TopbarIncBinding.bind(topbar);

      id = R.id.txt2;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast to RelativeLayout only
      // here.
      return new ActivityIletisimBinding((RelativeLayout) rootView, btnSend, etAd, etEmail, etMesaj,
          ff1, ff2, ff3, ivClick, pbSend, binding_topbar, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
