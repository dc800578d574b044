/*
 * Binds the test1 layout, a RelativeLayout root with twenty-six required views: buttons, check
 * boxes, three CompoundButtonGroups, seek bars, frames, a ViewPager and text views, including a
 * TextViewJustify. inflate builds the tree and passes its root to bind. bind looks up each view by
 * id and constructs the binding only when every lookup succeeds. The fields are final and set
 * once, so a binding always reflects the tree it was made from; inflating again yields a separate
 * tree and binding. Any absent id stops binding with a NullPointerException naming it.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.llollox.androidprojects.compoundbuttongroup.CompoundButtonGroup;

import icegroup.textviewjustify.TextViewJustify;

public final class Test1Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It must be a RelativeLayout, or the cast at the end of
   * bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMealFazla;

  @NonNull
  public final Button btnOnayla;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  /**
   * cbgFonts, cbgHafiz and cbgYazis are CompoundButtonGroup views from an external library. The
   * views with ids cbg_fonts, cbg_hafiz and cbg_yazis must be that type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CompoundButtonGroup cbgFonts;

  @NonNull
  public final CompoundButtonGroup cbgHafiz;

  @NonNull
  public final CompoundButtonGroup cbgYazis;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView leftNav;

  /**
   * llPageOne, llPageThree and llPageTwo are declared as FrameLayout. The layout entries
   * ll_page_one, ll_page_two and ll_page_three must be FrameLayouts or subclasses of it.
   */
  @NonNull
  public final FrameLayout llPageOne;

  @NonNull
  public final FrameLayout llPageThree;

  @NonNull
  public final FrameLayout llPageTwo;

  @NonNull
  public final ImageView rightNav;

  /**
   * Two separate SeekBars, each bound by its own id, sb_font_size_arapca and sb_font_size_latin; a
   * missing one is reported under that id.
   */
  @NonNull
  public final SeekBar sbFontSizeArapca;

  @NonNull
  public final SeekBar sbFontSizeLatin;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvBismil;

  @NonNull
  public final TextView tvMultiMediaTopic;

  @NonNull
  public final TextView tvPageOne;

  @NonNull
  public final TextView tvPageThree;

  @NonNull
  public final TextView tvPageTwo;

  @NonNull
  public final TextView tvViewTopic;

  /**
   * A TextViewJustify from an external library, distinct from the plain TextView tvBismil; each
   * has its own id, tvj_bismil and tv_bismil.
   */
  @NonNull
  public final TextViewJustify tvjBismil;

  @NonNull
  public final ViewPager vpGorunum;

  @NonNull
  public final TextView yazi;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private Test1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnMealFazla,
      @NonNull Button btnOnayla, @NonNull CheckBox cb1, @NonNull CheckBox cb2,
      @NonNull CompoundButtonGroup cbgFonts, @NonNull CompoundButtonGroup cbgHafiz,
      @NonNull CompoundButtonGroup cbgYazis, @NonNull FrameLayout frame,
      @NonNull ImageView ivBackBtn, @NonNull ImageView leftNav, @NonNull FrameLayout llPageOne,
      @NonNull FrameLayout llPageThree, @NonNull FrameLayout llPageTwo,
      @NonNull ImageView rightNav, @NonNull SeekBar sbFontSizeArapca,
      @NonNull SeekBar sbFontSizeLatin, @NonNull RelativeLayout topbar, @NonNull TextView tvBismil,
      @NonNull TextView tvMultiMediaTopic, @NonNull TextView tvPageOne,
      @NonNull TextView tvPageThree, @NonNull TextView tvPageTwo, @NonNull TextView tvViewTopic,
      @NonNull TextViewJustify tvjBismil, @NonNull ViewPager vpGorunum, @NonNull TextView yazi) {
    this.rootView = rootView;
    this.btnMealFazla = btnMealFazla;
    this.btnOnayla = btnOnayla;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cbgFonts = cbgFonts;
    this.cbgHafiz = cbgHafiz;
    this.cbgYazis = cbgYazis;
    this.frame = frame;
    this.ivBackBtn = ivBackBtn;
    this.leftNav = leftNav;
    this.llPageOne = llPageOne;
    this.llPageThree = llPageThree;
    this.llPageTwo = llPageTwo;
    this.rightNav = rightNav;
    this.sbFontSizeArapca = sbFontSizeArapca;
    this.sbFontSizeLatin = sbFontSizeLatin;
    this.topbar = topbar;
    this.tvBismil = tvBismil;
    this.tvMultiMediaTopic = tvMultiMediaTopic;
    this.tvPageOne = tvPageOne;
    this.tvPageThree = tvPageThree;
    this.tvPageTwo = tvPageTwo;
    this.tvViewTopic = tvViewTopic;
    this.tvjBismil = tvjBismil;
    this.vpGorunum = vpGorunum;
    this.yazi = yazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Test1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Test1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind receives the test1 root. Attaching
    // happens on the next line only when asked.
    View root = inflater.inflate(R.layout.test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Test1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name, from btn_meal_fazla to yazi, and each stores
    // its id before searching. A break therefore leaves id naming the first missing view in that
    // order. For example, if frame and topbar are both absent, frame is checked first and
    // reported; topbar is never checked.
    missingId: {
      id = R.id.btn_meal_fazla;
      // findViewById returns its generic type, so a view of the wrong class under this id throws
      // ClassCastException at this assignment rather than returning null.
      Button btnMealFazla = rootView.findViewById(id);
      if (btnMealFazla == null) {
        break missingId;
      }

      id = R.id.btn_onayla;
      Button btnOnayla = rootView.findViewById(id);
      if (btnOnayla == null) {
        break missingId;
      }

      id = R.id.cb_1;
      CheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cbg_fonts;
      CompoundButtonGroup cbgFonts = rootView.findViewById(id);
      if (cbgFonts == null) {
        break missingId;
      }

      id = R.id.cbg_hafiz;
      CompoundButtonGroup cbgHafiz = rootView.findViewById(id);
      if (cbgHafiz == null) {
        break missingId;
      }

      id = R.id.cbg_yazis;
      CompoundButtonGroup cbgYazis = rootView.findViewById(id);
      if (cbgYazis == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.left_nav;
      ImageView leftNav = rootView.findViewById(id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.ll_page_one;
      FrameLayout llPageOne = rootView.findViewById(id);
      if (llPageOne == null) {
        break missingId;
      }

      id = R.id.ll_page_three;
      FrameLayout llPageThree = rootView.findViewById(id);
      if (llPageThree == null) {
        break missingId;
      }

      id = R.id.ll_page_two;
      FrameLayout llPageTwo = rootView.findViewById(id);
      if (llPageTwo == null) {
        break missingId;
      }

      id = R.id.right_nav;
      ImageView rightNav = rootView.findViewById(id);
      if (rightNav == null) {
        break missingId;
      }

      id = R.id.sb_font_size_arapca;
      SeekBar sbFontSizeArapca = rootView.findViewById(id);
      if (sbFontSizeArapca == null) {
        break missingId;
      }

      id = R.id.sb_font_size_latin;
      SeekBar sbFontSizeLatin = rootView.findViewById(id);
      if (sbFontSizeLatin == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_bismil;
      TextView tvBismil = rootView.findViewById(id);
      if (tvBismil == null) {
        break missingId;
      }

      id = R.id.tv_multi_media_topic;
      TextView tvMultiMediaTopic = rootView.findViewById(id);
      if (tvMultiMediaTopic == null) {
        break missingId;
      }

      id = R.id.tv_page_one;
      TextView tvPageOne = rootView.findViewById(id);
      if (tvPageOne == null) {
        break missingId;
      }

      id = R.id.tv_page_three;
      TextView tvPageThree = rootView.findViewById(id);
      if (tvPageThree == null) {
        break missingId;
      }

      id = R.id.tv_page_two;
      TextView tvPageTwo = rootView.findViewById(id);
      if (tvPageTwo == null) {
        break missingId;
      }

      id = R.id.tv_view_topic;
      TextView tvViewTopic = rootView.findViewById(id);
      if (tvViewTopic == null) {
        break missingId;
      }

      id = R.id.tvj_bismil;
      // If this lookup fails, tvjBismil is reported; the earlier tv_* lookups have already
      // succeeded and are discarded with the exception.
      TextViewJustify tvjBismil = rootView.findViewById(id);
      if (tvjBismil == null) {
        break missingId;
      }

      id = R.id.vp_gorunum;
      ViewPager vpGorunum = rootView.findViewById(id);
      if (vpGorunum == null) {
        break missingId;
      }

      id = R.id.yazi;
      TextView yazi = rootView.findViewById(id);
      if (yazi == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The remaining failure is a root that
      // is not a RelativeLayout.
      return new Test1Binding((RelativeLayout) rootView, btnMealFazla, btnOnayla, cb1, cb2,
          cbgFonts, cbgHafiz, cbgYazis, frame, ivBackBtn, leftNav, llPageOne, llPageThree,
          llPageTwo, rightNav, sbFontSizeArapca, sbFontSizeLatin, topbar, tvBismil,
          tvMultiMediaTopic, tvPageOne, tvPageThree, tvPageTwo, tvViewTopic, tvjBismil, vpGorunum,
          yazi);
    }
    // id holds the id whose lookup returned null; its resource name, in the form package:id/name,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
