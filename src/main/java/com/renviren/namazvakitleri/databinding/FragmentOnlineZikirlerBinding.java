/*
 * Binds the fragment_online_zikirler layout, exposing seven required children over a
 * RelativeLayout root, among them a ListView, a FrameLayout, two LinearLayouts and two TextViews.
 * Both inflate overloads create the tree and pass the root to bind, which checks each id in
 * declaration order and builds the binding only if all are found. A missing id ends the lookup at
 * once and is reported by resource name in a NullPointerException, so an instance never exposes a
 * null field.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentOnlineZikirlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llAdmob;

  @NonNull
  public final ListView lvZikirlerList;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * The constructor is private, so a binding exists only after bind has found all seven children.
   */
  private FragmentOnlineZikirlerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull FrameLayout flProgress, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout llAdmob, @NonNull ListView lvZikirlerList, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flProgress = flProgress;
    this.ivBackBtn = ivBackBtn;
    this.llAdmob = llAdmob;
    this.lvZikirlerList = lvZikirlerList;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineZikirlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineZikirlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, and parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_online_zikirler, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, since addView is called on it whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineZikirlerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block knows which view was
      // absent.
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = (FrameLayout) rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_admob;
      LinearLayout llAdmob = (LinearLayout) rootView.findViewById(id);
      if (llAdmob == null) {
        break missingId;
      }

      id = R.id.lv_zikirler_list;
      // The cast throws ClassCastException if the view with id lv_zikirler_list is not a ListView.
      ListView lvZikirlerList = (ListView) rootView.findViewById(id);
      if (lvZikirlerList == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentOnlineZikirlerBinding((RelativeLayout) rootView, bottom, flProgress,
          ivBackBtn, llAdmob, lvZikirlerList, txt1, txt2);
    }
    // Example: if bottom and fl_progress are found but iv_back_btn is absent, id is
    // R.id.iv_back_btn here, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
