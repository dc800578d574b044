/*
 * Binds the fragment_yerimi layout, rooted in a RelativeLayout, to a ListView, a TextView and a
 * nested TopbarIncBinding for the view with id topbar. bind finds lv_list, then topbar, then txt2,
 * throwing on the first absent id. The topbar view is passed to TopbarIncBinding.bind before txt2
 * is checked.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentYerimiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvList;

  /**
   * Holds a binding object rather than a view; bind builds it from the view found under
   * R.id.topbar.
   */
  @NonNull
  public final TopbarIncBinding topbar;

  @NonNull
  public final TextView txt2;

  private FragmentYerimiBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvList,
      @NonNull TopbarIncBinding topbar, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.topbar = topbar;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYerimiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYerimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yerimi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYerimiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View, so any view class is accepted at this id. Only its presence is
      // checked before it is passed on.
      View topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }
      // Runs before txt2 is looked up, so anything this call throws surfaces ahead of a missing
      // txt2.
      TopbarIncBinding binding_topbar = TopbarIncBinding.bind(topbar);

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      return new FragmentYerimiBinding((RelativeLayout) rootView, lvList, binding_topbar, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
