/*
 * Shows the religious days listed in a second bundled JSON asset, in the same layout and adapter
 * as the other year's fragment. dinigun2023 reads the asset into a string, onCreateView parses it,
 * and only a "Success" status leads to one map of seven string fields per data entry, handed to
 * DiniGunlerFragmentAdapter for the RecyclerView. Failures are printed, and the view is returned
 * with an empty list.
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

public class DiniGunler2023Fragment extends Fragment {

    /**
     * Gets its layout manager and adapter only after a successful parse; otherwise it stays
     * without an adapter.
     */
    RecyclerView rvContact;

    DiniGunlerFragmentAdapter diniGunlerFragmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dini_gunler_fragment, container, false);

        rvContact = view.findViewById(R.id.rv_contact);


        try {
            String dini = dinigun2023();
            JSONObject json = new JSONObject(dini);
            String status = json.getString("status");
            // A status other than "Success" silently leaves the list empty; a missing "status" or
            // "data" key throws into the catch.
            if(status.equals("Success")) {
                JSONArray arr =  json.getJSONArray("data");
                ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject c = arr.getJSONObject(i);

                    // A single entry missing any of these keys throws JSONException, so no rows
                    // are shown at all.
                    String hicri_tarih = c.getString("hicri_tarih");
                    String miladi_yil = c.getString("miladi_yil");
                    String miladi_tarih = c.getString("miladi_tarih");
                    String miladi_ay = c.getString("miladi_ay");
                    String miladi_gun = c.getString("miladi_gun");
                    String dini_gun = c.getString("dini_gun");
                    String aciklama = c.getString("aciklama");

                    // One row of the religious days list
                    HashMap<String, String> phone = new HashMap<>();
                    phone.put("hicri_tarih", hicri_tarih);
                    phone.put("miladi_yil", miladi_yil);
                    phone.put("miladi_tarih", miladi_tarih);
                    phone.put("miladi_ay", miladi_ay);
                    phone.put("miladi_gun", miladi_gun);
                    phone.put("dini_gun", dini_gun);
                    phone.put("aciklama", aciklama);

                    contactList.add(phone);
                }
                // The adapter receives the hosting activity together with the full list built
                // above.
                diniGunlerFragmentAdapter = new DiniGunlerFragmentAdapter(this.getActivity(), contactList);

                rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
                rvContact.setAdapter(diniGunlerFragmentAdapter);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return view;

    }
    private String dinigun2023(){
        String json = null;
        try {

            InputStream is = getActivity().getAssets().open("dinigunikibinyirmiuc.json");

            // available() decides the buffer length, and one read call fills it before the stream
            // is closed.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decoding by charset name can throw UnsupportedEncodingException, which the catch
            // below handles like a read error.
            json = new String(buffer, "UTF-8");


        } catch (Exception ex) {
            ex.printStackTrace();
            // Returns null after printing the error, and onCreateView then parses that value.
            return null;
        }
        return json;
    }
}
