/*
 * Shows a grid of either prayer suras or prayer supplications and opens NamazViewChildFragment for
 * the tapped item. The tapped entity's fields are copied into a string-keyed map, the form the
 * child screen reads, so both list types share one detail screen. The list given to the adapter
 * and the list read in the click handler are chosen by the same null test, which keeps grid
 * positions and list indices aligned.
 */
package com.renviren.namazvakitleri.fragment.dinirehber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.dinirehber.NamazDualariAdapter;
import com.renviren.namazvakitleri.adapter.dinirehber.NamazSureleriAdapter;
import com.renviren.namazvakitleri.entity.dinirehber.NamazDualari;
import com.renviren.namazvakitleri.entity.dinirehber.NamazSureleri;
import com.renviren.namazvakitleri.net.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A grid of either prayer suras or prayer supplications. A non-null namazSureleriList selects
 * suras; otherwise namazDualariList is used. Without either, onCreateView shows only the back
 * button.
 */
public class NamazViewFragment extends Fragment {

    private Context mContext;
    private List<NamazSureleri> namazSureleriList;
    private List<NamazDualari> namazDualariList;

    /**
     * Fragments the framework recreates come through here with both lists null and show only the
     * back button.
     */
    public NamazViewFragment() {
    }

    public NamazViewFragment(List<NamazSureleri> namazSureleriList, List<NamazDualari> namazDualariList) {
        this.namazSureleriList = namazSureleriList;
        this.namazDualariList = namazDualariList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dini_rehber_namaz_sureleri, container, false);
        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        TextView tv_topic = view.findViewById(R.id.tv_topic);

        GridView lv_namaz_view = view.findViewById(R.id.lv_namaz_view);
        if (namazSureleriList == null && namazDualariList == null) {
            iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }
        // When both lists are given, the sura list wins and the supplication list is not shown.
        if (namazSureleriList != null) {
            tv_topic.setText(Utility.getInstance(mContext).getString(R.string.namaz_sureleri));
            NamazSureleriAdapter namazSureleriAdapter = new NamazSureleriAdapter(mContext, namazSureleriList);
            lv_namaz_view.setAdapter(namazSureleriAdapter);
        } else {
            tv_topic.setText(Utility.getInstance(mContext).getString(R.string.namaz_dualari));
            NamazDualariAdapter namazDualariAdapter = new NamazDualariAdapter(mContext, namazDualariList);
            lv_namaz_view.setAdapter(namazDualariAdapter);
        }

        // Example: tapping position 3 in sura mode reads namazSureleriList.get(3) and fills a new
        // map from its fields.
        lv_namaz_view.setOnItemClickListener((parent, view1, position, id) -> {
            Map<String, Object> map;
            if (namazSureleriList != null) {
                NamazSureleri namazSureleri = namazSureleriList.get(position);
                map = new HashMap<>();
                // These keys must match what NamazViewChildFragment reads: "isim", "meal",
                // "okunusu", "arapca" and "ses". "okunusu" takes the getOkunusuTr value.
                map.put("isim", namazSureleri.getIsim());
                map.put("meal", namazSureleri.getMeal());
                map.put("okunusu", namazSureleri.getOkunusuTr());
                map.put("arapca", namazSureleri.getArapca());
                map.put("ses", namazSureleri.getSes());
            } else {
                // The else branch is reached only when namazSureleriList is null, and onCreateView
                // returned earlier if both lists were null, so namazDualariList is set here.
                NamazDualari namazDualari = namazDualariList.get(position);
                map = new HashMap<>();
                map.put("isim", namazDualari.getIsim());
                map.put("meal", namazDualari.getMeal());
                map.put("okunusu", namazDualari.getOkunusuTr());
                map.put("arapca", namazDualari.getArapca());
                map.put("ses", namazDualari.getSes());
            }

            // The detail screen replaces main_container and is added to the back stack, so back
            // returns to this grid.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, new NamazViewChildFragment(map), "NamazViewChildFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }
}
