/*
 * Binds the cuz_activity layout, a ConstraintLayout root with nine required children, among them
 * an AdView, a ViewPager and a TabLayout. inflate produces the hierarchy and hands its root to
 * bind. bind finds each child by id in a fixed order and fails on the first absent one, so a
 * binding exists only when every field is non-null.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class CuzActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this view; nothing in this class loads or configures it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout mLay;

  /**
   * A second ConstraintLayout, found by its own id below the root and kept apart from rootView.
   */
  @NonNull
  public final ConstraintLayout musicContainer;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ViewPager qPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores the references bind has already resolved; being private, it cannot receive nulls from
   * other callers.
   */
  private CuzActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView back, @NonNull ImageView close, @NonNull LinearLayout mLay,
      @NonNull ConstraintLayout musicContainer, @NonNull ImageView playPause,
      @NonNull ViewPager qPager, @NonNull TabLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.close = close;
    this.mLay = mLay;
    this.musicContainer = musicContainer;
    this.playPause = playPause;
    this.qPager = qPager;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from the inflater.
   */
  @NonNull
  public static CuzActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuzActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; the explicit addView below does it instead, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.cuz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuzActivityBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order, and the first null one breaks here. With adView and
    // back present but close absent, id equals R.id.close and the remaining six are skipped.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.m_lay;
      LinearLayout mLay = rootView.findViewById(id);
      if (mLay == null) {
        break missingId;
      }

      id = R.id.music_container;
      ConstraintLayout musicContainer = rootView.findViewById(id);
      if (musicContainer == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.q_pager;
      ViewPager qPager = rootView.findViewById(id);
      if (qPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all nine views are found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new CuzActivityBinding((ConstraintLayout) rootView, adView, back, close, mLay,
          musicContainer, playPause, qPager, tabLayout, title);
    }
    // The failing id is reported by its full resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
