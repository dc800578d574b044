/*
 * Gives typed, non-null access to the child views of the new_kuran layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and pass it to bind, which looks up each
 * child by id in a fixed order. bind either throws, naming the first id not found, or calls the
 * private constructor with the root and every view. A returned binding therefore has all fields
 * set to views inside the tree from getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;
import com.google.android.material.tabs.TabLayout;

public final class NewKuranBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bir;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout headers;

  /**
   * The view under R.id.lottie must be a LottieAnimationView or a subclass, since bind assigns the
   * lookup result to that type.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout mLay;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout musicContainer;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ViewPager quranPager;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView surahName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this. Several parameters share the ImageView, LinearLayout and TextView types,
   * so a reordered argument in that call would still compile but swap which view each field holds.
   */
  private NewKuranBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bir, @NonNull ImageView close, @NonNull RelativeLayout headers,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayout mLay,
      @NonNull TextView mainTitle, @NonNull ConstraintLayout musicContainer,
      @NonNull ImageView playPause, @NonNull ViewPager quranPager, @NonNull ImageView search,
      @NonNull TextView surahName, @NonNull TabLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bir = bir;
    this.close = close;
    this.headers = headers;
    this.lottie = lottie;
    this.mLay = mLay;
    this.mainTitle = mainTitle;
    this.musicContainer = musicContainer;
    this.playPause = playPause;
    this.quranPager = quranPager;
    this.search = search;
    this.surahName = surahName;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  /**
   * Typed as CoordinatorLayout, which bind guaranteed by casting the root before construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewKuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewKuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. addView then
    // attaches it only on request, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_kuran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewKuranBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any break lands on the error path below with id left at the failed lookup. For example, if
    // back and bir exist but R.id.close does not, id equals R.id.close and the message names
    // close.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bir;
      LinearLayout bir = rootView.findViewById(id);
      if (bir == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headers;
      RelativeLayout headers = rootView.findViewById(id);
      if (headers == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.m_lay;
      LinearLayout mLay = rootView.findViewById(id);
      if (mLay == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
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

      id = R.id.quran_pager;
      ViewPager quranPager = rootView.findViewById(id);
      if (quranPager == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.surah_name;
      TextView surahName = rootView.findViewById(id);
      if (surahName == null) {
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

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // layout's top element is not a CoordinatorLayout.
      return new NewKuranBinding((CoordinatorLayout) rootView, back, bir, close, headers, lottie,
          mLay, mainTitle, musicContainer, playPause, quranPager, search, surahName, tabLayout,
          title);
    }
    // Maps the failed id to its package:type/entry name, so the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
