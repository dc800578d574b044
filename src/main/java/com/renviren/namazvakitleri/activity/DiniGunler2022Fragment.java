/*
 * Shows one year's religious days from a bundled JSON asset. onCreateView has dinigun2022 read the
 * whole asset as UTF-8 text, parses it, and when its status is "Success" turns each entry of the
 * data array into a map of seven strings that DiniGunlerFragmentAdapter shows in the RecyclerView.
 * Any read or parse failure is only printed, and the inflated view is still returned with no
 * adapter attached.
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiniGunler2022Fragment extends Fragment {

    /**
     * Looked up in onCreateView; it gets a layout manager and adapter only when the asset parses
     * with status "Success".
     */
    RecyclerView rvContact;

    DiniGunlerFragmentAdapter diniGunlerFragmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dini_gunler_fragment, container, false);

        rvContact = view.findViewById(R.id.rv_contact);


        try {
            String dini = dinigun2022();
            JSONObject json = new JSONObject(dini);
            String status = json.getString("status");
            // Any other status shows an empty list without an error, while a missing "status" or
            // "data" key throws JSONException into the catch below.
            if(status.equals("Success")) {
                JSONArray arr =  json.getJSONArray("data");
                ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject c = arr.getJSONObject(i);

                    // getString throws when any of these seven keys is absent, which abandons the
                    // whole list and not just this entry; non-string values come back as their
                    // text.
                    String hicri_tarih = c.getString("hicri_tarih");
                    String miladi_yil = c.getString("miladi_yil");
                    String miladi_tarih = c.getString("miladi_tarih");
                    String miladi_ay = c.getString("miladi_ay");
                    String miladi_gun = c.getString("miladi_gun");
                    String dini_gun = c.getString("dini_gun");
                    String aciklama = c.getString("aciklama");

                    // One row of the religious days list
                    HashMap<String, String> phone = new HashMap<>();
                    // Keys reuse the JSON field names unchanged.
                    phone.put("hicri_tarih", hicri_tarih);
                    phone.put("miladi_yil", miladi_yil);
                    phone.put("miladi_tarih", miladi_tarih);
                    phone.put("miladi_ay", miladi_ay);
                    phone.put("miladi_gun", miladi_gun);
                    phone.put("dini_gun", dini_gun);
                    phone.put("aciklama", aciklama);

                    contactList.add(phone);
                }
                diniGunlerFragmentAdapter = new DiniGunlerFragmentAdapter(this.getActivity(), contactList);

                rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
                rvContact.setAdapter(diniGunlerFragmentAdapter);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return view;

    }
    private String dinigun2022(){
        String json = null;
        try {

            // The asset is looked up through the hosting activity, which onCreateView can reach
            // because the fragment is attached by then.
            InputStream is = getActivity().getAssets().open("dinigunikibinyirmiiki.json");

            // The buffer is sized from available() and filled by a single read call, and the
            // string is then built from the whole buffer.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);


        } catch (Exception ex) {
            ex.printStackTrace();
            // The error is only printed, and null goes back to onCreateView in place of the text.
            return null;
        }
        return json;
    }
}
