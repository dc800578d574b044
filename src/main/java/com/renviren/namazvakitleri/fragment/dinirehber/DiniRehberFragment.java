/*
 * Builds the screen that lists the guide's topics. It reads a raw JSON resource into a list of
 * DiniRehber entries with Gson and hands that list, with the fragment manager, to
 * DiniRehberTopicAdapter, which fills the list view. A banner ad is loaded into the same layout,
 * and the back button defers to the hosting activity.
 */
package com.renviren.namazvakitleri.fragment.dinirehber;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.dinirehber.DiniRehberTopicAdapter;
import com.renviren.namazvakitleri.entity.dinirehber.DiniRehber;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DiniRehberFragment extends Fragment {

    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dini_rehber, container, false);
        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ListView lv_dini_rehber = view.findViewById(R.id.lv_dini_rehber);


        AdsControl adsControl = new AdsControl(getActivity());
        AdView mAdView = view.findViewById(R.id.adView);
        adsControl.loadBanner(mAdView);

        Utility utility = Utility.getInstance(mContext);

        Resources res = getResources();
        // The raw resource is read on the main thread each time the view is created;
        // convertJsonData turns the stream into one string before Gson parses it.
        InputStream inputStream = res.openRawResource(R.raw.dini_rehber);
        Gson gson = new Gson();

        String json = utility.convertJsonData(inputStream);
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds DiniRehber objects rather than untyped maps.
        List<DiniRehber> diniEntities = gson.fromJson(json, new TypeToken<ArrayList<DiniRehber>>(){}.getType());

        // The adapter gets the fragment manager; this fragment sets no item click listener of its
        // own.
        DiniRehberTopicAdapter diniRehberTopicAdapter = new DiniRehberTopicAdapter(
                mContext, diniEntities, getFragmentManager());
        lv_dini_rehber.setAdapter(diniRehberTopicAdapter);

        // getActivity() is read at click time, so the tap relies on the fragment still being
        // attached.
        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
        return view;

    }

}
