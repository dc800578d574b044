/*
 * Binds the views of the tool_layout resource to typed final fields, so callers reach them without
 * repeated lookups. Both inflate methods build the root and end in bind, and bind also accepts a
 * root that was inflated elsewhere. bind looks up each required child by ID under the root, and it
 * calls the private constructor only when all of them are found. The root itself stays private and
 * is handed out through getRoot. A missing child stops construction with a NullPointerException
 * naming that ID, so a built instance never holds a null field.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

public final class ToolLayoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree; bind casts it to RelativeLayout, so a layout with
   * another root type fails with a ClassCastException instead of a missing-ID error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * The eighteen item views are separate fields with no array over them, so code that walks them
   * must name each one.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item10;

  @NonNull
  public final LinearLayout item11;

  @NonNull
  public final LinearLayout item12;

  @NonNull
  public final LinearLayout item13;

  @NonNull
  public final LinearLayout item14;

  @NonNull
  public final LinearLayout item15;

  @NonNull
  public final LinearLayout item16;

  @NonNull
  public final LinearLayout item17;

  @NonNull
  public final LinearLayout item18;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final LinearLayout item6;

  @NonNull
  public final LinearLayout item7;

  @NonNull
  public final LinearLayout item8;

  @NonNull
  public final LinearLayout item9;

  /**
   * The view under the lottie ID must really be this Lottie class or a subclass, because the typed
   * assignment in bind throws a ClassCastException for any other view.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * prem1 is a TextView while the prems fields are LinearLayouts, so the similar names do not
   * share a type.
   */
  @NonNull
  public final TextView prem1;

  @NonNull
  public final LinearLayout prems1;

  @NonNull
  public final LinearLayout prems2;

  @NonNull
  public final LinearLayout prems3;

  @NonNull
  public final LinearLayout prems4;

  @NonNull
  public final LinearLayout prems5;

  @NonNull
  public final TextView yakinda1;

  @NonNull
  public final TextView yakinda2;

  /**
   * Only bind calls this constructor, after checking every argument, so nothing is checked here.
   * Most parameters share the LinearLayout type, so a swapped pair in this list or in the call
   * would still compile.
   */
  private ToolLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout item1, @NonNull LinearLayout item10, @NonNull LinearLayout item11,
      @NonNull LinearLayout item12, @NonNull LinearLayout item13, @NonNull LinearLayout item14,
      @NonNull LinearLayout item15, @NonNull LinearLayout item16, @NonNull LinearLayout item17,
      @NonNull LinearLayout item18, @NonNull LinearLayout item2, @NonNull LinearLayout item3,
      @NonNull LinearLayout item4, @NonNull LinearLayout item5, @NonNull LinearLayout item6,
      @NonNull LinearLayout item7, @NonNull LinearLayout item8, @NonNull LinearLayout item9,
      @NonNull LottieAnimationView lottie, @NonNull TextView prem1, @NonNull LinearLayout prems1,
      @NonNull LinearLayout prems2, @NonNull LinearLayout prems3, @NonNull LinearLayout prems4,
      @NonNull LinearLayout prems5, @NonNull TextView yakinda1, @NonNull TextView yakinda2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item15 = item15;
    this.item16 = item16;
    this.item17 = item17;
    this.item18 = item18;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.lottie = lottie;
    this.prem1 = prem1;
    this.prems1 = prems1;
    this.prems2 = prems2;
    this.prems3 = prems3;
    this.prems4 = prems4;
    this.prems5 = prems5;
    this.yakinda1 = yakinda1;
    this.yakinda2 = yakinda2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and
    // nothing is attached; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // here is false so the call returns the layout root rather than the parent, and bind then
    // searches under the right view.
    View root = inflater.inflate(R.layout.tool_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block, skips construction and reaches the error code below,
    // with id still holding the ID that just failed.
    missingId: {
      id = R.id.adView_container;
      // findViewById searches the root and all its descendants. The generic result is cast to
      // FrameLayout here, so a view of the wrong type throws ClassCastException instead of
      // reaching the missing-ID message.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      // Checks run in name order, so item10 to item18 are tried before item2; if item10 and item2
      // are both absent, the error names item10.
      id = R.id.item10;
      LinearLayout item10 = rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item11;
      LinearLayout item11 = rootView.findViewById(id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      LinearLayout item12 = rootView.findViewById(id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      LinearLayout item13 = rootView.findViewById(id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item14;
      LinearLayout item14 = rootView.findViewById(id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item15;
      LinearLayout item15 = rootView.findViewById(id);
      if (item15 == null) {
        break missingId;
      }

      id = R.id.item16;
      LinearLayout item16 = rootView.findViewById(id);
      if (item16 == null) {
        break missingId;
      }

      id = R.id.item17;
      LinearLayout item17 = rootView.findViewById(id);
      if (item17 == null) {
        break missingId;
      }

      id = R.id.item18;
      LinearLayout item18 = rootView.findViewById(id);
      if (item18 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      LinearLayout item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      LinearLayout item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      LinearLayout item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      LinearLayout item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      LinearLayout item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.prem1;
      TextView prem1 = rootView.findViewById(id);
      if (prem1 == null) {
        break missingId;
      }

      id = R.id.prems1;
      LinearLayout prems1 = rootView.findViewById(id);
      if (prems1 == null) {
        break missingId;
      }

      id = R.id.prems2;
      LinearLayout prems2 = rootView.findViewById(id);
      if (prems2 == null) {
        break missingId;
      }

      id = R.id.prems3;
      LinearLayout prems3 = rootView.findViewById(id);
      if (prems3 == null) {
        break missingId;
      }

      id = R.id.prems4;
      LinearLayout prems4 = rootView.findViewById(id);
      if (prems4 == null) {
        break missingId;
      }

      id = R.id.prems5;
      LinearLayout prems5 = rootView.findViewById(id);
      if (prems5 == null) {
        break missingId;
      }

      id = R.id.yakinda1;
      TextView yakinda1 = rootView.findViewById(id);
      if (yakinda1 == null) {
        break missingId;
      }

      id = R.id.yakinda2;
      TextView yakinda2 = rootView.findViewById(id);
      if (yakinda2 == null) {
        break missingId;
      }

      // This is reached only after all 28 lookups succeed. The root cast comes last, so a wrong
      // root type is reported only once every child is present.
      return new ToolLayoutBinding((RelativeLayout) rootView, adViewContainer, item1, item10, item11,
          item12, item13, item14, item15, item16, item17, item18, item2, item3, item4, item5, item6,
          item7, item8, item9, lottie, prem1, prems1, prems2, prems3, prems4, prems5, yakinda1,
          yakinda2);
    }
    // getResourceName turns the numeric ID into its full name, so a missing item7 gives a message
    // ending in id/item7 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
