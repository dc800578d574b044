/*
 * Lists the stored dhikr records with ad placeholder entries mixed in, and opens a dialog for
 * adding a record. onCreateView inflates the layout, loads all records from ZikirlerDB, builds the
 * mixed list and gives it to a ZikirlerListAdapter. setListview saves a record, then reloads and
 * rebuilds the list the same way. Both methods share the view and list fields, which only
 * onCreateView sets, so setListview must run after it.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.ZikirlerListAdapter;
import com.renviren.namazvakitleri.data.ZikirlerDB;
import com.renviren.namazvakitleri.entity.json.Zikir;

import java.util.ArrayList;
import java.util.List;

public class ZikirmatikFragment extends Fragment {

    private View view;
    private ListView lv_zikirler_list;
    private List<Zikir> zikirList;
    private ZikirlerListAdapter zikirlerListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zikirmatik, container, false);

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ImageView iv_add_btn = view.findViewById(R.id.iv_add_btn);
        lv_zikirler_list = view.findViewById(R.id.lv_zikirler_list);
        zikirList = ZikirlerDB.getInstance(view.getContext()).tumKayitlar();
        int counter = 0;
        List<Zikir> zikirler = new ArrayList<>();
        // An ad placeholder entry is inserted before every third record
        for (int i = 0; i < zikirList.size(); i++) {
            counter++;
            // counter goes back to zero after each placeholder, so seven records become r1, r2,
            // ad, r3, r4, r5, ad, r6, r7, and an empty table gives an empty list.
            if (counter == 3) {
                zikirler.add(new Zikir(true));
                counter = 0;
            }
            zikirler.add(zikirList.get(i));
        }
        zikirlerListAdapter = new ZikirlerListAdapter(getActivity(), zikirler, getFragmentManager());
        lv_zikirler_list.setAdapter(zikirlerListAdapter);
        iv_back_btn.setOnClickListener(view1 -> getActivity().onBackPressed());

        // Any dialog still held under the same tag is removed in the same transaction before the
        // new one is shown, and the transaction is added to the back stack so popping it removes
        // the dialog.
        iv_add_btn.setOnClickListener(view1 -> {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            AddZikirDialogFragment addZikirDialogFragment = new AddZikirDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("notAlertDialog", true);
            addZikirDialogFragment.setArguments(bundle);
            Fragment prev = fragmentManager.findFragmentByTag("AddZikirDialogFragment");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            fragmentTransaction.addToBackStack(null);
            addZikirDialogFragment.show(fragmentTransaction, "AddZikirDialogFragment");
        });

        return view;
    }

    /**
     * Rebuilds the adapter from a fresh full read rather than appending, so the new record gets
     * the same placeholder spacing as onCreateView; keep both loops alike.
     */
    public void setListview(Zikir zikir) {
        ZikirlerDB.getInstance(view.getContext()).kayitEkle(zikir);
        zikirList = ZikirlerDB.getInstance(view.getContext()).tumKayitlar();
        int counter = 0;
        List<Zikir> zikirler = new ArrayList<>();
        // An ad placeholder entry is inserted before every third record
        for (int i = 0; i < zikirList.size(); i++) {
            counter++;
            if (counter == 3) {
                zikirler.add(new Zikir(true));
                counter = 0;
            }
            zikirler.add(zikirList.get(i));
        }
        zikirlerListAdapter = new ZikirlerListAdapter(getActivity(), zikirler, getFragmentManager());
        lv_zikirler_list.setAdapter(zikirlerListAdapter);
    }
}
