/*
 * Binds the dua-request card layout into a holder of its root LinearLayout and six child views.
 * inflate builds the tree from R.layout.dua_kardesligi_dua_isteklerim and hands it to bind, which
 * finds each child once and stores it in a final field. It uses the same IDs ll_admob,
 * ll_dua_item, tv_dua and tv_user_counter as the pending-dua card binding. It differs in
 * iw_is_onay and ll_iptal, so a caller can fill the shared fields the same way for both cards. A
 * missing child makes bind throw.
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
 * Kullanıcının kendi dua isteklerini gösteren layout
 * (dua_kardesligi_dua_isteklerim.xml) için View Binding sınıfı.
 * Onay durumu ikonunu ve iptal alanını içerir.
 */
public final class DuaKardesligiDuaIsteklerimBinding implements ViewBinding {
    /**
     * Filled by the cast in bind, so the layout's root element must be a LinearLayout or bind
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iwIsOnay;

    @NonNull
    public final LinearLayout llAdmob;

    @NonNull
    public final LinearLayout llDuaItem;

    @NonNull
    public final LinearLayout llIptal;

    @NonNull
    public final TextView tvDua;

    @NonNull
    public final TextView tvUserCounter;

    /**
     * Reached only from bind after all six lookups returned non-null views.
     */
    private DuaKardesligiDuaIsteklerimBinding(@NonNull LinearLayout rootView, @NonNull ImageView iwIsOnay,
            @NonNull LinearLayout llAdmob, @NonNull LinearLayout llDuaItem, @NonNull LinearLayout llIptal,
            @NonNull TextView tvDua, @NonNull TextView tvUserCounter) {
        this.rootView = rootView;
        this.iwIsOnay = iwIsOnay;
        this.llAdmob = llAdmob;
        this.llDuaItem = llDuaItem;
        this.llIptal = llIptal;
        this.tvDua = tvDua;
        this.tvUserCounter = tvUserCounter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuaKardesligiDuaIsteklerimBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no LayoutParams from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuaKardesligiDuaIsteklerimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned View is the new root and not
        // the parent; the parent still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.dua_kardesligi_dua_isteklerim, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuaKardesligiDuaIsteklerimBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so at the break below it still holds the ID of the first
        // view that came back null; later views are not checked.
        missingId: {
            id = R.id.iw_is_onay;
            ImageView iwIsOnay = rootView.findViewById(id);
            if (iwIsOnay == null) {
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

            id = R.id.ll_iptal;
            LinearLayout llIptal = rootView.findViewById(id);
            if (llIptal == null) {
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

            return new DuaKardesligiDuaIsteklerimBinding((LinearLayout) rootView, iwIsOnay, llAdmob, llDuaItem,
                    llIptal, tvDua, tvUserCounter);
        }
        // For a missing ll_iptal, the message ends with id/ll_iptal, as getResourceName returns
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
