/*
 * Binds the natification layout, giving typed access to a header container, an image and fifteen
 * TextViews under a RelativeLayout root. inflate builds the tree, optionally adds it to a parent,
 * and hands the root to bind. bind resolves all seventeen ids in field order. It constructs the
 * instance only when each one is found; otherwise it throws, naming the first missing id. Fields
 * are final and public, so callers read the views directly and cannot point an instance at another
 * tree.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class NatificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView stroke;

  /**
   * Most TextViews come in pairs, a view and its Baslik counterpart, each found under its own id.
   * bind requires both views of every pair.
   */
  @NonNull
  public final TextView tvAksam;

  @NonNull
  public final TextView tvAksamBaslik;

  @NonNull
  public final TextView tvCurrentSaat;

  @NonNull
  public final TextView tvGunes;

  @NonNull
  public final TextView tvGunesBaslik;

  @NonNull
  public final TextView tvIkindi;

  @NonNull
  public final TextView tvIkindiBaslik;

  @NonNull
  public final TextView tvIlIlce;

  @NonNull
  public final TextView tvImsak;

  @NonNull
  public final TextView tvImsakBaslik;

  @NonNull
  public final TextView tvOglen;

  @NonNull
  public final TextView tvOglenBaslik;

  @NonNull
  public final TextView tvYatsi;

  @NonNull
  public final TextView tvYatsiBaslik;

  @NonNull
  public final TextView vakitTxt;

  /**
   * Only bind calls this, after checking every view. The argument order must match the call in
   * bind, since many parameters share the TextView type and a swap would still compile.
   */
  private NatificationBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView stroke, @NonNull TextView tvAksam, @NonNull TextView tvAksamBaslik,
      @NonNull TextView tvCurrentSaat, @NonNull TextView tvGunes, @NonNull TextView tvGunesBaslik,
      @NonNull TextView tvIkindi, @NonNull TextView tvIkindiBaslik, @NonNull TextView tvIlIlce,
      @NonNull TextView tvImsak, @NonNull TextView tvImsakBaslik, @NonNull TextView tvOglen,
      @NonNull TextView tvOglenBaslik, @NonNull TextView tvYatsi, @NonNull TextView tvYatsiBaslik,
      @NonNull TextView vakitTxt) {
    this.rootView = rootView;
    this.header = header;
    this.stroke = stroke;
    this.tvAksam = tvAksam;
    this.tvAksamBaslik = tvAksamBaslik;
    this.tvCurrentSaat = tvCurrentSaat;
    this.tvGunes = tvGunes;
    this.tvGunesBaslik = tvGunesBaslik;
    this.tvIkindi = tvIkindi;
    this.tvIkindiBaslik = tvIkindiBaslik;
    this.tvIlIlce = tvIlIlce;
    this.tvImsak = tvImsak;
    this.tvImsakBaslik = tvImsakBaslik;
    this.tvOglen = tvOglen;
    this.tvOglenBaslik = tvOglenBaslik;
    this.tvYatsi = tvYatsi;
    this.tvYatsiBaslik = tvYatsiBaslik;
    this.vakitTxt = vakitTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received and cast, not a view found by id.
    return rootView;
  }

  @NonNull
  public static NatificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NatificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. addView then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.natification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NatificationBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so the first missing one can be reported.
    int id;
    // Example: with tv_imsak missing, the ten lookups before it succeed, and id holds
    // R.id.tv_imsak when the break fires. The message then names that entry, and the six views
    // after it are never searched.
    missingId: {
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.stroke;
      ImageView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.tv_aksam;
      TextView tvAksam = rootView.findViewById(id);
      if (tvAksam == null) {
        break missingId;
      }

      id = R.id.tv_aksam_baslik;
      TextView tvAksamBaslik = rootView.findViewById(id);
      if (tvAksamBaslik == null) {
        break missingId;
      }

      id = R.id.tv_current_saat;
      TextView tvCurrentSaat = rootView.findViewById(id);
      if (tvCurrentSaat == null) {
        break missingId;
      }

      id = R.id.tv_gunes;
      TextView tvGunes = rootView.findViewById(id);
      if (tvGunes == null) {
        break missingId;
      }

      id = R.id.tv_gunes_baslik;
      TextView tvGunesBaslik = rootView.findViewById(id);
      if (tvGunesBaslik == null) {
        break missingId;
      }

      id = R.id.tv_ikindi;
      TextView tvIkindi = rootView.findViewById(id);
      if (tvIkindi == null) {
        break missingId;
      }

      id = R.id.tv_ikindi_baslik;
      TextView tvIkindiBaslik = rootView.findViewById(id);
      if (tvIkindiBaslik == null) {
        break missingId;
      }

      id = R.id.tv_il_ilce;
      TextView tvIlIlce = rootView.findViewById(id);
      if (tvIlIlce == null) {
        break missingId;
      }

      id = R.id.tv_imsak;
      TextView tvImsak = rootView.findViewById(id);
      if (tvImsak == null) {
        break missingId;
      }

      id = R.id.tv_imsak_baslik;
      TextView tvImsakBaslik = rootView.findViewById(id);
      if (tvImsakBaslik == null) {
        break missingId;
      }

      id = R.id.tv_oglen;
      TextView tvOglen = rootView.findViewById(id);
      if (tvOglen == null) {
        break missingId;
      }

      id = R.id.tv_oglen_baslik;
      TextView tvOglenBaslik = rootView.findViewById(id);
      if (tvOglenBaslik == null) {
        break missingId;
      }

      id = R.id.tv_yatsi;
      TextView tvYatsi = rootView.findViewById(id);
      if (tvYatsi == null) {
        break missingId;
      }

      id = R.id.tv_yatsi_baslik;
      TextView tvYatsiBaslik = rootView.findViewById(id);
      if (tvYatsiBaslik == null) {
        break missingId;
      }

      id = R.id.vakit_txt;
      TextView vakitTxt = rootView.findViewById(id);
      if (vakitTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new NatificationBinding((RelativeLayout) rootView, header, stroke, tvAksam,
          tvAksamBaslik, tvCurrentSaat, tvGunes, tvGunesBaslik, tvIkindi, tvIkindiBaslik, tvIlIlce,
          tvImsak, tvImsakBaslik, tvOglen, tvOglenBaslik, tvYatsi, tvYatsiBaslik, vakitTxt);
    }
    // Throwing here instead of returning null means a caller never receives a binding with an
    // empty field, and the resource name pinpoints the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
