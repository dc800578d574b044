/*
 * Gives typed access to the views of the activity_imsakiye layout, including an AdView, a ListView
 * and three images. The inflate overloads build the view tree and hand its root to bind, which
 * checks seven child ids in a fixed order. The holder is built only when all seven exist;
 * otherwise bind throws, naming the first id it could not find.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class ActivityImsakiyeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivIftarSaat;

  @NonNull
  public final ImageView ivImsakSaat;

  @NonNull
  public final ListView lvImsakiyeList;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView yazi;

  private ActivityImsakiyeBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivIftarSaat, @NonNull ImageView ivImsakSaat,
      @NonNull ListView lvImsakiyeList, @NonNull RelativeLayout topbar, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBackBtn = ivBackBtn;
    this.ivIftarSaat = ivIftarSaat;
    this.ivImsakSaat = ivImsakSaat;
    this.lvImsakiyeList = lvImsakiyeList;
    this.topbar = topbar;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImsakiyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImsakiyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params suit that container. false keeps the
    // inflater from attaching it; the addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_imsakiye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImsakiyeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the message. If adView and iv_back_btn exist but iv_iftar_saat does not,
    // id is left at R.id.iv_iftar_saat and the exception names it, whatever else is missing.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_iftar_saat;
      ImageView ivIftarSaat = (ImageView) rootView.findViewById(id);
      if (ivIftarSaat == null) {
        break missingId;
      }

      id = R.id.iv_imsak_saat;
      ImageView ivImsakSaat = (ImageView) rootView.findViewById(id);
      if (ivImsakSaat == null) {
        break missingId;
      }

      id = R.id.lv_imsakiye_list;
      ListView lvImsakiyeList = (ListView) rootView.findViewById(id);
      if (lvImsakiyeList == null) {
        break missingId;
      }

      id = R.id.topbar;
      // If the view with id topbar is not a RelativeLayout, this cast fails with
      // ClassCastException instead of taking the missing-view path.
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to RelativeLayout only at
      // this point.
      return new ActivityImsakiyeBinding((RelativeLayout) rootView, adView, ivBackBtn, ivIftarSaat,
          ivImsakSaat, lvImsakiyeList, topbar, yazi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
