/*
 * Gives typed, non-null access to the child views of the navigation_menu layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the tree from that layout
 * and passes its root to bind, which finds each child by id in a fixed order. The first id not
 * found ends the search with an exception naming it. Otherwise bind hands the root and every view
 * to the private constructor. Because only bind constructs instances, every field of a returned
 * binding is non-null and lies in the tree under getRoot().
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class NavigationMenuBinding implements ViewBinding {
  /**
   * Top of the inflated tree, already cast to FrameLayout by bind; it is private and reached only
   * through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like each public view field below, this is set once by the constructor and is final, so it
   * keeps referring to the same view object for the life of the binding.
   */
  @NonNull
  public final TextView bilgiYarismasi;

  /**
   * The only ImageView field. bind assigns the view under R.id.iv_back to this type, so a view of
   * another class there throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdsRemove;

  @NonNull
  public final TextView tvNotAyarlar;

  @NonNull
  public final TextView tvNotDiniGunler;

  @NonNull
  public final TextView tvNotDiniHikaye;

  @NonNull
  public final TextView tvNotDiniRadio;

  @NonNull
  public final TextView tvNotDiniRehber;

  @NonNull
  public final TextView tvNotDuaKardesligi;

  @NonNull
  public final TextView tvNotDualar;

  @NonNull
  public final TextView tvNotEsmaulHusna;

  @NonNull
  public final TextView tvNotHikmetname;

  @NonNull
  public final TextView tvNotIletisim;

  @NonNull
  public final TextView tvNotImsakiye;

  @NonNull
  public final TextView tvNotKabeCanli;

  @NonNull
  public final TextView tvNotKazalar;

  @NonNull
  public final TextView tvNotKiblePusula;

  @NonNull
  public final TextView tvNotKuran;

  @NonNull
  public final TextView tvNotKutuphane;

  @NonNull
  public final TextView tvNotMultiMedia;

  @NonNull
  public final TextView tvNotTebrik;

  @NonNull
  public final TextView tvNotTesbihat;

  @NonNull
  public final TextView tvNotYakinCamiler;

  @NonNull
  public final TextView tvNotZikirler;

  /**
   * Only bind calls this, after every lookup has succeeded. Most parameters share the TextView
   * type, so a reordered argument in that call would still compile but leave fields holding the
   * wrong views.
   */
  private NavigationMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView bilgiYarismasi,
      @NonNull ImageView ivBack, @NonNull TextView tvAdsRemove, @NonNull TextView tvNotAyarlar,
      @NonNull TextView tvNotDiniGunler, @NonNull TextView tvNotDiniHikaye,
      @NonNull TextView tvNotDiniRadio, @NonNull TextView tvNotDiniRehber,
      @NonNull TextView tvNotDuaKardesligi, @NonNull TextView tvNotDualar,
      @NonNull TextView tvNotEsmaulHusna, @NonNull TextView tvNotHikmetname,
      @NonNull TextView tvNotIletisim, @NonNull TextView tvNotImsakiye,
      @NonNull TextView tvNotKabeCanli, @NonNull TextView tvNotKazalar,
      @NonNull TextView tvNotKiblePusula, @NonNull TextView tvNotKuran,
      @NonNull TextView tvNotKutuphane, @NonNull TextView tvNotMultiMedia,
      @NonNull TextView tvNotTebrik, @NonNull TextView tvNotTesbihat,
      @NonNull TextView tvNotYakinCamiler, @NonNull TextView tvNotZikirler) {
    this.rootView = rootView;
    this.bilgiYarismasi = bilgiYarismasi;
    this.ivBack = ivBack;
    this.tvAdsRemove = tvAdsRemove;
    this.tvNotAyarlar = tvNotAyarlar;
    this.tvNotDiniGunler = tvNotDiniGunler;
    this.tvNotDiniHikaye = tvNotDiniHikaye;
    this.tvNotDiniRadio = tvNotDiniRadio;
    this.tvNotDiniRehber = tvNotDiniRehber;
    this.tvNotDuaKardesligi = tvNotDuaKardesligi;
    this.tvNotDualar = tvNotDualar;
    this.tvNotEsmaulHusna = tvNotEsmaulHusna;
    this.tvNotHikmetname = tvNotHikmetname;
    this.tvNotIletisim = tvNotIletisim;
    this.tvNotImsakiye = tvNotImsakiye;
    this.tvNotKabeCanli = tvNotKabeCanli;
    this.tvNotKazalar = tvNotKazalar;
    this.tvNotKiblePusula = tvNotKiblePusula;
    this.tvNotKuran = tvNotKuran;
    this.tvNotKutuphane = tvNotKutuphane;
    this.tvNotMultiMedia = tvNotMultiMedia;
    this.tvNotTebrik = tvNotTebrik;
    this.tvNotTesbihat = tvNotTesbihat;
    this.tvNotYakinCamiler = tvNotYakinCamiler;
    this.tvNotZikirler = tvNotZikirler;
  }

  /**
   * Returns FrameLayout rather than View, which holds because bind cast the root to FrameLayout
   * before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so inflate returns the layout's own root instead of
   * parent, while parent still supplies layout parameters for it. Attaching is done by addView
   * only when attachToParent is true, and that case requires a non-null parent. The one-argument
   * overload passes null and false, which leaves the view detached.
   */
  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains the expected ids, not only on one built by inflate. When
   * several ids are missing, only the earliest in lookup order is reported.
   */
  @NonNull
  public static NavigationMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Every break jumps past the return to the error path below, with id still holding the id that
    // failed. Control cannot fall off the end of the block because the block ends in a return.
    missingId: {
      id = R.id.bilgi_yarismasi;
      // findViewById checks rootView itself and then its descendants, and this assignment casts
      // the result to TextView.
      TextView bilgiYarismasi = rootView.findViewById(id);
      if (bilgiYarismasi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_ads_remove;
      TextView tvAdsRemove = rootView.findViewById(id);
      if (tvAdsRemove == null) {
        break missingId;
      }

      id = R.id.tv_not_ayarlar;
      TextView tvNotAyarlar = rootView.findViewById(id);
      if (tvNotAyarlar == null) {
        break missingId;
      }

      id = R.id.tv_not_dini_gunler;
      TextView tvNotDiniGunler = rootView.findViewById(id);
      if (tvNotDiniGunler == null) {
        break missingId;
      }

      id = R.id.tv_not_dini_hikaye;
      TextView tvNotDiniHikaye = rootView.findViewById(id);
      if (tvNotDiniHikaye == null) {
        break missingId;
      }

      id = R.id.tv_not_dini_radio;
      TextView tvNotDiniRadio = rootView.findViewById(id);
      if (tvNotDiniRadio == null) {
        break missingId;
      }

      id = R.id.tv_not_dini_rehber;
      TextView tvNotDiniRehber = rootView.findViewById(id);
      if (tvNotDiniRehber == null) {
        break missingId;
      }

      id = R.id.tv_not_dua_kardesligi;
      TextView tvNotDuaKardesligi = rootView.findViewById(id);
      if (tvNotDuaKardesligi == null) {
        break missingId;
      }

      id = R.id.tv_not_dualar;
      TextView tvNotDualar = rootView.findViewById(id);
      if (tvNotDualar == null) {
        break missingId;
      }

      id = R.id.tv_not_esmaul_husna;
      TextView tvNotEsmaulHusna = rootView.findViewById(id);
      if (tvNotEsmaulHusna == null) {
        break missingId;
      }

      id = R.id.tv_not_hikmetname;
      TextView tvNotHikmetname = rootView.findViewById(id);
      if (tvNotHikmetname == null) {
        break missingId;
      }

      id = R.id.tv_not_iletisim;
      TextView tvNotIletisim = rootView.findViewById(id);
      if (tvNotIletisim == null) {
        break missingId;
      }

      id = R.id.tv_not_imsakiye;
      TextView tvNotImsakiye = rootView.findViewById(id);
      if (tvNotImsakiye == null) {
        break missingId;
      }

      id = R.id.tv_not_kabe_canli;
      TextView tvNotKabeCanli = rootView.findViewById(id);
      if (tvNotKabeCanli == null) {
        break missingId;
      }

      id = R.id.tv_not_kazalar;
      TextView tvNotKazalar = rootView.findViewById(id);
      if (tvNotKazalar == null) {
        break missingId;
      }

      id = R.id.tv_not_kible_pusula;
      TextView tvNotKiblePusula = rootView.findViewById(id);
      if (tvNotKiblePusula == null) {
        break missingId;
      }

      id = R.id.tv_not_kuran;
      TextView tvNotKuran = rootView.findViewById(id);
      if (tvNotKuran == null) {
        break missingId;
      }

      id = R.id.tv_not_kutuphane;
      TextView tvNotKutuphane = rootView.findViewById(id);
      if (tvNotKutuphane == null) {
        break missingId;
      }

      id = R.id.tv_not_multi_media;
      TextView tvNotMultiMedia = rootView.findViewById(id);
      if (tvNotMultiMedia == null) {
        break missingId;
      }

      id = R.id.tv_not_tebrik;
      TextView tvNotTebrik = rootView.findViewById(id);
      if (tvNotTebrik == null) {
        break missingId;
      }

      id = R.id.tv_not_tesbihat;
      TextView tvNotTesbihat = rootView.findViewById(id);
      if (tvNotTesbihat == null) {
        break missingId;
      }

      id = R.id.tv_not_yakin_camiler;
      TextView tvNotYakinCamiler = rootView.findViewById(id);
      if (tvNotYakinCamiler == null) {
        break missingId;
      }

      id = R.id.tv_not_zikirler;
      TextView tvNotZikirler = rootView.findViewById(id);
      if (tvNotZikirler == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child has been found.
      return new NavigationMenuBinding((FrameLayout) rootView, bilgiYarismasi, ivBack, tvAdsRemove,
          tvNotAyarlar, tvNotDiniGunler, tvNotDiniHikaye, tvNotDiniRadio, tvNotDiniRehber,
          tvNotDuaKardesligi, tvNotDualar, tvNotEsmaulHusna, tvNotHikmetname, tvNotIletisim,
          tvNotImsakiye, tvNotKabeCanli, tvNotKazalar, tvNotKiblePusula, tvNotKuran,
          tvNotKutuphane, tvNotMultiMedia, tvNotTebrik, tvNotTesbihat, tvNotYakinCamiler,
          tvNotZikirler);
    }
    // Turns the failed integer id into its package:type/entry resource name, for example
    // com.renviren.namazvakitleri:id/iv_back when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure type, and this path never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
