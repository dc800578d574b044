/*
 * Gives typed, non-null access to the child views of the new_paywall_screnn layout, which is
 * rooted at a RelativeLayout. The inflate overloads build the tree and call bind, which looks up
 * each child by id in a fixed order. bind throws, naming the first id not found, or otherwise
 * passes the views to the private constructor. One field, relative, is never looked up: it is the
 * root view itself, so it and getRoot() return the same object.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class NewPaywallScrennBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aylik;

  @NonNull
  public final TextView aylikFiyat;

  @NonNull
  public final ImageView aylikimage;

  @NonNull
  public final LinearLayout bottom;

  /**
   * The only Button field. The view under R.id.btn_subsnow must be a Button or a subclass for
   * bind's typed assignment to succeed.
   */
  @NonNull
  public final Button btnSubsnow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout onetime;

  @NonNull
  public final TextView onetimefiyat;

  @NonNull
  public final ImageView onetimeimage;

  @NonNull
  public final LinearLayout onetimetitle;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout relative;

  /**
   * A distinct RelativeLayout, found by R.id.relatives within the root's tree.
   */
  @NonNull
  public final RelativeLayout relatives;

  @NonNull
  public final ImageView sekil;

  @NonNull
  public final LinearLayout title;

  /**
   * Only bind calls this, passing the root for both rootView and relative. Arguments that share a
   * type must keep their order; otherwise the call would still compile but the fields would hold
   * the wrong views.
   */
  private NewPaywallScrennBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aylik,
      @NonNull TextView aylikFiyat, @NonNull ImageView aylikimage, @NonNull LinearLayout bottom,
      @NonNull Button btnSubsnow, @NonNull ImageView close, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayout onetime, @NonNull TextView onetimefiyat,
      @NonNull ImageView onetimeimage, @NonNull LinearLayout onetimetitle,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relatives, @NonNull ImageView sekil,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.aylik = aylik;
    this.aylikFiyat = aylikFiyat;
    this.aylikimage = aylikimage;
    this.bottom = bottom;
    this.btnSubsnow = btnSubsnow;
    this.close = close;
    this.lottie = lottie;
    this.onetime = onetime;
    this.onetimefiyat = onetimefiyat;
    this.onetimeimage = onetimeimage;
    this.onetimetitle = onetimetitle;
    this.relative = relative;
    this.relatives = relatives;
    this.sekil = sekil;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPaywallScrennBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPaywallScrennBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned. addView attaches it only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_paywall_screnn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPaywallScrennBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A break exits here with id at the failed lookup. For example, if aylik through btn_subsnow
    // were found but R.id.close is missing, the message names close.
    missingId: {
      id = R.id.aylik;
      LinearLayout aylik = rootView.findViewById(id);
      if (aylik == null) {
        break missingId;
      }

      id = R.id.aylik_fiyat;
      TextView aylikFiyat = rootView.findViewById(id);
      if (aylikFiyat == null) {
        break missingId;
      }

      id = R.id.aylikimage;
      ImageView aylikimage = rootView.findViewById(id);
      if (aylikimage == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_subsnow;
      Button btnSubsnow = rootView.findViewById(id);
      if (btnSubsnow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.onetime;
      LinearLayout onetime = rootView.findViewById(id);
      if (onetime == null) {
        break missingId;
      }

      id = R.id.onetimefiyat;
      TextView onetimefiyat = rootView.findViewById(id);
      if (onetimefiyat == null) {
        break missingId;
      }

      id = R.id.onetimeimage;
      ImageView onetimeimage = rootView.findViewById(id);
      if (onetimeimage == null) {
        break missingId;
      }

      id = R.id.onetimetitle;
      LinearLayout onetimetitle = rootView.findViewById(id);
      if (onetimetitle == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout throws ClassCastException
      // before relatives, sekil and title are checked. In that case a missing one of those goes
      // unreported.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.relatives;
      RelativeLayout relatives = rootView.findViewById(id);
      if (relatives == null) {
        break missingId;
      }

      id = R.id.sekil;
      ImageView sekil = rootView.findViewById(id);
      if (sekil == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root already passed the same cast above for relative, so this cast cannot fail here.
      return new NewPaywallScrennBinding((RelativeLayout) rootView, aylik, aylikFiyat, aylikimage,
          bottom, btnSubsnow, close, lottie, onetime, onetimefiyat, onetimeimage, onetimetitle,
          relative, relatives, sekil, title);
    }
    // Maps the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
