/*
 * Binds the first-launch permission screen layout into a holder of its RelativeLayout root and
 * eight other views: a fragment container, two buttons, a Lottie animation, a policy text and
 * three further views. inflate builds the tree from R.layout.firstperm_activity and calls bind,
 * which finds each child once and stores it in a final field. relative is taken from the root
 * rather than searched for. A missing view makes bind throw with its resource name, so callers get
 * either a full holder or an exception.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renviren.namazvakitleri.R;

/**
 * İlk açılış izin ekranı (firstperm_activity.xml) için View Binding sınıfı.
 * Lottie animasyonu, konum ve listeden seçim butonlarını, politika metnini
 * ve fragment alanını barındırır.
 */
public final class FirstpermActivityBinding implements ViewBinding {
    /**
     * Set by casting the view passed to bind, so the layout root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A FrameLayout found by ID; it is a plain container in the tree, and nothing here puts a
     * fragment into it.
     */
    @NonNull
    public final FrameLayout fragmentPlace;

    @NonNull
    public final Button locationButton;

    @NonNull
    public final LottieAnimationView lottie;

    /**
     * Declared as AppCompatTextView, so the view at policy_text must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView policyText;

    /**
     * Same object as rootView and getRoot(), cast in bind without a lookup.
     */
    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final Button selectFromListButton;

    @NonNull
    public final TextView tvSa;

    @NonNull
    public final TextView txt1;

    /**
     * Private; bind calls it only after all eight lookups succeeded, so every argument is
     * non-null.
     */
    private FirstpermActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentPlace,
            @NonNull Button locationButton, @NonNull LottieAnimationView lottie,
            @NonNull AppCompatTextView policyText, @NonNull RelativeLayout relative,
            @NonNull Button selectFromListButton, @NonNull TextView tvSa, @NonNull TextView txt1) {
        this.rootView = rootView;
        this.fragmentPlace = fragmentPlace;
        this.locationButton = locationButton;
        this.lottie = lottie;
        this.policyText = policyText;
        this.relative = relative;
        this.selectFromListButton = selectFromListButton;
        this.tvSa = tvSa;
        this.txt1 = txt1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstpermActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes do not become LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstpermActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies the LayoutParams type only; adding by hand below keeps the new root
        // as the return value. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.firstperm_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstpermActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so a break leaves it on the missing view. The order is
        // fragment_place, locationButton, lottie, policy_text, selectFromListButton, tv_sa, txt1,
        // and only the first miss is reported.
        missingId: {
            id = R.id.fragment_place;
            FrameLayout fragmentPlace = rootView.findViewById(id);
            if (fragmentPlace == null) {
                break missingId;
            }

            id = R.id.locationButton;
            Button locationButton = rootView.findViewById(id);
            if (locationButton == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = rootView.findViewById(id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.policy_text;
            AppCompatTextView policyText = rootView.findViewById(id);
            if (policyText == null) {
                break missingId;
            }

            // No search is done for this field, so id keeps the policy_text value; a root that is
            // not a RelativeLayout throws ClassCastException here.
            RelativeLayout relative = (RelativeLayout) rootView;

            id = R.id.selectFromListButton;
            Button selectFromListButton = rootView.findViewById(id);
            if (selectFromListButton == null) {
                break missingId;
            }

            id = R.id.tv_sa;
            TextView tvSa = rootView.findViewById(id);
            if (tvSa == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            return new FirstpermActivityBinding((RelativeLayout) rootView, fragmentPlace, locationButton, lottie,
                    policyText, relative, selectFromListButton, tvSa, txt1);
        }
        // For example, a missing selectFromListButton gives a message ending in
        // id/selectFromListButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
