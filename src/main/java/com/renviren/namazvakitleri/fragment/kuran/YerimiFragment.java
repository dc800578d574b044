/*
 * Lists the bookmarks stored in KuranYerimleriDB in a ListView through YerimiAdapter, passing
 * along the owning KuranMainFragment and the KuranView mode. The back icon hands control to the
 * activity's back handling.
 */
package com.renviren.namazvakitleri.fragment.kuran;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.kuran.YerimiAdapter;
import com.renviren.namazvakitleri.data.KuranYerimleriDB;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.enums.KuranView;

import java.util.List;

public class YerimiFragment extends Fragment {
    private View view;
    private KuranView kuranView;
    private KuranMainFragment kuranMainFragment;

    /**
     * This constructor is used when the system recreates the fragment; kuranView and
     * kuranMainFragment then stay null and onCreateView shows only the back button.
     */
    public YerimiFragment() {

    }

    /**
     * The list is built only for instances made with this constructor.
     */
    public YerimiFragment(KuranView kuranView, KuranMainFragment kuranMainFragment) {
        this.kuranView = kuranView;
        this.kuranMainFragment = kuranMainFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_yerimi, container, false);
        ListView lvList = view.findViewById(R.id.lv_list);
        ImageView backbtn = view.findViewById(R.id.iv_back_btn);
        // Returning early means the adapter is never built without a target fragment.
        if (kuranMainFragment == null) {
            backbtn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }
        // Every bookmark is read again each time the view is created, so the list shows changes
        // made since it was last opened.
        List<KuranAyet> kuranAyetList = KuranYerimleriDB.getInstance(view.getContext()).tumKayitlar();
        YerimiAdapter yerimiAdapter = new YerimiAdapter(getActivity(), kuranAyetList,kuranMainFragment,kuranView);
        lvList.setAdapter(yerimiAdapter);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }
}
