/*
 * Looks up the views of the fragment_test_vakitler layout once and keeps them in final fields, so
 * callers need no repeated findViewById calls. A caller either inflates the layout through one of
 * the inflate methods, which end in bind, or passes an already inflated root to bind directly.
 * bind searches for each required id in a fixed order. Only when all are found does it hand them
 * to the private constructor; otherwise it throws, naming the first missing id. getRoot then
 * returns the RelativeLayout at the top of the tree.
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
import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.ui.calander.CalendarView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this layout. The constructor is private, so instances come only from
 * bind, and every public field refers to a view that was in the tree when bind ran.
 */
public final class FragmentTestVakitlerBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to RelativeLayout before storing it
   * here, so a root of any other type fails with a ClassCastException and no binding is created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aksam0;

  @NonNull
  public final ImageView aksamImage;

  /**
   * AppLovin MAX ad view found under the applovin_banner_view id. The binding only holds the
   * reference; it loads and shows nothing itself.
   */
  @NonNull
  public final MaxAdView applovinBannerView;

  @NonNull
  public final LinearLayout bir;

  /**
   * Typed as the app's own CalendarView from the ui.calander package, not the android.widget class
   * of the same name. The import decides which class the lookup in bind expects.
   */
  @NonNull
  public final CalendarView calander;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final TextView guncelTakvim;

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
  public final TextView lokasyon;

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

  /**
   * Only copies each argument into its field, with no checks, because bind has already rejected
   * every null. Many neighbouring parameters share a type, so the order here must match bind's
   * call exactly; a swap would still compile but would wire the wrong view.
   */
  private FragmentTestVakitlerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aksam0, @NonNull ImageView aksamImage,
      @NonNull MaxAdView applovinBannerView, @NonNull LinearLayout bir,
      @NonNull CalendarView calander, @NonNull ProgressBar circularProgress,
      @NonNull TextView guncelTakvim, @NonNull TextView gunes0, @NonNull ImageView gunesImage,
      @NonNull TextView hicriTakvim, @NonNull LinearLayout iki, @NonNull ImageView ikindiImage,
      @NonNull TextView imsak, @NonNull ImageView imsakImage, @NonNull RelativeLayout ivNewTown,
      @NonNull TextView kindi, @NonNull ImageView locIcon, @NonNull TextView lokasyon,
      @NonNull LottieAnimationView lottie, @NonNull TextView ogle, @NonNull ImageView ogleImage,
      @NonNull LinearLayout premLayout, @NonNull LinearLayout relativeAksam,
      @NonNull LinearLayout relativeGunes, @NonNull LinearLayout relativeImsak,
      @NonNull LinearLayout relativeKindi, @NonNull LinearLayout relativeOgle,
      @NonNull LinearLayout relativeYatsi, @NonNull TextView tvAksam, @NonNull TextView tvGunes,
      @NonNull TextView tvIkindi, @NonNull TextView tvImsak, @NonNull TextView tvKalanText,
      @NonNull TextView tvOglen, @NonNull TextView tvYatsi, @NonNull TextView txtdakika,
      @NonNull TextView txtsaat, @NonNull TextView txtsaniye, @NonNull LinearLayout uc,
      @NonNull TextView yatsi0, @NonNull ImageView yatsiIamge) {
    this.rootView = rootView;
    this.aksam0 = aksam0;
    this.aksamImage = aksamImage;
    this.applovinBannerView = applovinBannerView;
    this.bir = bir;
    this.calander = calander;
    this.circularProgress = circularProgress;
    this.guncelTakvim = guncelTakvim;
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
    this.lokasyon = lokasyon;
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
   * Returns the RelativeLayout that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentTestVakitlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestVakitlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. Passing parent still
    // lets the inflater build layout parameters for the root. Because attachment is done
    // separately, root is the inflated layout itself and not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.fragment_test_vakitler, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    // Attaching happens before bind, so if bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the listed ids, not only one produced by inflate. Each
   * findViewById result is assigned to a typed local, so a view with a matching id but an
   * incompatible class throws a ClassCastException instead of counting as missing.
   */
  @NonNull
  public static FragmentTestVakitlerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first miss and later ids are never searched. If several views are
    // absent, only the earliest one in this order is reported.
    missingId: {
      // id is set before each lookup, not after, so it already names the searched view when a
      // break happens.
      id = R.id.aksam_0;
      // findViewById searches rootView and its descendants; if the layout repeats an id, the
      // binding keeps whichever match the search reaches first.
      TextView aksam0 = rootView.findViewById(id);
      if (aksam0 == null) {
        break missingId;
      }

      id = R.id.aksamImage;
      ImageView aksamImage = rootView.findViewById(id);
      if (aksamImage == null) {
        break missingId;
      }

      id = R.id.applovin_banner_view;
      MaxAdView applovinBannerView = rootView.findViewById(id);
      if (applovinBannerView == null) {
        break missingId;
      }

      id = R.id.bir;
      LinearLayout bir = rootView.findViewById(id);
      if (bir == null) {
        break missingId;
      }

      id = R.id.calander;
      CalendarView calander = rootView.findViewById(id);
      if (calander == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      ProgressBar circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.guncel_takvim;
      TextView guncelTakvim = rootView.findViewById(id);
      if (guncelTakvim == null) {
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

      id = R.id.lokasyon;
      TextView lokasyon = rootView.findViewById(id);
      if (lokasyon == null) {
        break missingId;
      }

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

      id = R.id.yatsiIamge;
      ImageView yatsiIamge = rootView.findViewById(id);
      if (yatsiIamge == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The RelativeLayout cast happens here, so a
      // root of the wrong type is detected only after the whole tree has been searched.
      return new FragmentTestVakitlerBinding((RelativeLayout) rootView, aksam0, aksamImage,
          applovinBannerView, bir, calander, circularProgress, guncelTakvim, gunes0, gunesImage,
          hicriTakvim, iki, ikindiImage, imsak, imsakImage, ivNewTown, kindi, locIcon, lokasyon,
          lottie, ogle, ogleImage, premLayout, relativeAksam, relativeGunes, relativeImsak,
          relativeKindi, relativeOgle, relativeYatsi, tvAksam, tvGunes, tvIkindi, tvImsak,
          tvKalanText, tvOglen, tvYatsi, txtdakika, txtsaat, txtsaniye, uc, yatsi0, yatsiIamge);
    }
    // getResourceName turns the integer id into the "package:type/entry" form. For example, a
    // missing aksamImage view leaves id as R.id.aksamImage and gives a name ending in
    // ":id/aksamImage". If the id has no entry in rootView's resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id in the message, for example "Missing required view
    // with ID: <package>:id/aksamImage", instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
