/*
 * Does the same job as the 2024 page, for the asset read by dinigun2025. onCreateView parses the
 * asset's "data" array into maps with seven keys and binds them through DiniGunlerFragmentAdapter
 * to a vertical RecyclerView. Any failure, or a status other than "Success", leaves the list
 * without an adapter, and the inflated view is returned anyway.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renviren.namazvakitleri.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiniGunler2025Fragment extends Fragment {

    RecyclerView rvContact;
    DiniGunlerFragmentAdapter diniGunlerFragmentAdapter;

    public DiniGunler2025Fragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dini_gunler_fragment, container, false);
        rvContact = v.findViewById(R.id.rv_contact);

        // A single try covers parsing and binding. A missing key in any one entry makes getString
        // throw, and the screen then shows no rows at all.
        try {
            JSONObject jsonObject = new JSONObject(dinigun2025());
            // Only the exact string "Success" fills the list. Any other value returns the empty
            // layout quietly.
            if (jsonObject.getString("status").equals("Success")) {
                JSONArray data = jsonObject.getJSONArray("data");

                ArrayList<HashMap<String, String>> ayHaritasi = new ArrayList<>();
                HashMap<String, String> diniGunMap;

                // Key names must match the lookups in DiniGunlerFragmentAdapter.onBindViewHolder
                // and its row click handler, which read these maps by the same strings.
                for (int i=0; i<data.length();i++) {
                    JSONObject jsonObject1 = data.getJSONObject(i);

                    String hicri_tarih = jsonObject1.getString("hicri_tarih");
                    String miladi_yil = jsonObject1.getString("miladi_yil");
                    String miladi_tarih = jsonObject1.getString("miladi_tarih");
                    String miladi_ay = jsonObject1.getString("miladi_ay");
                    String miladi_gun = jsonObject1.getString("miladi_gun");
                    String dini_gun = jsonObject1.getString("dini_gun");
                    String aciklama = jsonObject1.getString("aciklama");

                    diniGunMap = new HashMap<>();
                    diniGunMap.put("hicri_tarih", hicri_tarih);
                    diniGunMap.put("miladi_yil", miladi_yil);
                    diniGunMap.put("miladi_tarih", miladi_tarih);
                    diniGunMap.put("miladi_ay", miladi_ay);
                    diniGunMap.put("miladi_gun", miladi_gun);
                    diniGunMap.put("dini_gun", dini_gun);
                    diniGunMap.put("aciklama", aciklama);
                    ayHaritasi.add(diniGunMap);
                }

                // The adapter is created only after every entry has parsed, so a partly built list
                // is never shown.
                diniGunlerFragmentAdapter = new DiniGunlerFragmentAdapter(getActivity(), ayHaritasi);
                rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
                rvContact.setAdapter(diniGunlerFragmentAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return v;
    }

    /**
     * available() sets the buffer size, and a single read fills it before UTF-8 decoding. On any
     * exception the method logs it and returns null instead of partial text.
     */
    private String dinigun2025(){
        String json = null;
        try{
            InputStream is = getActivity().getAssets().open("dinigunikibinyirmibes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer,"UTF-8");
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
