/*
 * Gives typed access to the views of the activity_dini_radio layout. The inflate overloads build
 * the view tree and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up nine child ids in a fixed order and builds the holder only when all of
 * them are found; otherwise it throws, naming the first missing id. The fields are final, so a
 * holder never changes once bind has returned it.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ActivityDiniRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView iwPlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvRadiolar;

  @NonNull
  public final TextView yazi;

  private ActivityDiniRadioBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView iwPlay, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout topbar,
      @NonNull TextView tvRadiolar, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivBackBtn = ivBackBtn;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.iwPlay = iwPlay;
    this.pbLoading = pbLoading;
    this.topbar = topbar;
    this.tvRadiolar = tvRadiolar;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiniRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiniRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in so the root's layout parameters are built for that container, while false
    // stops the inflater from attaching it; the attach is done by hand just below. When
    // attachToParent is true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_dini_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiniRadioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several views are missing only the first is reported: if
    // frame and iv_back_btn are found but iv_left is not, id still holds R.id.iv_left at the break
    // and the message names it.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iw_play;
      ImageView iwPlay = (ImageView) rootView.findViewById(id);
      if (iwPlay == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_radiolar;
      TextView tvRadiolar = (TextView) rootView.findViewById(id);
      if (tvRadiolar == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to RelativeLayout only
      // here, so a root of another type fails with ClassCastException at this point.
      return new ActivityDiniRadioBinding((RelativeLayout) rootView, frame, ivBackBtn, ivLeft,
          ivRight, iwPlay, pbLoading, topbar, tvRadiolar, yazi);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
