/*
 * Shows one DiniRehber topic's title and its list of general headings, and opens
 * AltBaslikViewFragment for the heading the user taps. The same getGenelBaslik() list backs both
 * the adapter rows and the click lookup, so a list position maps directly to the heading passed
 * on. The new screen replaces whatever is in main_container and is pushed on the back stack, so
 * back returns here.
 */
package com.renviren.namazvakitleri.fragment.dinirehber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.dinirehber.DiniRehberKurbanRehberiBirinciSayfaAdapter;
import com.renviren.namazvakitleri.entity.dinirehber.DiniRehber;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;

/**
 * Shows the general headings of one DiniRehber topic. diniRehber must be supplied through the
 * one-argument constructor; without it onCreateView shows only the back button.
 */
public class GenelBaslikViewFragment extends Fragment {

    private Context mContext;
    private DiniRehber diniRehber;

    /**
     * Fragments the framework recreates come through this constructor, leaving diniRehber null, so
     * they take the early-return branch in onCreateView.
     */
    public GenelBaslikViewFragment() {
    }

    public GenelBaslikViewFragment(DiniRehber diniRehber) {
        this.diniRehber = diniRehber;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dualar_alt_alt_baslik, container, false);
        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        TextView yazi = view.findViewById(R.id.yazi);
        ListView lv_dualar = view.findViewById(R.id.lv_dualar);

        // The banner is loaded before the null check, so it appears even on the empty screen.
        AdsControl adsControl = new AdsControl(getActivity());
        AdView mAdView = view.findViewById(R.id.adView);
        adsControl.loadBanner(mAdView);

        if (diniRehber == null) {
            iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }

        yazi.setText(diniRehber.getTopic());

        DiniRehberKurbanRehberiBirinciSayfaAdapter diniRehberNamazZikirlerDualatBirinciSayfaAdapter =
                new DiniRehberKurbanRehberiBirinciSayfaAdapter(mContext, diniRehber.getGenelBaslik());
        lv_dualar.setAdapter(diniRehberNamazZikirlerDualatBirinciSayfaAdapter);

        lv_dualar.setOnItemClickListener((parent, view1, position, id) -> {
            // Example: tapping row 2 passes getGenelBaslik().get(2) to the new fragment, which is
            // tagged "AltBaslikViewFragment".
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container,
                    new AltBaslikViewFragment(diniRehber.getGenelBaslik().get(position)),
                    "AltBaslikViewFragment");
            // addToBackStack(null) records the replace without a name, so pressing back pops it
            // and shows this list again.
            transaction.addToBackStack(null);
            transaction.commit();
        });
        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }
}
