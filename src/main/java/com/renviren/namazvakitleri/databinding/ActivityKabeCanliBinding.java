/*
 * Gives typed access to the activity_kabe_canli layout, a FrameLayout root holding a
 * YouTubePlayerView with id yp_live. The inflate overloads build the tree and pass its root to
 * bind, which finds the player view and builds the holder, or throws naming the id if it is
 * absent.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityKabeCanliBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView ypLive;

  private ActivityKabeCanliBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView ypLive) {
    this.rootView = rootView;
    this.ypLive = ypLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKabeCanliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKabeCanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false sizes the root's layout params for that container without attaching
    // it. The attach happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_kabe_canli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKabeCanliBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.yp_live;
      YouTubePlayerView ypLive = (YouTubePlayerView) rootView.findViewById(id);
      if (ypLive == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once the player view is found, so another root type
      // throws ClassCastException here.
      return new ActivityKabeCanliBinding((FrameLayout) rootView, ypLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
