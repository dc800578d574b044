/*
 * Holds typed references to the views of the method_activity layout so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a view tree it already has. bind looks up each
 * required id under the root in a fixed order. It then either passes every found view to the
 * private constructor or throws, naming the first id it could not find. All fields are final, so
 * an instance keeps pointing at the tree it was bound to.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

public final class MethodActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same view object as the public relative
   * field, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each itemN and relativeN field is found by its own id under the root. If the view under an id
   * has a different class, the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView item1;

  @NonNull
  public final AppCompatTextView item10;

  @NonNull
  public final AppCompatTextView item2;

  @NonNull
  public final AppCompatTextView item3;

  @NonNull
  public final AppCompatTextView item4;

  @NonNull
  public final AppCompatTextView item5;

  @NonNull
  public final AppCompatTextView item6;

  @NonNull
  public final AppCompatTextView item7;

  @NonNull
  public final AppCompatTextView item8;

  @NonNull
  public final AppCompatTextView item9;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative10;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final RelativeLayout relative5;

  @NonNull
  public final RelativeLayout relative6;

  @NonNull
  public final RelativeLayout relative7;

  @NonNull
  public final RelativeLayout relative8;

  @NonNull
  public final RelativeLayout relative9;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatTextView yazi;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MethodActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView item1,
      @NonNull AppCompatTextView item10, @NonNull AppCompatTextView item2,
      @NonNull AppCompatTextView item3, @NonNull AppCompatTextView item4,
      @NonNull AppCompatTextView item5, @NonNull AppCompatTextView item6,
      @NonNull AppCompatTextView item7, @NonNull AppCompatTextView item8,
      @NonNull AppCompatTextView item9, @NonNull ImageView ivBackBtn,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative10, @NonNull RelativeLayout relative2,
      @NonNull RelativeLayout relative3, @NonNull RelativeLayout relative4,
      @NonNull RelativeLayout relative5, @NonNull RelativeLayout relative6,
      @NonNull RelativeLayout relative7, @NonNull RelativeLayout relative8,
      @NonNull RelativeLayout relative9, @NonNull RelativeLayout topbar, @NonNull View view1,
      @NonNull AppCompatTextView yazi) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item10 = item10;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.ivBackBtn = ivBackBtn;
    this.relative = relative;
    this.relative1 = relative1;
    this.relative10 = relative10;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.relative5 = relative5;
    this.relative6 = relative6;
    this.relative7 = relative7;
    this.relative8 = relative8;
    this.relative9 = relative9;
    this.topbar = topbar;
    this.view1 = view1;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the returned root as the inflated view rather
    // than the parent, while a non-null parent still supplies layout params. With attachToParent
    // true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.method_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attach, so a missing id throws only after the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static MethodActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so the first missing one can be reported.
    int id;
    // Each break out of this labeled block skips the constructor and lands on the error path
    // below, with id still holding the id that failed. Example: if item3 is absent, item1, item10
    // and item2 are found first, the break fires with id equal to R.id.item3, and the thrown
    // message names that entry.
    missingId: {
      id = R.id.item1;
      AppCompatTextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, item10 right after item1, so the order decides which
      // of several missing views gets reported.
      id = R.id.item10;
      AppCompatTextView item10 = rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item2;
      AppCompatTextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      AppCompatTextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      AppCompatTextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      AppCompatTextView item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      AppCompatTextView item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      AppCompatTextView item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      AppCompatTextView item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      AppCompatTextView item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      // The root itself stands in for relative, so no id is checked here and id keeps
      // R.id.iv_back_btn until the next assignment. A root that is not a RelativeLayout fails here
      // with a ClassCastException instead of the missing-view message.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative10;
      RelativeLayout relative10 = rootView.findViewById(id);
      if (relative10 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative4;
      RelativeLayout relative4 = rootView.findViewById(id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.relative5;
      RelativeLayout relative5 = rootView.findViewById(id);
      if (relative5 == null) {
        break missingId;
      }

      id = R.id.relative6;
      RelativeLayout relative6 = rootView.findViewById(id);
      if (relative6 == null) {
        break missingId;
      }

      id = R.id.relative7;
      RelativeLayout relative7 = rootView.findViewById(id);
      if (relative7 == null) {
        break missingId;
      }

      id = R.id.relative8;
      RelativeLayout relative8 = rootView.findViewById(id);
      if (relative8 == null) {
        break missingId;
      }

      id = R.id.relative9;
      RelativeLayout relative9 = rootView.findViewById(id);
      if (relative9 == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yazi;
      AppCompatTextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root cast repeats the one already made
      // for relative.
      return new MethodActivityBinding((RelativeLayout) rootView, item1, item10, item2, item3,
          item4, item5, item6, item7, item8, item9, ivBackBtn, relative, relative1, relative10,
          relative2, relative3, relative4, relative5, relative6, relative7, relative8, relative9,
          topbar, view1, yazi);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. Throwing instead of returning null means a caller never receives a partly bound
    // instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
