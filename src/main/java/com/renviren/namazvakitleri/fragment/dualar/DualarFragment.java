/*
 * Parses all of R.raw.dini_rehber each time the view is created, keeps the entries that pass one
 * filter and hands them to DiniRehberTopicAdapter, with a banner ad loaded alongside.
 */
package com.renviren.namazvakitleri.fragment.dualar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.dinirehber.DiniRehberTopicAdapter;
import com.renviren.namazvakitleri.entity.dinirehber.DiniRehber;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The prayers screen: the topics of R.raw.dini_rehber that hold prayers or prayer suras. A row
 * opens NamazViewFragment through DiniRehberTopicAdapter, as in the dini rehber.
 */
public class DualarFragment extends Fragment {

    public DualarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dualar, container, false);
        ListView lv_dualar = view.findViewById(R.id.lv_dualar);

        AdView mAdView = view.findViewById(R.id.adView);
        // The banner is requested through AdsControl with the hosting activity.
        new AdsControl(getActivity()).loadBanner(mAdView);

        // Parsed on the main thread on every onCreateView, so coming back to this screen parses it
        // again.
        List<DiniRehber> diniRehberList = new Gson().fromJson(Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.dini_rehber)),
                new TypeToken<ArrayList<DiniRehber>>() {
                }.getType());
        List<DiniRehber> dualarList = new ArrayList<>();
        for (DiniRehber diniRehber : diniRehberList) {
            // Kept only with no genelBaslik and at least one of namazDualari or namazSureleri,
            // e.g. an entry with a genelBaslik is dropped even when it has namazDualari.
            if (diniRehber.getGenelBaslik() == null && (diniRehber.getNamazDualari() != null || diniRehber.getNamazSureleri() != null)) {
                dualarList.add(diniRehber);
            }
        }
        // The fragment manager is passed so a tapped row can open its screen from the adapter.
        lv_dualar.setAdapter(new DiniRehberTopicAdapter(view.getContext(), dualarList, getFragmentManager()));

        view.findViewById(R.id.iv_back_btn).setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }
}
