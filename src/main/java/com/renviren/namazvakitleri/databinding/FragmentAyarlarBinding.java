/*
 * Holds direct references to the views of the settings layout fragment_ayarlar, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass the
 * resulting tree to bind. bind finds every required child by id in a fixed order, and only then
 * builds an instance through the private constructor. Because bind stops at the first absent view
 * and throws, each public field of a returned binding holds a non-null view, and the layout root
 * must be a RelativeLayout.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class FragmentAyarlarBinding implements ViewBinding {
  /**
   * The root of the inflated tree, cast in bind; it is kept private and exposed only through
   * getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView iletisim;

  public final ImageView ivSecilenYerden;

  public final ImageView ivSelectDil;

  public final ImageView ivYazSaati;

  public final LinearLayout ll1;

  public final LottieAnimationView lottie;

  public final LinearLayout mainContainer;

  public final TextView notificationHelp;

  public final LinearLayout premLayout;

  public final TextView restore;

  public final Switch swBildirimLed;

  public final Switch swCumadaSessiz;

  public final Switch swDuaBildirim;

  public final Switch swEzanDuasi;

  public final Switch swKadinOzel;

  public final Switch swSabahEzaniImsak;

  public final Switch swVakitlerSessiz;

  public final TextView tvBildirimAyarlari;

  public final TextView tvDilKod;

  public final TextView tvGizlilik;

  public final TextView tvVersion;

  public final TextView twKerahatVakti;

  /**
   * Private, so only bind creates instances, and only after it has checked that every argument was
   * found; each view is stored as given, with no further checks.
   */
  private FragmentAyarlarBinding(RelativeLayout rootView, TextView iletisim,
      ImageView ivSecilenYerden, ImageView ivSelectDil, ImageView ivYazSaati, LinearLayout ll1,
      LottieAnimationView lottie, LinearLayout mainContainer, TextView notificationHelp,
      LinearLayout premLayout, TextView restore, Switch swBildirimLed, Switch swCumadaSessiz,
      Switch swDuaBildirim, Switch swEzanDuasi, Switch swKadinOzel, Switch swSabahEzaniImsak,
      Switch swVakitlerSessiz, TextView tvBildirimAyarlari, TextView tvDilKod,
      TextView tvGizlilik, TextView tvVersion, TextView twKerahatVakti) {
    this.rootView = rootView;
    this.iletisim = iletisim;
    this.ivSecilenYerden = ivSecilenYerden;
    this.ivSelectDil = ivSelectDil;
    this.ivYazSaati = ivYazSaati;
    this.ll1 = ll1;
    this.lottie = lottie;
    this.mainContainer = mainContainer;
    this.notificationHelp = notificationHelp;
    this.premLayout = premLayout;
    this.restore = restore;
    this.swBildirimLed = swBildirimLed;
    this.swCumadaSessiz = swCumadaSessiz;
    this.swDuaBildirim = swDuaBildirim;
    this.swEzanDuasi = swEzanDuasi;
    this.swKadinOzel = swKadinOzel;
    this.swSabahEzaniImsak = swSabahEzaniImsak;
    this.swVakitlerSessiz = swVakitlerSessiz;
    this.tvBildirimAyarlari = tvBildirimAyarlari;
    this.tvDilKod = tvDilKod;
    this.tvGizlilik = tvGizlilik;
    this.tvVersion = tvVersion;
    this.twKerahatVakti = twKerahatVakti;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout
   * parameters are not built from any parent.
   */
  public static FragmentAyarlarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAyarlarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attaching, and adds the root by hand below; giving
    // parent here still lets the inflater build layout parameters for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_ayarlar, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is added before bind runs, so a later missing-view error
    // leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, one id at a time, in the order of the
   * fields; if rootView is not a RelativeLayout, the cast at the end throws ClassCastException,
   * but only after all lookups succeed.
   */
  public static FragmentAyarlarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break carries that view's id out of the block;
      // if both iv_select_dil and restore were absent, the checks stop at iv_select_dil and only
      // that name appears in the message.
      id = R.id.iletisim;
      TextView iletisim = rootView.findViewById(id);
      if (iletisim == null) {
        break missingId;
      }

      id = R.id.iv_secilen_yerden;
      ImageView ivSecilenYerden = rootView.findViewById(id);
      if (ivSecilenYerden == null) {
        break missingId;
      }

      id = R.id.iv_select_dil;
      ImageView ivSelectDil = rootView.findViewById(id);
      if (ivSelectDil == null) {
        break missingId;
      }

      id = R.id.iv_yaz_saati;
      ImageView ivYazSaati = rootView.findViewById(id);
      if (ivYazSaati == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notification_help;
      TextView notificationHelp = rootView.findViewById(id);
      if (notificationHelp == null) {
        break missingId;
      }

      id = R.id.premLayout;
      LinearLayout premLayout = rootView.findViewById(id);
      if (premLayout == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.sw_bildirim_led;
      Switch swBildirimLed = rootView.findViewById(id);
      if (swBildirimLed == null) {
        break missingId;
      }

      id = R.id.sw_cumada_sessiz;
      Switch swCumadaSessiz = rootView.findViewById(id);
      if (swCumadaSessiz == null) {
        break missingId;
      }

      id = R.id.sw_dua_bildirim;
      Switch swDuaBildirim = rootView.findViewById(id);
      if (swDuaBildirim == null) {
        break missingId;
      }

      id = R.id.sw_ezan_duasi;
      Switch swEzanDuasi = rootView.findViewById(id);
      if (swEzanDuasi == null) {
        break missingId;
      }

      id = R.id.sw_kadin_ozel;
      Switch swKadinOzel = rootView.findViewById(id);
      if (swKadinOzel == null) {
        break missingId;
      }

      id = R.id.sw_sabah_ezani_imsak;
      Switch swSabahEzaniImsak = rootView.findViewById(id);
      if (swSabahEzaniImsak == null) {
        break missingId;
      }

      id = R.id.sw_vakitler_sessiz;
      Switch swVakitlerSessiz = rootView.findViewById(id);
      if (swVakitlerSessiz == null) {
        break missingId;
      }

      id = R.id.tv_bildirim_ayarlari;
      TextView tvBildirimAyarlari = rootView.findViewById(id);
      if (tvBildirimAyarlari == null) {
        break missingId;
      }

      id = R.id.tv_dil_kod;
      TextView tvDilKod = rootView.findViewById(id);
      if (tvDilKod == null) {
        break missingId;
      }

      id = R.id.tv_gizlilik;
      TextView tvGizlilik = rootView.findViewById(id);
      if (tvGizlilik == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tw_kerahat_vakti;
      TextView twKerahatVakti = rootView.findViewById(id);
      if (twKerahatVakti == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the root itself is cast rather
      // than looked up.
      return new FragmentAyarlarBinding((RelativeLayout) rootView, iletisim, ivSecilenYerden,
          ivSelectDil, ivYazSaati, ll1, lottie, mainContainer, notificationHelp, premLayout,
          restore, swBildirimLed, swCumadaSessiz, swDuaBildirim, swEzanDuasi, swKadinOzel,
          swSabahEzaniImsak, swVakitlerSessiz, tvBildirimAyarlari, tvDilKod, tvGizlilik, tvVersion,
          twKerahatVakti);
    }
    // Turns the numeric id into its resource name, for example
    // com.renviren.namazvakitleri:id/restore, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks an id fails at bind time rather
    // than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
