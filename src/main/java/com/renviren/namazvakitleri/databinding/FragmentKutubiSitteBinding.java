/*
 * Wraps the layout fragment_kutubi_sitte, whose root is a FrameLayout, and holds typed references
 * to an ImageView, a LinearLayout and a WebView. The inflate methods build the tree and pass it to
 * bind. bind finds the three children in order and either returns a binding with all final fields
 * set or throws naming the first one missing.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentKutubiSitteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llAdmob;

  /**
   * The WebView is exposed as found; this class does no setup on it.
   */
  @NonNull
  public final WebView webview;

  private FragmentKutubiSitteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout llAdmob, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.llAdmob = llAdmob;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKutubiSitteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKutubiSitteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so inflate returns its own root; attachment, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_kutubi_sitte, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKutubiSitteBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it; e.g. if ll_admob is absent, webview is
    // never searched and ll_admob is reported.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_admob;
      LinearLayout llAdmob = rootView.findViewById(id);
      if (llAdmob == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new FragmentKutubiSitteBinding((FrameLayout) rootView, ivBackBtn, llAdmob, webview);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
