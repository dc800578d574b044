/*
 * Binds the views of the fragment_destek layout to typed fields so callers reach them without
 * their own lookups. Callers get an instance from one of the two inflate methods, which build the
 * view tree and pass it to bind, or they call bind directly on a tree they already have. bind
 * looks up twelve ids under the root, casts each to its widget type and fails fast on the first
 * one that is absent. The instance holds only final references, so it reflects the tree as bound
 * and never queries it again.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class FragmentDestekBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed RelativeLayout because bind casts the passed view to that type;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAdmob;

  @NonNull
  public final LinearLayout llDuyurular;

  @NonNull
  public final LinearLayout llProgramaDestek;

  @NonNull
  public final LinearLayout llSikSorulanlar;

  @NonNull
  public final LinearLayout llSoruGorus;

  @NonNull
  public final LinearLayout llUyarilar;

  @NonNull
  public final ScrollView lvDiniHikaye;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvGizlilik;

  @NonNull
  public final TextView yazi;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentDestekBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llAdmob, @NonNull LinearLayout llDuyurular,
      @NonNull LinearLayout llProgramaDestek, @NonNull LinearLayout llSikSorulanlar,
      @NonNull LinearLayout llSoruGorus, @NonNull LinearLayout llUyarilar,
      @NonNull ScrollView lvDiniHikaye, @NonNull RelativeLayout topbar, @NonNull TextView tvGizlilik,
      @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ll1 = ll1;
    this.llAdmob = llAdmob;
    this.llDuyurular = llDuyurular;
    this.llProgramaDestek = llProgramaDestek;
    this.llSikSorulanlar = llSikSorulanlar;
    this.llSoruGorus = llSoruGorus;
    this.llUyarilar = llUyarilar;
    this.lvDiniHikaye = lvDiniHikaye;
    this.topbar = topbar;
    this.tvGizlilik = tvGizlilik;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * build LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static FragmentDestekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches on its own; the parent is still passed
    // so the root gets LayoutParams built for that parent type.
    View root = inflater.inflate(R.layout.fragment_destek, parent, false);
    // Attaching here, after inflation, keeps the returned root as the inflated view rather than
    // the parent; when attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, or the final cast throws ClassCastException; each
   * view found by id must also match its declared type.
   */
  @NonNull
  public static FragmentDestekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before calling findViewById, so when a view is null the break leaves id
    // naming that view. Example: if iv_back_btn and ll_1 are found but ll_admob is not, the block
    // exits at the third check with id = R.id.ll_admob, and the later checks never run.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_admob;
      LinearLayout llAdmob = (LinearLayout) rootView.findViewById(id);
      if (llAdmob == null) {
        break missingId;
      }

      id = R.id.ll_duyurular;
      LinearLayout llDuyurular = (LinearLayout) rootView.findViewById(id);
      if (llDuyurular == null) {
        break missingId;
      }

      id = R.id.ll_programa_destek;
      LinearLayout llProgramaDestek = (LinearLayout) rootView.findViewById(id);
      if (llProgramaDestek == null) {
        break missingId;
      }

      id = R.id.ll_sik_sorulanlar;
      LinearLayout llSikSorulanlar = (LinearLayout) rootView.findViewById(id);
      if (llSikSorulanlar == null) {
        break missingId;
      }

      id = R.id.ll_soru_gorus;
      LinearLayout llSoruGorus = (LinearLayout) rootView.findViewById(id);
      if (llSoruGorus == null) {
        break missingId;
      }

      id = R.id.ll_uyarilar;
      LinearLayout llUyarilar = (LinearLayout) rootView.findViewById(id);
      if (llUyarilar == null) {
        break missingId;
      }

      id = R.id.lv_dini_hikaye;
      ScrollView lvDiniHikaye = (ScrollView) rootView.findViewById(id);
      if (lvDiniHikaye == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_gizlilik;
      TextView tvGizlilik = (TextView) rootView.findViewById(id);
      if (tvGizlilik == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = (TextView) rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentDestekBinding((RelativeLayout) rootView, ivBackBtn, ll1, llAdmob,
          llDuyurular, llProgramaDestek, llSikSorulanlar, llSoruGorus, llUyarilar, lvDiniHikaye,
          topbar, tvGizlilik, yazi);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/ll_admob, so
    // the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
