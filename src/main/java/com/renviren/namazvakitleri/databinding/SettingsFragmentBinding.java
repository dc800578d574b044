/*
 * Gives typed access to the views in settings_fragment under a RelativeLayout root: four item
 * containers, another linear layout, a Lottie animation view, a scroll view and a text view.
 * Callers either inflate the layout or pass an already inflated root to bind. Both paths end in
 * bind, where every lookup must succeed before the private constructor runs. A missing child
 * aborts binding with an exception rather than leaving a partly filled object.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ScrollView lvDiniHikaye;

  @NonNull
  public final TextView tvGizlilik;

  private SettingsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull LinearLayout item4,
      @NonNull LinearLayout ll1, @NonNull LottieAnimationView lottie,
      @NonNull ScrollView lvDiniHikaye, @NonNull TextView tvGizlilik) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ll1 = ll1;
    this.lottie = lottie;
    this.lvDiniHikaye = lvDiniHikaye;
    this.tvGizlilik = tvGizlilik;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called afterwards, so the return value is the
    // inflated root that bind casts; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order: item_1 to item_4, ll_1, lottie, lv_dini_hikaye, tv_gizlilik. id
    // is updated before each one, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.item_1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      LinearLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.lottie;
      // If the view with this id is of another class, the implicit cast in findViewById throws
      // ClassCastException instead of breaking out of the block.
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lv_dini_hikaye;
      ScrollView lvDiniHikaye = rootView.findViewById(id);
      if (lvDiniHikaye == null) {
        break missingId;
      }

      id = R.id.tv_gizlilik;
      TextView tvGizlilik = rootView.findViewById(id);
      if (tvGizlilik == null) {
        break missingId;
      }

      return new SettingsFragmentBinding((RelativeLayout) rootView, item1, item2, item3, item4, ll1,
          lottie, lvDiniHikaye, tvGizlilik);
    }
    // Only reached via a break, so id is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
