/*
 * Shows one pager page as a ListView of HikmetModel rows. The constructor turns one of the four
 * lists of a parsed Hikmetname into name and link pairs, picking the list by position.
 * onCreateView then hands those rows and the position to a HikmetnameAdapter.
 */
package com.renviren.namazvakitleri.fragment.hikmetname;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.HikmetnameAdapter;
import com.renviren.namazvakitleri.entity.hikmetname.EnAyet;
import com.renviren.namazvakitleri.entity.hikmetname.EnHadis;
import com.renviren.namazvakitleri.entity.hikmetname.HikmetModel;
import com.renviren.namazvakitleri.entity.hikmetname.Hikmetname;
import com.renviren.namazvakitleri.entity.hikmetname.TrAyet;
import com.renviren.namazvakitleri.entity.hikmetname.TrHadis;

import java.util.ArrayList;
import java.util.List;

public class HikmetNameViewPagerChildFragment extends Fragment {

    private Context mContext;
    private List<HikmetModel> hikmetModelList;
    /**
     * The position is kept so the adapter also receives which of the four lists its rows came
     * from.
     */
    private int position;

    /**
     * The no-argument constructor leaves hikmetModelList null, which is the case onCreateView
     * checks for.
     */
    public HikmetNameViewPagerChildFragment() {

    }

    public HikmetNameViewPagerChildFragment(Hikmetname hikmetname, int position) {
        this.position = position;
        hikmetModelList = new ArrayList<>();
        // Position 0 takes getTrAyet, 1 takes getTrHadis, 2 takes getEnAyet and 3 takes
        // getEnHadis. Any other position leaves the list empty, so the page shows no rows. Only
        // new HikmetModel objects are kept; the Hikmetname itself is not stored in a field.
        switch (position) {
            case 0:
                for (TrAyet enHadis : hikmetname.getTrAyet()) {
                    hikmetModelList.add(new HikmetModel(enHadis.getName(), enHadis.getLink()));
                }
                break;
            case 1:
                for (TrHadis trHadis : hikmetname.getTrHadis()) {
                    hikmetModelList.add(new HikmetModel(trHadis.getName(), trHadis.getLink()));
                }
                break;
            case 2:
                for (EnAyet enAyet : hikmetname.getEnAyet()) {
                    hikmetModelList.add(new HikmetModel(enAyet.getName(), enAyet.getLink()));
                }
                break;
            case 3:
                for (EnHadis enHadis : hikmetname.getEnHadis()) {
                    hikmetModelList.add(new HikmetModel(enHadis.getName(), enHadis.getLink()));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hikmet_name_view_pager_child, container, false);
        mContext = view.getContext();
        ListView lvHikmet = view.findViewById(R.id.lv_hikmet);
        // A page re-created by the system has no rows; HikmetNameActivity puts a new screen with
        // new pages in its place.
        if (hikmetModelList == null) {
            return view;
        }
        // getActivity() supplies the adapter's context and is non-null while the view is being
        // created.
        lvHikmet.setAdapter(new HikmetnameAdapter(getActivity(), hikmetModelList, position));
        return view;
    }
}
