/*
 * Lists surahs for a ListView, one row per Sure, showing its Latin and Arabic names in the
 * kuran_sureler_cuzler layout.
 */
package com.renviren.namazvakitleri.adapter.kuran;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.kuran.Sure;

import java.util.List;

public class SurelerChildAdapter extends BaseAdapter {
    private Activity context;

    private LayoutInflater layoutInflater;
    private List<Sure> myList;

    public SurelerChildAdapter(Activity activity, List<Sure> children) {

        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = children;
        this.context = activity;


    }

    public List<Sure> getMyList() {
        return myList;
    }

    /**
     * Swaps the list and tells the ListView to rebuild its rows.
     */
    private void updateResults(List<Sure> results) {
        myList = results;

        //Triggers the list update
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // Both names come from the surah's first verse, so each Sure needs at least one entry in
        // getKuranAyetList(). A fresh row is inflated on every call.
        final View v = layoutInflater.inflate(R.layout.kuran_sureler_cuzler, null);
        TextView tv_SureLatin = v.findViewById(R.id.tv_sure_latin);
        TextView tv_SureArapca = v.findViewById(R.id.tv_sure_arapca);
        tv_SureArapca.setText(myList.get(position).getKuranAyetList().get(0).getSure_adi_arapca());
        tv_SureLatin.setText(myList.get(position).getKuranAyetList().get(0).getSure_adi());

        return v;
    }

}
