/*
 * Binds the imsakiye_anasayfa layout: a LinearLayout root holding one nested LinearLayout and six
 * TextViews, each checked and stored in a final field. inflate builds the view tree and passes it
 * to bind, and bind can also wrap a tree inflated elsewhere. The private constructor sets every
 * field once, so an instance refers to one view tree and none of its fields is null.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class ImsakiyeAnasayfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEsmaul;

  @NonNull
  public final TextView tvAy;

  @NonNull
  public final TextView tvGun;

  @NonNull
  public final TextView tvGunText;

  @NonNull
  public final TextView tvHicriText;

  @NonNull
  public final TextView tvIftar;

  @NonNull
  public final TextView tvImsak;

  private ImsakiyeAnasayfaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEsmaul, @NonNull TextView tvAy, @NonNull TextView tvGun,
      @NonNull TextView tvGunText, @NonNull TextView tvHicriText, @NonNull TextView tvIftar,
      @NonNull TextView tvImsak) {
    this.rootView = rootView;
    this.llEsmaul = llEsmaul;
    this.tvAy = tvAy;
    this.tvGun = tvGun;
    this.tvGunText = tvGunText;
    this.tvHicriText = tvHicriText;
    this.tvIftar = tvIftar;
    this.tvImsak = tvImsak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImsakiyeAnasayfaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and with false it is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImsakiyeAnasayfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imsakiye_anasayfa, parent, false);
    // The view is added after inflation instead of by the inflater. With attach set to true,
    // LayoutInflater returns the parent, and bind would then receive the wrong root. parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImsakiyeAnasayfaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The seven lookups run in a fixed order. The first null breaks out of the block, so later ids
    // are not searched and the error names only that one view.
    missingId: {
      id = R.id.ll_esmaul;
      LinearLayout llEsmaul = rootView.findViewById(id);
      if (llEsmaul == null) {
        break missingId;
      }

      id = R.id.tv_ay;
      TextView tvAy = rootView.findViewById(id);
      if (tvAy == null) {
        break missingId;
      }

      id = R.id.tv_gun;
      TextView tvGun = rootView.findViewById(id);
      if (tvGun == null) {
        break missingId;
      }

      id = R.id.tv_gun_text;
      TextView tvGunText = rootView.findViewById(id);
      if (tvGunText == null) {
        break missingId;
      }

      id = R.id.tv_hicri_text;
      TextView tvHicriText = rootView.findViewById(id);
      if (tvHicriText == null) {
        break missingId;
      }

      id = R.id.tv_iftar;
      TextView tvIftar = rootView.findViewById(id);
      if (tvIftar == null) {
        break missingId;
      }

      id = R.id.tv_imsak;
      TextView tvImsak = rootView.findViewById(id);
      if (tvImsak == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type ends in a
      // ClassCastException, not the missing-view error.
      return new ImsakiyeAnasayfaBinding((LinearLayout) rootView, llEsmaul, tvAy, tvGun,
          tvGunText, tvHicriText, tvIftar, tvImsak);
    }
    // getResourceName maps the id to its package:type/name form for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
