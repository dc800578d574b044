/*
 * Binds the perm_screnn layout: bind looks up each required child by id, in the same order as the
 * constructor's parameters, and keeps every one in a public final field for callers. The inflate
 * methods only create the layout from R.layout.perm_screnn and delegate to bind, so all three
 * entry points end in the same checks. The layout root fills two fields, the private rootView
 * returned by getRoot and the public relative, so no separate view is looked up for relative. A
 * single missing view aborts the whole binding with a NullPointerException.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class PermScrennBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOkey;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView descPerm;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Typed as plain View, so bind accepts any kind of view with this id; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View notifBottomLine;

  @NonNull
  public final RelativeLayout notifFrame;

  @NonNull
  public final RelativeLayout ontapFrame;

  @NonNull
  public final RelativeLayout powerFrame;

  @NonNull
  public final View powerSaveBottomLine;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView sekil;

  /**
   * The four Switch fields are android.widget.Switch, so the layout must declare that class or a
   * subclass under these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch swBildirim;

  @NonNull
  public final Switch swOntap;

  @NonNull
  public final Switch swPower;

  @NonNull
  public final Switch swXiaomi;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final RelativeLayout xiaomiFrame;

  @NonNull
  public final TextView yazi;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as relative.
   */
  private PermScrennBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOkey,
      @NonNull LinearLayout button, @NonNull ImageView close, @NonNull TextView descPerm,
      @NonNull LottieAnimationView lottie, @NonNull View notifBottomLine,
      @NonNull RelativeLayout notifFrame, @NonNull RelativeLayout ontapFrame,
      @NonNull RelativeLayout powerFrame, @NonNull View powerSaveBottomLine,
      @NonNull RelativeLayout relative, @NonNull ImageView sekil, @NonNull Switch swBildirim,
      @NonNull Switch swOntap, @NonNull Switch swPower, @NonNull Switch swXiaomi,
      @NonNull LinearLayout title, @NonNull RelativeLayout topbar,
      @NonNull RelativeLayout xiaomiFrame, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.btnOkey = btnOkey;
    this.button = button;
    this.close = close;
    this.descPerm = descPerm;
    this.lottie = lottie;
    this.notifBottomLine = notifBottomLine;
    this.notifFrame = notifFrame;
    this.ontapFrame = ontapFrame;
    this.powerFrame = powerFrame;
    this.powerSaveBottomLine = powerSaveBottomLine;
    this.relative = relative;
    this.sekil = sekil;
    this.swBildirim = swBildirim;
    this.swOntap = swOntap;
    this.swPower = swPower;
    this.swXiaomi = swXiaomi;
    this.title = title;
    this.topbar = topbar;
    this.xiaomiFrame = xiaomiFrame;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermScrennBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate makes it return the new layout root instead of parent, and addView
   * then attaches it by hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PermScrennBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.perm_screnn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermScrennBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the error path with id still holding
    // that lookup's id; reaching the return means all nineteen lookups succeeded.
    missingId: {
      id = R.id.btn_okey;
      Button btnOkey = rootView.findViewById(id);
      if (btnOkey == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.descPerm;
      TextView descPerm = rootView.findViewById(id);
      if (descPerm == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.notifBottomLine;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      View notifBottomLine = rootView.findViewById(id);
      if (notifBottomLine == null) {
        break missingId;
      }

      id = R.id.notifFrame;
      RelativeLayout notifFrame = rootView.findViewById(id);
      if (notifFrame == null) {
        break missingId;
      }

      id = R.id.ontapFrame;
      RelativeLayout ontapFrame = rootView.findViewById(id);
      if (ontapFrame == null) {
        break missingId;
      }

      id = R.id.powerFrame;
      RelativeLayout powerFrame = rootView.findViewById(id);
      if (powerFrame == null) {
        break missingId;
      }

      id = R.id.powerSaveBottomLine;
      View powerSaveBottomLine = rootView.findViewById(id);
      if (powerSaveBottomLine == null) {
        break missingId;
      }

      // relative needs no lookup because it is the root itself; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.sekil;
      ImageView sekil = rootView.findViewById(id);
      if (sekil == null) {
        break missingId;
      }

      id = R.id.sw_bildirim;
      Switch swBildirim = rootView.findViewById(id);
      if (swBildirim == null) {
        break missingId;
      }

      id = R.id.sw_ontap;
      Switch swOntap = rootView.findViewById(id);
      if (swOntap == null) {
        break missingId;
      }

      id = R.id.sw_power;
      Switch swPower = rootView.findViewById(id);
      if (swPower == null) {
        break missingId;
      }

      id = R.id.sw_xiaomi;
      Switch swXiaomi = rootView.findViewById(id);
      if (swXiaomi == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.xiaomiFrame;
      RelativeLayout xiaomiFrame = rootView.findViewById(id);
      if (xiaomiFrame == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      return new PermScrennBinding((RelativeLayout) rootView, btnOkey, button, close, descPerm,
          lottie, notifBottomLine, notifFrame, ontapFrame, powerFrame, powerSaveBottomLine,
          relative, sekil, swBildirim, swOntap, swPower, swXiaomi, title, topbar, xiaomiFrame,
          yazi);
    }
    // Only the first missing id is reported: if both sw_power and title are absent, sw_power is
    // checked first, and the message names its <package>:id/sw_power resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
