/*
 * Shows a grid of DiniHikaye entries read from a bundled JSON raw resource and opens
 * FragmentDiniHikayeAltBaslik for the tapped entry. The list is parsed on every onCreateView call
 * and kept in a final local, so the item listener indexes the same list the adapter displays.
 */
package com.renviren.namazvakitleri.fragment.dinihikaye;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.DiniHikayeAdapter;
import com.renviren.namazvakitleri.entity.DiniHikaye;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DiniHikayeFragment extends Fragment {

    private Context mContext;

    public DiniHikayeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dini_hikaye, container, false);

        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        GridView lv_dini_hikaye = view.findViewById(R.id.lv_dini_hikaye);

        Gson gson = new Gson();
        // The TypeToken subclass captures the full ArrayList<DiniHikaye> type, which Gson needs
        // because a plain class literal would lose the element type to erasure.
        Type listType = new TypeToken<ArrayList<DiniHikaye>>(){}.getType();
        // convertJsonData receives the raw resource stream and its result is parsed by Gson into
        // the entry list.
        final List<DiniHikaye> diniHikayeList = gson.fromJson(Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.dini_hikaye)), listType);

        lv_dini_hikaye.setAdapter(new DiniHikayeAdapter(mContext, diniHikayeList));

        lv_dini_hikaye.setOnItemClickListener((adapterView, view1, i, l) -> {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction fragTransaction = manager.beginTransaction();
            // Position i indexes the same list the adapter was built from, so the tapped cell and
            // the entry passed on match; the entry travels through the constructor, not fragment
            // arguments.
            fragTransaction.replace(R.id.main_container, new FragmentDiniHikayeAltBaslik(diniHikayeList.get(i)), "AltBaslikViewFragment");
            // Putting the swap on the back stack lets the detail screen's back button return to
            // this grid.
            fragTransaction.addToBackStack(null);
            fragTransaction.commit();
        });

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }
}
