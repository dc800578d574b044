/*
 * Lists sure entries and maps a tap to a page index and row in KuranMainFragment, chosen by
 * kuranView. The tapped entry's first ayet supplies the sure name. CUZ and SAYFA modes scan the
 * static cuzList or sayfaList for the first ayet with that name, while SURE mode uses the list
 * position directly. A successful jump sets selectedAyetRow, raises the selectedAyet flag and then
 * calls the activity's back handling.
 */
package com.renviren.namazvakitleri.fragment.kuran.left_menu.sureler_child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.kuran.SurelerChildAdapter;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.kuran.Cuz;
import com.renviren.namazvakitleri.entity.kuran.Sayfa;
import com.renviren.namazvakitleri.entity.kuran.Sure;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.fragment.kuran.KuranMainFragment;

import java.util.List;

public class SurelerChildFragment extends Fragment {

    private List<Sure> sureList;
    private KuranMainFragment kuranMainFragment;
    private KuranView kuranView;

    public SurelerChildFragment() {

    }

    public SurelerChildFragment(KuranView kuranView, List<Sure> sureList, KuranMainFragment kuranMainFragment) {
        this.kuranView = kuranView;
        this.sureList = sureList;
        this.kuranMainFragment = kuranMainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sureler_child, container, false);

        //Find Atamaları
        ListView listView = view.findViewById(R.id.lv_list);

        // Without a list from the constructor, the fragment shows an empty list view with no click
        // listener.
        if (sureList == null) {
            return view;
        }

        listView.setAdapter(new SurelerChildAdapter(getActivity(), sureList));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the first ayet's sure name is compared, so every tapped sure needs at least
                // one ayet.
                KuranAyet selectedAyet = sureList.get(position).getKuranAyetList().get(0);

                switch (kuranView) {
                    case CUZ:
                        for (Cuz cuz : KuranMainFragment.cuzList) {
                            for (int i = 0; i < cuz.getKuranAyetList().size(); i++) {
                                if (selectedAyet.getSure_adi().equals(cuz.getKuranAyetList().get(i).getSure_adi())) {
                                    kuranMainFragment.setSurePage(Integer.valueOf(cuz.getKuranAyetList().get(i).getCuz()) - 1);
                                    // The row is the index inside that cuz's ayet list. For
                                    // example, a sure whose first match is the fourth ayet of its
                                    // cuz gives row 3.
                                    KuranMainFragment.selectedAyetRow = i;
                                    KuranMainFragment.selectedAyet = true;
                                    // Returning here skips the back call at the end, which would
                                    // otherwise run a second time.
                                    getActivity().onBackPressed();
                                    return;
                                }
                            }
                        }
                        // Reached only when no cuz holds an ayet with that sure name. Nothing is
                        // set, and the menu still closes below.
                        break;
                    case SURE:
                        // The tapped position is the page index itself, so row n opens page n with
                        // its first row selected.
                        kuranMainFragment.setSurePage(position);
                        KuranMainFragment.selectedAyetRow = 0;
                        KuranMainFragment.selectedAyet = true;
                        break;
                    case SAYFA:
                        for (Sayfa sayfa : KuranMainFragment.sayfaList) {
                            for (int i = 0; i < sayfa.getKuranAyetList().size(); i++) {
                                if (selectedAyet.getSure_adi().equals(sayfa.getKuranAyetList().get(i).getSure_adi())) {
                                    // Unlike the cuz branch, the sayfa value is passed without
                                    // subtracting one: a sayfa of "5" gives setSurePage(5).
                                    kuranMainFragment.setSurePage(Integer.valueOf(sayfa.getKuranAyetList().get(i).getSayfa()));
                                    KuranMainFragment.selectedAyetRow = i;
                                    KuranMainFragment.selectedAyet = true;
                                    getActivity().onBackPressed();
                                    return;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

                // Closes the menu after SURE, after any other mode, and after a CUZ or SAYFA scan
                // that found nothing.
                getActivity().onBackPressed();
            }
        });

        return view;
    }
}
