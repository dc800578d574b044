/*
 * Binds the newnotif_widget layout: a RelativeLayout root holding six parallel groups, each made
 * of a header image, a wrapping row, a value text and a header text, plus two standalone text
 * views. inflate builds the view tree and hands its root to bind. bind checks each required ID in
 * a fixed order and constructs the binding only if all are present. The root is exposed twice,
 * through getRoot and through the newnotifWidget field, and both refer to the same object. A
 * missing ID causes a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

/**
 * All fields are final and set once, so one binding stays tied to the single view tree it was
 * built from.
 */
public final class NewnotifWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAksamBaslik;

    @NonNull
    public final ImageView ivGunesBaslik;

    @NonNull
    public final ImageView ivIkindiBaslik;

    @NonNull
    public final ImageView ivImsakBaslik;

    @NonNull
    public final ImageView ivOglenBaslik;

    @NonNull
    public final ImageView ivYatsiBaslik;

    /**
     * The ll_*_0 rows are looked up separately from the text and image views inside them. Changes
     * to the layout's nesting do not affect this class, as long as the IDs remain somewhere under
     * the root.
     */
    @NonNull
    public final LinearLayout llAksam0;

    @NonNull
    public final LinearLayout llGunes0;

    @NonNull
    public final LinearLayout llIkindi0;

    @NonNull
    public final LinearLayout llImsak0;

    @NonNull
    public final LinearLayout llOgle0;

    @NonNull
    public final LinearLayout llYatsi0;

    /**
     * This is the same object as rootView, filled in by bind without any lookup, so getRoot() and
     * this field can be used interchangeably.
     */
    @NonNull
    public final RelativeLayout newnotifWidget;

    @NonNull
    public final TextView tvAksam;

    @NonNull
    public final TextView tvAksamBaslik;

    /**
     * Unlike the six grouped entries, tvCurrentSaat and tvIlIlce have no matching image, row or
     * header view.
     */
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

    /**
     * Takes the root plus 27 views in the order bind finds them. newnotifWidget appears between
     * the rows and the text views, and the caller passes the root itself for that parameter.
     */
    private NewnotifWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAksamBaslik,
        @NonNull ImageView ivGunesBaslik, @NonNull ImageView ivIkindiBaslik,
        @NonNull ImageView ivImsakBaslik, @NonNull ImageView ivOglenBaslik,
        @NonNull ImageView ivYatsiBaslik, @NonNull LinearLayout llAksam0,
        @NonNull LinearLayout llGunes0, @NonNull LinearLayout llIkindi0,
        @NonNull LinearLayout llImsak0, @NonNull LinearLayout llOgle0,
        @NonNull LinearLayout llYatsi0, @NonNull RelativeLayout newnotifWidget,
        @NonNull TextView tvAksam, @NonNull TextView tvAksamBaslik, @NonNull TextView tvCurrentSaat,
        @NonNull TextView tvGunes, @NonNull TextView tvGunesBaslik, @NonNull TextView tvIkindi,
        @NonNull TextView tvIkindiBaslik, @NonNull TextView tvIlIlce, @NonNull TextView tvImsak,
        @NonNull TextView tvImsakBaslik, @NonNull TextView tvOglen, @NonNull TextView tvOglenBaslik,
        @NonNull TextView tvYatsi, @NonNull TextView tvYatsiBaslik) {
      this.rootView = rootView;
      this.ivAksamBaslik = ivAksamBaslik;
      this.ivGunesBaslik = ivGunesBaslik;
      this.ivIkindiBaslik = ivIkindiBaslik;
      this.ivImsakBaslik = ivImsakBaslik;
      this.ivOglenBaslik = ivOglenBaslik;
      this.ivYatsiBaslik = ivYatsiBaslik;
      this.llAksam0 = llAksam0;
      this.llGunes0 = llGunes0;
      this.llIkindi0 = llIkindi0;
      this.llImsak0 = llImsak0;
      this.llOgle0 = llOgle0;
      this.llYatsi0 = llYatsi0;
      this.newnotifWidget = newnotifWidget;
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
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewnotifWidgetBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing a null parent means the root element's layout_ attributes are not applied as
      // layout parameters, and the returned root is not attached anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewnotifWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so it always returns the layout's own root;
      // attaching, if wanted, happens through the addView below.
      View root = inflater.inflate(R.layout.newnotif_widget, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
  public static NewnotifWidgetBinding bind(@NonNull View rootView) {
      // id always holds the most recently searched ID. When a step breaks out of the labelled
      // block, that value reaches the error message below.
      int id;
      missingId: {
        // Lookups run in the text order of the ID names: all iv_ IDs, then all ll_ IDs, then all
        // tv_ IDs. That order decides which ID is reported when several are missing.
        id = R.id.iv_aksam_baslik;
        ImageView ivAksamBaslik = rootView.findViewById(id);
        if (ivAksamBaslik == null) {
          break missingId;
        }

        id = R.id.iv_gunes_baslik;
        ImageView ivGunesBaslik = rootView.findViewById(id);
        if (ivGunesBaslik == null) {
          break missingId;
        }

        id = R.id.iv_ikindi_baslik;
        ImageView ivIkindiBaslik = rootView.findViewById(id);
        if (ivIkindiBaslik == null) {
          break missingId;
        }

        id = R.id.iv_imsak_baslik;
        ImageView ivImsakBaslik = rootView.findViewById(id);
        if (ivImsakBaslik == null) {
          break missingId;
        }

        id = R.id.iv_oglen_baslik;
        ImageView ivOglenBaslik = rootView.findViewById(id);
        if (ivOglenBaslik == null) {
          break missingId;
        }

        id = R.id.iv_yatsi_baslik;
        ImageView ivYatsiBaslik = rootView.findViewById(id);
        if (ivYatsiBaslik == null) {
          break missingId;
        }

        id = R.id.ll_aksam_0;
        LinearLayout llAksam0 = rootView.findViewById(id);
        if (llAksam0 == null) {
          break missingId;
        }

        id = R.id.ll_gunes_0;
        LinearLayout llGunes0 = rootView.findViewById(id);
        if (llGunes0 == null) {
          break missingId;
        }

        id = R.id.ll_ikindi_0;
        LinearLayout llIkindi0 = rootView.findViewById(id);
        if (llIkindi0 == null) {
          break missingId;
        }

        id = R.id.ll_imsak_0;
        LinearLayout llImsak0 = rootView.findViewById(id);
        if (llImsak0 == null) {
          break missingId;
        }

        id = R.id.ll_ogle_0;
        LinearLayout llOgle0 = rootView.findViewById(id);
        if (llOgle0 == null) {
          break missingId;
        }

        id = R.id.ll_yatsi_0;
        LinearLayout llYatsi0 = rootView.findViewById(id);
        if (llYatsi0 == null) {
          break missingId;
        }

        // The widget ID belongs to the root itself, so the root is cast here instead of searched
        // for, and this step never breaks out. A root that is not a RelativeLayout fails at this
        // cast with ClassCastException before any tv_ lookup runs.
        RelativeLayout newnotifWidget = (RelativeLayout) rootView;

        // For example, if tv_gunes is absent, every lookup through tv_current_saat succeeds, id is
        // then set to the tv_gunes ID, the search returns null, and the break skips the remaining
        // eight lookups.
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

        // Reached only when every lookup above has returned a view. The second cast of rootView is
        // the same object as newnotifWidget, so it cannot fail at this point.
        return new NewnotifWidgetBinding((RelativeLayout) rootView, ivAksamBaslik, ivGunesBaslik,
            ivIkindiBaslik, ivImsakBaslik, ivOglenBaslik, ivYatsiBaslik, llAksam0, llGunes0,
            llIkindi0, llImsak0, llOgle0, llYatsi0, newnotifWidget, tvAksam, tvAksamBaslik,
            tvCurrentSaat, tvGunes, tvGunesBaslik, tvIkindi, tvIkindiBaslik, tvIlIlce, tvImsak,
            tvImsakBaslik, tvOglen, tvOglenBaslik, tvYatsi, tvYatsiBaslik);
      }
      // Reached only through a break, so id names the first ID that could not be found.
      // getResourceName turns that ID into its full resource name, which ends in id/ followed by
      // the entry name, for example tv_gunes.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
