/*
 * Holds references to the views of the new_tool_layout screen: an ad container, a Lottie animation
 * view, eighteen numbered item rows, extra named rows and several text labels. Callers obtain an
 * instance from inflate or bind and then read the public fields directly. bind searches the root
 * for each ID in a fixed order and builds the object only when all 31 lookups succeed. If any
 * lookup fails, it throws a NullPointerException naming the first missing ID. The object keeps no
 * state beyond these final references.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.R;

public final class NewToolLayoutBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot and searched by every lookup in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaxAdView applovinMrecView;

    @NonNull
    public final LinearLayout goAnket;

    /**
     * The item fields are stored one by one, not in a collection, so code that handles all
     * eighteen rows has to name each field.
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

    @NonNull
    public final LinearLayout itemGame;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView prem1;

    @NonNull
    public final LinearLayout premiumItemFour;

    @NonNull
    public final LinearLayout premiumItemOne;

    @NonNull
    public final LinearLayout premiumItemThree;

    @NonNull
    public final LinearLayout premiumItemTwo;

    @NonNull
    public final LinearLayout prems1;

    @NonNull
    public final TextView yakinda1;

    @NonNull
    public final TextView yakinda2;

    @NonNull
    public final TextView yakinda3;

    /**
     * Takes the root plus 31 views in the same order bind looks them up: item1, then item10 to
     * item18, then item2 to item9, the order that sorting the IDs as text gives. A call that lists
     * them in numeric order would put views into the wrong fields, because all eighteen have the
     * same type.
     */
    private NewToolLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull MaxAdView applovinMrecView, @NonNull LinearLayout goAnket,
        @NonNull LinearLayout item1, @NonNull LinearLayout item10, @NonNull LinearLayout item11,
        @NonNull LinearLayout item12, @NonNull LinearLayout item13, @NonNull LinearLayout item14,
        @NonNull LinearLayout item15, @NonNull LinearLayout item16, @NonNull LinearLayout item17,
        @NonNull LinearLayout item18, @NonNull LinearLayout item2, @NonNull LinearLayout item3,
        @NonNull LinearLayout item4, @NonNull LinearLayout item5, @NonNull LinearLayout item6,
        @NonNull LinearLayout item7, @NonNull LinearLayout item8, @NonNull LinearLayout item9,
        @NonNull LinearLayout itemGame, @NonNull LottieAnimationView lottie, @NonNull TextView prem1,
        @NonNull LinearLayout premiumItemFour, @NonNull LinearLayout premiumItemOne,
        @NonNull LinearLayout premiumItemThree, @NonNull LinearLayout premiumItemTwo,
        @NonNull LinearLayout prems1, @NonNull TextView yakinda1, @NonNull TextView yakinda2,
        @NonNull TextView yakinda3) {
      this.rootView = rootView;
      this.applovinMrecView = applovinMrecView;
      this.goAnket = goAnket;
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
      this.itemGame = itemGame;
      this.lottie = lottie;
      this.prem1 = prem1;
      this.premiumItemFour = premiumItemFour;
      this.premiumItemOne = premiumItemOne;
      this.premiumItemThree = premiumItemThree;
      this.premiumItemTwo = premiumItemTwo;
      this.prems1 = prems1;
      this.yakinda1 = yakinda1;
      this.yakinda2 = yakinda2;
      this.yakinda3 = yakinda3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the layout_ attributes on the layout's root element get no container to
      // turn them into layout parameters, and the returned root is detached until the caller adds
      // getRoot() somewhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is passed as false so the inflater always returns the layout's own root,
      // which bind needs. Attaching it afterwards with addView gives the same result as letting
      // the inflater attach it.
      View root = inflater.inflate(R.layout.new_tool_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Every path through inflate ends in bind, so a layout missing any required ID fails here,
      // at inflation time, and not later when a field is used.
      return bind(root);
    }

    @NonNull
  public static NewToolLayoutBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup stores its ID in id before searching. The first null result breaks out of the
      // labelled block, which skips all later lookups and the return. For example, if both item13
      // and yakinda2 are absent, the search stops at item13, and only item13 appears in the
      // message.
      missingId: {
        // MaxAdView is the AppLovin ad view; like the other views, it is only found here and not
        // set up or loaded.
        id = R.id.applovin_mrec_view;
        MaxAdView applovinMrecView = rootView.findViewById(id);
        if (applovinMrecView == null) {
          break missingId;
        }

        id = R.id.goAnket;
        LinearLayout goAnket = rootView.findViewById(id);
        if (goAnket == null) {
          break missingId;
        }

        id = R.id.item1;
        LinearLayout item1 = rootView.findViewById(id);
        if (item1 == null) {
          break missingId;
        }

        // item10 is looked up right after item1 because the lookups follow the text order of the
        // IDs; item2 comes only after item18.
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

        // itemGame and goAnket are required views just like the numbered items; removing either
        // from the layout makes every bind call throw.
        id = R.id.itemGame;
        LinearLayout itemGame = rootView.findViewById(id);
        if (itemGame == null) {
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

        id = R.id.premium_item_four;
        LinearLayout premiumItemFour = rootView.findViewById(id);
        if (premiumItemFour == null) {
          break missingId;
        }

        id = R.id.premium_item_one;
        LinearLayout premiumItemOne = rootView.findViewById(id);
        if (premiumItemOne == null) {
          break missingId;
        }

        id = R.id.premium_item_three;
        LinearLayout premiumItemThree = rootView.findViewById(id);
        if (premiumItemThree == null) {
          break missingId;
        }

        id = R.id.premium_item_two;
        LinearLayout premiumItemTwo = rootView.findViewById(id);
        if (premiumItemTwo == null) {
          break missingId;
        }

        id = R.id.prems1;
        LinearLayout prems1 = rootView.findViewById(id);
        if (prems1 == null) {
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

        id = R.id.yakinda3;
        TextView yakinda3 = rootView.findViewById(id);
        if (yakinda3 == null) {
          break missingId;
        }

        // The root is cast only after all lookups succeed, so a missing view is reported before a
        // ClassCastException could occur for a root that is not a RelativeLayout.
        return new NewToolLayoutBinding((RelativeLayout) rootView, applovinMrecView, goAnket, item1,
            item10, item11, item12, item13, item14, item15, item16, item17, item18, item2, item3,
            item4, item5, item6, item7, item8, item9, itemGame, lottie, prem1, premiumItemFour,
            premiumItemOne, premiumItemThree, premiumItemTwo, prems1, yakinda1, yakinda2, yakinda3);
      }
      // getResourceName gives the full resource name of the ID that failed, and concat appends it
      // to the fixed message text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
