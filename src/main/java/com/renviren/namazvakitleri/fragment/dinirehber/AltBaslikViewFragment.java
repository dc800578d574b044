/*
 * Lists the AltBaslik entries of one GenelBaslik under its heading and opens a detail screen for
 * the tapped entry. Entries with a non-null AltAltBaslik list open the DiniRehberEnAltBaslik
 * pager; all others open AltBaslikTextViewFragment. Each detail screen replaces
 * R.id.main_container and goes on the back stack, so back returns to this list. The banner ad is
 * requested before the data check, so it loads on both the empty and the full path.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.dinirehber.DiniRehberKurbanRehberiIkinciSayfaAdapter;
import com.renviren.namazvakitleri.entity.dinirehber.AltBaslik;
import com.renviren.namazvakitleri.entity.dinirehber.GenelBaslik;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;

public class AltBaslikViewFragment extends Fragment {

    private Context mContext;

    /**
     * Set only by the one-argument constructor; without it onCreateView shows only the back button.
     */
    private GenelBaslik genelBaslik;

    public AltBaslikViewFragment() {
    }

    public AltBaslikViewFragment(GenelBaslik genelBaslik) {
        this.genelBaslik = genelBaslik;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dualar_alt_alt_baslik, container, false);

        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ListView listViewDualar = view.findViewById(R.id.lv_dualar);
        TextView yazi = view.findViewById(R.id.yazi);
        AdView adView = view.findViewById(R.id.adView);
        // Loaded before the null check below so the banner appears whether or not there is data.
        AdsControl adsControl = new AdsControl(getActivity());
        adsControl.loadBanner(adView);

        if (genelBaslik == null) {
            // The early return still wires the back button, so the user can leave the otherwise
            // empty screen.
            iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }

        yazi.setText(genelBaslik.getGenelBaslik());
        // The adapter and the click listener both read genelBaslik.getAltBaslik(), so list
        // position i maps to the same entry in both.
        listViewDualar.setAdapter(new DiniRehberKurbanRehberiIkinciSayfaAdapter(mContext, genelBaslik.getAltBaslik()));

        listViewDualar.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Entries with sub-pages open the pager, plain entries open the text view
            if (genelBaslik.getAltBaslik().get(i).getAltAltBaslik() != null) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragTransaction = manager.beginTransaction();
                // A non-null but empty nested list also lands here, and the pager then shows no
                // pages.
                fragTransaction.replace(R.id.main_container, new DiniRehberEnAltBaslik(genelBaslik.getAltBaslik().get(i)), "AltAltBaslikViewFragment");
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            } else {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragTransaction = manager.beginTransaction();
                // Tagged separately from the pager screen so each detail type can be found by its
                // own tag.
                fragTransaction.replace(R.id.main_container, new AltBaslikTextViewFragment(genelBaslik.getAltBaslik().get(i)), "AltBaslikTextViewFragment");
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }

        });

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }
}
