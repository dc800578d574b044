/*
 * Binds the backup layout, a LinearLayout root holding eighteen named children: six
 * RelativeLayouts with relative_ ids and twelve TextViews. Six of those TextViews carry tv_ ids
 * and six have plain ids such as imsak, ogle or yatsi_0. The inflate overloads create the view
 * tree and pass it to bind, which looks every child up by id in a fixed sequence and returns a
 * binding only when all eighteen are present. The fields mirror the ids, with underscores turned
 * into camelCase, and stay fixed for the life of the binding.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class BackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids with underscores dropped and the next letter capitalised, so
   * aksam_0 becomes aksam0 and relative_aksam becomes relativeAksam.
   */
  @NonNull
  public final TextView aksam0;

  @NonNull
  public final TextView gunes0;

  /**
   * imsak and tvImsak are separate views found under the ids imsak and tv_imsak; renaming one id
   * in the layout breaks only that one lookup.
   */
  @NonNull
  public final TextView imsak;

  /**
   * kindi comes from id kindi, while the similar field tvIkindi comes from tv_ikindi, so both
   * spellings must match the layout for both lookups to succeed.
   */
  @NonNull
  public final TextView kindi;

  @NonNull
  public final TextView ogle;

  /**
   * The six RelativeLayout fields are looked up after the five leading plain TextViews and before
   * the tv_ TextViews, matching the constructor's parameter order.
   */
  @NonNull
  public final RelativeLayout relativeAksam;

  @NonNull
  public final RelativeLayout relativeGunes;

  @NonNull
  public final RelativeLayout relativeImsak;

  @NonNull
  public final RelativeLayout relativeKindi;

  @NonNull
  public final RelativeLayout relativeOgle;

  @NonNull
  public final RelativeLayout relativeYatsi;

  @NonNull
  public final TextView tvAksam;

  @NonNull
  public final TextView tvGunes;

  @NonNull
  public final TextView tvIkindi;

  @NonNull
  public final TextView tvImsak;

  @NonNull
  public final TextView tvOglen;

  @NonNull
  public final TextView tvYatsi;

  @NonNull
  public final TextView yatsi0;

  /**
   * Takes the root plus eighteen children in the same order bind finds them. Because only two view
   * types repeat across the parameters, swapping two arguments of the same type would still
   * compile, so the order here and in bind must be kept aligned.
   */
  private BackupBinding(@NonNull LinearLayout rootView, @NonNull TextView aksam0,
      @NonNull TextView gunes0, @NonNull TextView imsak, @NonNull TextView kindi,
      @NonNull TextView ogle, @NonNull RelativeLayout relativeAksam,
      @NonNull RelativeLayout relativeGunes, @NonNull RelativeLayout relativeImsak,
      @NonNull RelativeLayout relativeKindi, @NonNull RelativeLayout relativeOgle,
      @NonNull RelativeLayout relativeYatsi, @NonNull TextView tvAksam, @NonNull TextView tvGunes,
      @NonNull TextView tvIkindi, @NonNull TextView tvImsak, @NonNull TextView tvOglen,
      @NonNull TextView tvYatsi, @NonNull TextView yatsi0) {
    this.rootView = rootView;
    this.aksam0 = aksam0;
    this.gunes0 = gunes0;
    this.imsak = imsak;
    this.kindi = kindi;
    this.ogle = ogle;
    this.relativeAksam = relativeAksam;
    this.relativeGunes = relativeGunes;
    this.relativeImsak = relativeImsak;
    this.relativeKindi = relativeKindi;
    this.relativeOgle = relativeOgle;
    this.relativeYatsi = relativeYatsi;
    this.tvAksam = tvAksam;
    this.tvGunes = tvGunes;
    this.tvIkindi = tvIkindi;
    this.tvImsak = tvImsak;
    this.tvOglen = tvOglen;
    this.tvYatsi = tvYatsi;
    this.yatsi0 = yatsi0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root itself; the parent only
    // contributes layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block holds eighteen find-and-check steps, and each break leaves id at the value of the
    // failing step. For example, with relative_ogle missing, the five TextViews and four
    // RelativeLayouts before it are found and the exception names relative_ogle.
    missingId: {
      id = R.id.aksam_0;
      TextView aksam0 = rootView.findViewById(id);
      if (aksam0 == null) {
        break missingId;
      }

      id = R.id.gunes_0;
      TextView gunes0 = rootView.findViewById(id);
      if (gunes0 == null) {
        break missingId;
      }

      id = R.id.imsak;
      TextView imsak = rootView.findViewById(id);
      if (imsak == null) {
        break missingId;
      }

      id = R.id.kindi;
      TextView kindi = rootView.findViewById(id);
      if (kindi == null) {
        break missingId;
      }

      id = R.id.ogle;
      TextView ogle = rootView.findViewById(id);
      if (ogle == null) {
        break missingId;
      }

      id = R.id.relative_aksam;
      RelativeLayout relativeAksam = rootView.findViewById(id);
      if (relativeAksam == null) {
        break missingId;
      }

      id = R.id.relative_gunes;
      RelativeLayout relativeGunes = rootView.findViewById(id);
      if (relativeGunes == null) {
        break missingId;
      }

      id = R.id.relative_imsak;
      RelativeLayout relativeImsak = rootView.findViewById(id);
      if (relativeImsak == null) {
        break missingId;
      }

      id = R.id.relative_kindi;
      RelativeLayout relativeKindi = rootView.findViewById(id);
      if (relativeKindi == null) {
        break missingId;
      }

      id = R.id.relative_ogle;
      RelativeLayout relativeOgle = rootView.findViewById(id);
      if (relativeOgle == null) {
        break missingId;
      }

      id = R.id.relative_yatsi;
      RelativeLayout relativeYatsi = rootView.findViewById(id);
      if (relativeYatsi == null) {
        break missingId;
      }

      id = R.id.tv_aksam;
      TextView tvAksam = rootView.findViewById(id);
      if (tvAksam == null) {
        break missingId;
      }

      id = R.id.tv_gunes;
      TextView tvGunes = rootView.findViewById(id);
      if (tvGunes == null) {
        break missingId;
      }

      id = R.id.tv_ikindi;
      TextView tvIkindi = rootView.findViewById(id);
      if (tvIkindi == null) {
        break missingId;
      }

      id = R.id.tv_imsak;
      TextView tvImsak = rootView.findViewById(id);
      if (tvImsak == null) {
        break missingId;
      }

      id = R.id.tv_oglen;
      TextView tvOglen = rootView.findViewById(id);
      if (tvOglen == null) {
        break missingId;
      }

      id = R.id.tv_yatsi;
      TextView tvYatsi = rootView.findViewById(id);
      if (tvYatsi == null) {
        break missingId;
      }

      id = R.id.yatsi_0;
      TextView yatsi0 = rootView.findViewById(id);
      if (yatsi0 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded. The cast requires the layout root
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new BackupBinding((LinearLayout) rootView, aksam0, gunes0, imsak, kindi, ogle,
          relativeAksam, relativeGunes, relativeImsak, relativeKindi, relativeOgle, relativeYatsi,
          tvAksam, tvGunes, tvIkindi, tvImsak, tvOglen, tvYatsi, yatsi0);
    }
    // The name lookup uses the root's Resources, so the message shows the resource entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
