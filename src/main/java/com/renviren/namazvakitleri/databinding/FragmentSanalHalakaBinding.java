/*
 * Binds the fragment_sanal_halaka layout. inflate builds the view tree and passes it to bind. bind
 * resolves eleven child views by id and stores them, together with the RelativeLayout root, in a
 * new instance. Because bind throws NullPointerException on the first id it cannot find, every
 * public field of a returned binding refers to a real view in that tree.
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

public final class FragmentSanalHalakaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, which must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivHalaka;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLoop;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvHalakaName;

  @NonNull
  public final TextView tvSayac;

  @NonNull
  public final TextView yazi;

  /**
   * Callable only from bind, which passes references it has already checked for null.
   */
  private FragmentSanalHalakaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivHalaka, @NonNull ImageView ivLeft, @NonNull ImageView ivLoop,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivRight, @NonNull ImageView ivStop,
      @NonNull RelativeLayout topbar, @NonNull TextView tvHalakaName, @NonNull TextView tvSayac,
      @NonNull TextView yazi) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivHalaka = ivHalaka;
    this.ivLeft = ivLeft;
    this.ivLoop = ivLoop;
    this.ivPlayPause = ivPlayPause;
    this.ivRight = ivRight;
    this.ivStop = ivStop;
    this.topbar = topbar;
    this.tvHalakaName = tvHalakaName;
    this.tvSayac = tvSayac;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSanalHalakaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to build parameters
    // from; pass a parent to the three-argument overload when that matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSanalHalakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so parent serves only to create layout parameters; addView
    // below performs any attaching. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sanal_halaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSanalHalakaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_halaka;
      ImageView ivHalaka = rootView.findViewById(id);
      if (ivHalaka == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_loop;
      ImageView ivLoop = rootView.findViewById(id);
      if (ivLoop == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      // topbar is looked up as a child of the root; it is a separate RelativeLayout, not the root
      // itself.
      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_halaka_name;
      TextView tvHalakaName = rootView.findViewById(id);
      if (tvHalakaName == null) {
        break missingId;
      }

      id = R.id.tv_sayac;
      TextView tvSayac = rootView.findViewById(id);
      if (tvSayac == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout, even
      // after all eleven lookups succeed.
      return new FragmentSanalHalakaBinding((RelativeLayout) rootView, ivBackBtn, ivHalaka, ivLeft,
          ivLoop, ivPlayPause, ivRight, ivStop, topbar, tvHalakaName, tvSayac, yazi);
    }
    // Only a break reaches this point. The message carries the full resource name, for example
    // "Missing required view with ID: package:id/tv_sayac".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
