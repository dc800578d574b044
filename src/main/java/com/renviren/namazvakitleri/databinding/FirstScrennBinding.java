/*
 * Binds the splash screen layout into a holder of its RelativeLayout root, a logo image, a SpinKit
 * loading view and a text view. inflate builds the tree from R.layout.first_screnn and calls bind,
 * which finds each child once and throws on the first missing one. The relative field is not
 * looked up: it is the root itself.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import believe.cht.fadeintextview.TextView;

import com.renviren.namazvakitleri.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Açılış ekranı (first_screnn.xml) için View Binding sınıfı.
 * Logo, SpinKit yüklenme animasyonu ve yazı alanını barındırır.
 */
public final class FirstScrennBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain android ImageView, looked up by R.id.logo.
     */
    @NonNull
    public final ImageView logo;

    /**
     * Same object as rootView and as getRoot(), assigned without a lookup, so changes through
     * either reference act on the same view.
     */
    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final SpinKitView spinKit;

    /**
     * This TextView is the fadeintextview library class from the imports, not
     * android.widget.TextView; the layout must use that class at textWriter or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final TextView textWriter;

    private FirstScrennBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
            @NonNull RelativeLayout relative, @NonNull SpinKitView spinKit, @NonNull TextView textWriter) {
        this.rootView = rootView;
        this.logo = logo;
        this.relative = relative;
        this.spinKit = spinKit;
        this.textWriter = textWriter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstScrennBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstScrennBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes LayoutParams; the view is added by hand so this method returns
        // the new root. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.first_screnn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstScrennBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookup order is logo, spin_kit, textWriter, each setting id first so a break reports
        // the view that was missing.
        missingId: {
            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            // The root is cast rather than searched, so no ID check happens for this field and id
            // is not changed; a non-RelativeLayout root throws ClassCastException here.
            RelativeLayout relative = (RelativeLayout) rootView;

            id = R.id.spin_kit;
            SpinKitView spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.textWriter;
            TextView textWriter = rootView.findViewById(id);
            if (textWriter == null) {
                break missingId;
            }

            return new FirstScrennBinding((RelativeLayout) rootView, logo, relative, spinKit, textWriter);
        }
        // For example, a missing spin_kit yields a message ending in id/spin_kit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
