/*
 * Connects the views of the fragment_vakitler layout to typed, final fields, so callers can reach
 * them without lookups of their own. inflate builds the view tree from the layout and hands it to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required id
 * in a fixed order and stops at the first absent one, throwing with that id's resource name. Only
 * when all forty views are found does it call the private constructor. getRoot returns the same
 * root view the binding was built from.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;
import com.google.android.gms.ads.AdView;

public final class FragmentVakitlerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root to that class, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView aksam0;

  @NonNull
  public final ImageView aksamImage;

  @NonNull
  public final LinearLayout bir;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final TextView gunes0;

  @NonNull
  public final ImageView gunesImage;

  @NonNull
  public final TextView hicriTakvim;

  @NonNull
  public final LinearLayout iki;

  @NonNull
  public final ImageView ikindiImage;

  @NonNull
  public final TextView imsak;

  @NonNull
  public final ImageView imsakImage;

  @NonNull
  public final RelativeLayout ivNewTown;

  @NonNull
  public final TextView kindi;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final TextView locName;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView ogle;

  @NonNull
  public final ImageView ogleImage;

  @NonNull
  public final LinearLayout premLayout;

  @NonNull
  public final LinearLayout relativeAksam;

  @NonNull
  public final LinearLayout relativeGunes;

  @NonNull
  public final LinearLayout relativeImsak;

  @NonNull
  public final LinearLayout relativeKindi;

  @NonNull
  public final LinearLayout relativeOgle;

  @NonNull
  public final LinearLayout relativeYatsi;

  @NonNull
  public final TextView tvAksam;

  @NonNull
  public final TextView tvCurrentSaat;

  @NonNull
  public final TextView tvGunes;

  @NonNull
  public final TextView tvIkindi;

  @NonNull
  public final TextView tvImsak;

  @NonNull
  public final TextView tvKalanText;

  @NonNull
  public final TextView tvOglen;

  @NonNull
  public final TextView tvYatsi;

  @NonNull
  public final TextView txtdakika;

  @NonNull
  public final TextView txtsaat;

  @NonNull
  public final TextView txtsaniye;

  @NonNull
  public final LinearLayout uc;

  @NonNull
  public final TextView yatsi0;

  @NonNull
  public final ImageView yatsiIamge;

  private FragmentVakitlerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TextView aksam0, @NonNull ImageView aksamImage, @NonNull LinearLayout bir,
      @NonNull ProgressBar circularProgress, @NonNull TextView gunes0,
      @NonNull ImageView gunesImage, @NonNull TextView hicriTakvim, @NonNull LinearLayout iki,
      @NonNull ImageView ikindiImage, @NonNull TextView imsak, @NonNull ImageView imsakImage,
      @NonNull RelativeLayout ivNewTown, @NonNull TextView kindi, @NonNull ImageView locIcon,
      @NonNull TextView locName, @NonNull LottieAnimationView lottie, @NonNull TextView ogle,
      @NonNull ImageView ogleImage, @NonNull LinearLayout premLayout,
      @NonNull LinearLayout relativeAksam, @NonNull LinearLayout relativeGunes,
      @NonNull LinearLayout relativeImsak, @NonNull LinearLayout relativeKindi,
      @NonNull LinearLayout relativeOgle, @NonNull LinearLayout relativeYatsi,
      @NonNull TextView tvAksam, @NonNull TextView tvCurrentSaat, @NonNull TextView tvGunes,
      @NonNull TextView tvIkindi, @NonNull TextView tvImsak, @NonNull TextView tvKalanText,
      @NonNull TextView tvOglen, @NonNull TextView tvYatsi, @NonNull TextView txtdakika,
      @NonNull TextView txtsaat, @NonNull TextView txtsaniye, @NonNull LinearLayout uc,
      @NonNull TextView yatsi0, @NonNull ImageView yatsiIamge) {
    // Each parameter is stored once into a final field with no setter, so a binding always refers
    // to the views of the tree it was created from. A tree inflated again needs a new binding.
    this.rootView = rootView;
    this.adView = adView;
    this.aksam0 = aksam0;
    this.aksamImage = aksamImage;
    this.bir = bir;
    this.circularProgress = circularProgress;
    this.gunes0 = gunes0;
    this.gunesImage = gunesImage;
    this.hicriTakvim = hicriTakvim;
    this.iki = iki;
    this.ikindiImage = ikindiImage;
    this.imsak = imsak;
    this.imsakImage = imsakImage;
    this.ivNewTown = ivNewTown;
    this.kindi = kindi;
    this.locIcon = locIcon;
    this.locName = locName;
    this.lottie = lottie;
    this.ogle = ogle;
    this.ogleImage = ogleImage;
    this.premLayout = premLayout;
    this.relativeAksam = relativeAksam;
    this.relativeGunes = relativeGunes;
    this.relativeImsak = relativeImsak;
    this.relativeKindi = relativeKindi;
    this.relativeOgle = relativeOgle;
    this.relativeYatsi = relativeYatsi;
    this.tvAksam = tvAksam;
    this.tvCurrentSaat = tvCurrentSaat;
    this.tvGunes = tvGunes;
    this.tvIkindi = tvIkindi;
    this.tvImsak = tvImsak;
    this.tvKalanText = tvKalanText;
    this.tvOglen = tvOglen;
    this.tvYatsi = tvYatsi;
    this.txtdakika = txtdakika;
    this.txtsaat = txtsaat;
    this.txtsaniye = txtsaniye;
    this.uc = uc;
    this.yatsi0 = yatsi0;
    this.yatsiIamge = yatsiIamge;
  }

  /**
   * Returns the same root object passed to bind, with no lookup, so repeated calls are cheap.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout attributes are
   * not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentVakitlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVakitlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach (third argument false) but still receives parent,
    // so the root's layout attributes become layout parameters for that parent. Attaching is then
    // done by hand below, so inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_vakitler, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view goes to the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVakitlerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed. Each step assigns it before calling findViewById for that reason.
    int id;
    // A break skips every remaining lookup and the return, landing at the error path below.
    // Because lookups run in this fixed order, only the first missing id in this order is reported
    // when several are absent.
    missingId: {
      id = R.id.adView;
      // findViewById checks rootView itself and its descendants and returns null when the id is
      // absent. It casts the result to the declared type, so if the layout gives this id to a view
      // of an incompatible class, the assignment throws ClassCastException instead of taking the
      // null path.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aksam_0;
      TextView aksam0 = rootView.findViewById(id);
      if (aksam0 == null) {
        break missingId;
      }

      id = R.id.aksamImage;
      ImageView aksamImage = rootView.findViewById(id);
      if (aksamImage == null) {
        break missingId;
      }

      id = R.id.bir;
      LinearLayout bir = rootView.findViewById(id);
      if (bir == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      ProgressBar circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.gunes_0;
      TextView gunes0 = rootView.findViewById(id);
      if (gunes0 == null) {
        break missingId;
      }

      id = R.id.gunesImage;
      ImageView gunesImage = rootView.findViewById(id);
      if (gunesImage == null) {
        break missingId;
      }

      id = R.id.hicri_takvim;
      TextView hicriTakvim = rootView.findViewById(id);
      if (hicriTakvim == null) {
        break missingId;
      }

      id = R.id.iki;
      LinearLayout iki = rootView.findViewById(id);
      if (iki == null) {
        break missingId;
      }

      id = R.id.ikindiImage;
      ImageView ikindiImage = rootView.findViewById(id);
      if (ikindiImage == null) {
        break missingId;
      }

      id = R.id.imsak;
      TextView imsak = rootView.findViewById(id);
      if (imsak == null) {
        break missingId;
      }

      id = R.id.imsakImage;
      ImageView imsakImage = rootView.findViewById(id);
      if (imsakImage == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, unlike the LinearLayout groups here. Changing its tag in
      // the layout means changing this type, the field and the constructor parameter together.
      id = R.id.iv_new_town;
      RelativeLayout ivNewTown = rootView.findViewById(id);
      if (ivNewTown == null) {
        break missingId;
      }

      id = R.id.kindi;
      TextView kindi = rootView.findViewById(id);
      if (kindi == null) {
        break missingId;
      }

      id = R.id.loc_icon;
      ImageView locIcon = rootView.findViewById(id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.loc_name;
      TextView locName = rootView.findViewById(id);
      if (locName == null) {
        break missingId;
      }

      // The layout must declare this id on a LottieAnimationView from the Lottie library, or a
      // subclass, for the same cast reason as above.
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.ogle;
      TextView ogle = rootView.findViewById(id);
      if (ogle == null) {
        break missingId;
      }

      id = R.id.ogleImage;
      ImageView ogleImage = rootView.findViewById(id);
      if (ogleImage == null) {
        break missingId;
      }

      id = R.id.premLayout;
      LinearLayout premLayout = rootView.findViewById(id);
      if (premLayout == null) {
        break missingId;
      }

      id = R.id.relative_aksam;
      LinearLayout relativeAksam = rootView.findViewById(id);
      if (relativeAksam == null) {
        break missingId;
      }

      id = R.id.relative_gunes;
      LinearLayout relativeGunes = rootView.findViewById(id);
      if (relativeGunes == null) {
        break missingId;
      }

      id = R.id.relative_imsak;
      LinearLayout relativeImsak = rootView.findViewById(id);
      if (relativeImsak == null) {
        break missingId;
      }

      id = R.id.relative_kindi;
      LinearLayout relativeKindi = rootView.findViewById(id);
      if (relativeKindi == null) {
        break missingId;
      }

      id = R.id.relative_ogle;
      LinearLayout relativeOgle = rootView.findViewById(id);
      if (relativeOgle == null) {
        break missingId;
      }

      id = R.id.relative_yatsi;
      LinearLayout relativeYatsi = rootView.findViewById(id);
      if (relativeYatsi == null) {
        break missingId;
      }

      id = R.id.tv_aksam;
      TextView tvAksam = rootView.findViewById(id);
      if (tvAksam == null) {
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

      id = R.id.tv_kalan_text;
      TextView tvKalanText = rootView.findViewById(id);
      if (tvKalanText == null) {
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

      id = R.id.txtdakika;
      TextView txtdakika = rootView.findViewById(id);
      if (txtdakika == null) {
        break missingId;
      }

      id = R.id.txtsaat;
      TextView txtsaat = rootView.findViewById(id);
      if (txtsaat == null) {
        break missingId;
      }

      id = R.id.txtsaniye;
      TextView txtsaniye = rootView.findViewById(id);
      if (txtsaniye == null) {
        break missingId;
      }

      id = R.id.uc;
      LinearLayout uc = rootView.findViewById(id);
      if (uc == null) {
        break missingId;
      }

      id = R.id.yatsi_0;
      TextView yatsi0 = rootView.findViewById(id);
      if (yatsi0 == null) {
        break missingId;
      }

      // Last lookup. If every id above exists but yatsiIamge is absent, id holds R.id.yatsiIamge
      // at the break and the exception names that entry.
      id = R.id.yatsiIamge;
      ImageView yatsiIamge = rootView.findViewById(id);
      if (yatsiIamge == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView, ImageView or LinearLayout type, so
      // the compiler cannot catch two swapped names; the order must match the constructor's
      // parameter list exactly. The cast succeeds only when the layout root is a RelativeLayout or
      // a subclass.
      return new FragmentVakitlerBinding((RelativeLayout) rootView, adView, aksam0, aksamImage, bir,
          circularProgress, gunes0, gunesImage, hicriTakvim, iki, ikindiImage, imsak,
          imsakImage, ivNewTown, kindi, locIcon, locName, lottie, ogle, ogleImage,
          premLayout, relativeAksam, relativeGunes, relativeImsak, relativeKindi,
          relativeOgle, relativeYatsi, tvAksam, tvCurrentSaat, tvGunes, tvIkindi,
          tvImsak, tvKalanText, tvOglen, tvYatsi, txtdakika, txtsaat, txtsaniye,
          uc, yatsi0, yatsiIamge);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.renviren.namazvakitleri:id/lottie", so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with missing fields.
    // The message is the fixed prefix followed by the resource name looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
