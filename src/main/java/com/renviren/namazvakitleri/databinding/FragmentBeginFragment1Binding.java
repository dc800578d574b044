/*
 * Binds the fragment_begin_fragment1 layout to fields for a button, a check box, two linear
 * layouts, an animation view and four text views, plus the root itself under the name relative.
 * Both inflate overloads end in bind, which looks up each child by id in field order and throws a
 * NullPointerException naming the first one that is absent. A binding is built only after every
 * lookup succeeds, so each field is non-null.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class FragmentBeginFragment1Binding implements ViewBinding {
  /**
   * Same object as relative; both come from casting the one view passed to bind.
   */
  private final RelativeLayout rootView;

  public final Button btnMylocation;

  public final CheckBox cbSozlesme;

  public final LinearLayout llInfo;

  public final LinearLayout llSozlesme;

  public final LottieAnimationView lottie;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() refer to the
   * same RelativeLayout.
   */
  public final RelativeLayout relative;

  public final TextView tvGizlilikSoz;

  public final TextView tvKayan;

  public final TextView tvSa;

  public final TextView txt1;

  private FragmentBeginFragment1Binding(RelativeLayout rootView,
      Button btnMylocation, CheckBox cbSozlesme,
      LinearLayout llInfo, LinearLayout llSozlesme,
      LottieAnimationView lottie, RelativeLayout relative,
      TextView tvGizlilikSoz, TextView tvKayan,
      TextView tvSa, TextView txt1) {
    this.rootView = rootView;
    this.btnMylocation = btnMylocation;
    this.cbSozlesme = cbSozlesme;
    this.llInfo = llInfo;
    this.llSozlesme = llSozlesme;
    this.lottie = lottie;
    this.relative = relative;
    this.tvGizlilikSoz = tvGizlilikSoz;
    this.tvKayan = tvKayan;
    this.tvSa = tvSa;
    this.txt1 = txt1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBeginFragment1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBeginFragment1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when asked, before bind checks its
    // children.
    View root = inflater.inflate(R.layout.fragment_begin_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBeginFragment1Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_mylocation;
      Button btnMylocation = rootView.findViewById(id);
      if (btnMylocation == null) {
        break missingId;
      }

      id = R.id.cb_sozlesme;
      CheckBox cbSozlesme = rootView.findViewById(id);
      if (cbSozlesme == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_sozlesme;
      LinearLayout llSozlesme = rootView.findViewById(id);
      if (llSozlesme == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A missing view from btn_mylocation through
      // lottie is reported first, but a root that is not a RelativeLayout then throws
      // ClassCastException before tv_gizlilik_soz and the later ids are checked. id still holds
      // the lottie id here, which does no harm because the next break happens only after id is
      // reassigned.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.tv_gizlilik_soz;
      TextView tvGizlilikSoz = rootView.findViewById(id);
      if (tvGizlilikSoz == null) {
        break missingId;
      }

      id = R.id.tv_kayan;
      TextView tvKayan = rootView.findViewById(id);
      if (tvKayan == null) {
        break missingId;
      }

      id = R.id.tv_sa;
      TextView tvSa = rootView.findViewById(id);
      if (tvSa == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, since the same cast already succeeded
      // above.
      return new FragmentBeginFragment1Binding((RelativeLayout) rootView, btnMylocation, cbSozlesme,
          llInfo, llSozlesme, lottie, relative, tvGizlilikSoz, tvKayan, tvSa, txt1);
    }
    // id holds whatever value the failing step set, so the message names that view, for example
    // tv_kayan when only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
