/*
 * Lists only the greeting cards whose topic equals the chosen topic, reusing the dualar list
 * layout with the greeting-card title. The filter keeps the cards' original order.
 */
package com.renviren.namazvakitleri.fragment.tebrik_kart;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.TebrikKartiChildAdapter;
import com.renviren.namazvakitleri.entity.json.TebriKarti;

import java.util.ArrayList;
import java.util.List;

public class TebrikKartiChildFragment extends Fragment {
    private String topic;
    private List<TebriKarti> tebriKartiList;
    private Activity activity;
    /**
     * After system re-creation, topic and the list are null; the null list is treated as empty, so
     * an empty list is shown.
     */
    public TebrikKartiChildFragment() {}

    TebrikKartiChildFragment(Activity activity, String topic, List<TebriKarti> tebriKartiList) {

        this.activity = activity;
        this.topic = topic;
        this.tebriKartiList = tebriKartiList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dualar, container, false);

        TextView tv_baslik = view.findViewById(R.id.tv_baslik);
        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ListView lv_dualar = view.findViewById(R.id.lv_dualar);

        tv_baslik.setText(R.string.tebrik_kartlar);

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());

        List<TebriKarti> newTebriKartiList = new ArrayList<>();
        for (TebriKarti tebriKarti : tebriKartiList != null ? tebriKartiList : new ArrayList<TebriKarti>()) {
            // Matching is exact and case-sensitive String.equals against the given topic.
            if(tebriKarti.getTopic().equals(topic)) {
                newTebriKartiList.add(tebriKarti);
            }
        }
        // Falls back to the host activity when none was passed in.
        TebrikKartiChildAdapter tebrikKartiChildAdapter = new TebrikKartiChildAdapter(activity != null ? activity : getActivity(), newTebriKartiList);
        lv_dualar.setAdapter(tebrikKartiChildAdapter);

        return view;
    }
}
