/*
 * Lists cuz entries and turns a tap into a jump in KuranMainFragment. The tapped entry's first
 * ayet gives a cuz value; its numeric form minus one becomes the page index, the row is set to 0
 * and the selectedAyet flag is raised. The jump happens only when kuranView is CUZ; in any other
 * mode a warning toast appears instead. Either way, the activity's back handling runs afterwards.
 */
package com.renviren.namazvakitleri.fragment.kuran.left_menu.sureler_child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.kuran.KuranSurelerAdapter;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.kuran.Cuz;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.fragment.kuran.KuranMainFragment;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class CuzChildFragment extends Fragment {

    private List<Cuz> cuzList;
    private KuranMainFragment kuranMainFragment;
    private KuranView kuranView;

    public CuzChildFragment() {

    }

    public CuzChildFragment(KuranView kuranView, List<Cuz> cuzList, KuranMainFragment kuranMainFragment) {
        this.cuzList = cuzList;
        this.kuranView = kuranView;
        this.kuranMainFragment = kuranMainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cuz_child, container, false);

        //Find Atamaları
        ListView listView = view.findViewById(R.id.lv_list);

        // An instance made by the empty constructor has no list, so it shows an empty list view
        // with no click listener.
        if (cuzList == null) {
            return view;
        }

        listView.setAdapter(new KuranSurelerAdapter(getActivity(), cuzList));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Each tapped cuz needs at least one ayet, since only its first ayet is read.
                KuranAyet selectedAyet = cuzList.get(position).getKuranAyetList().get(0);

                if (kuranView == KuranView.CUZ) {
                    Exit:
                    for (Cuz cuz : KuranMainFragment.cuzList) {
                        for (int i = 0; i < cuz.getKuranAyetList().size(); i++) {
                            if (selectedAyet.getCuz().equals(cuz.getKuranAyetList().get(i).getCuz())) {
                                // A cuz value of "3" gives page index 2. The value must parse as
                                // an integer, or Integer.valueOf throws.
                                kuranMainFragment.setSurePage(Integer.valueOf(cuz.getKuranAyetList().get(i).getCuz()) - 1);
                                KuranMainFragment.selectedAyetRow = 0;
                                KuranMainFragment.selectedAyet = true;
                                // The label ends both loops at the first ayet whose cuz matches,
                                // so later ayets and cuz entries are not scanned.
                                break Exit;
                            }
                        }
                    }
                }
                else {
                    Toasty.warning(view.getContext(), getResources().getString(R.string.toast_cuz_1), Toast.LENGTH_SHORT).show();
                }

                // Runs after both branches, so the menu closes even when only the warning was
                // shown.
                getActivity().onBackPressed();
            }
        });

        return view;
    }
}
