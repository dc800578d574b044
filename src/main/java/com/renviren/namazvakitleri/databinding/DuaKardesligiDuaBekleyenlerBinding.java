/*
 * Turns the pending-dua card layout into a typed holder: the root LinearLayout plus seven child
 * views, each in a final field. A caller either uses inflate, which builds the tree from
 * R.layout.dua_kardesligi_dua_bekleyenler and passes it to bind, or calls bind on a tree it
 * already owns. bind finds every child once, so later code reads fields instead of searching the
 * tree again. If any required child is missing, bind throws, so a caller never gets a half-filled
 * holder.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviren.namazvakitleri.R;

/**
 * Bekleyen dua kartını gösteren layout (dua_kardesligi_dua_bekleyenler.xml) için
 * View Binding sınıfı. Dua metni, kullanıcı sayacı, beğeni ve gizleme alanlarını barındırır.
 */
public final class DuaKardesligiDuaBekleyenlerBinding implements ViewBinding {
    /**
     * Reachable only through getRoot. It comes from casting the view given to bind, so a layout
     * whose root is not a LinearLayout fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llAdmob;

    @NonNull
    public final LinearLayout llDuaItem;

    @NonNull
    public final LinearLayout llHide;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final TextView tvDua;

    @NonNull
    public final TextView tvUserCounter;

    /**
     * Private, so instances come only from bind, which calls this after all seven lookups
     * succeeded; every argument is therefore non-null.
     */
    private DuaKardesligiDuaBekleyenlerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
            @NonNull LinearLayout llAdmob, @NonNull LinearLayout llDuaItem, @NonNull LinearLayout llHide,
            @NonNull LinearLayout llLike, @NonNull TextView tvDua, @NonNull TextView tvUserCounter) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.llAdmob = llAdmob;
        this.llDuaItem = llDuaItem;
        this.llHide = llHide;
        this.llLike = llLike;
        this.tvDua = tvDua;
        this.tvUserCounter = tvUserCounter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuaKardesligiDuaBekleyenlerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped and whoever adds the view later must supply params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuaKardesligiDuaBekleyenlerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching
        // is done by hand below so this call always returns the new root; inflating with true
        // would return the parent instead. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dua_kardesligi_dua_bekleyenler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuaKardesligiDuaBekleyenlerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before searching, so a null result that breaks out of this
        // block leaves id naming the missing view. Checks run in field order, and only the first
        // miss is reported.
        missingId: {
            id = R.id.iv_like;
            // findViewById searches rootView itself and all its descendants, so the view may sit
            // at any depth.
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ll_admob;
            LinearLayout llAdmob = rootView.findViewById(id);
            if (llAdmob == null) {
                break missingId;
            }

            id = R.id.ll_dua_item;
            LinearLayout llDuaItem = rootView.findViewById(id);
            if (llDuaItem == null) {
                break missingId;
            }

            id = R.id.ll_hide;
            LinearLayout llHide = rootView.findViewById(id);
            if (llHide == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = rootView.findViewById(id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.tv_dua;
            TextView tvDua = rootView.findViewById(id);
            if (tvDua == null) {
                break missingId;
            }

            id = R.id.tv_user_counter;
            TextView tvUserCounter = rootView.findViewById(id);
            if (tvUserCounter == null) {
                break missingId;
            }

            return new DuaKardesligiDuaBekleyenlerBinding((LinearLayout) rootView, ivLike, llAdmob, llDuaItem,
                    llHide, llLike, tvDua, tvUserCounter);
        }
        // getResourceName gives the package:id/name form, so a missing tv_dua yields a message
        // ending in id/tv_dua.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
