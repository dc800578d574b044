/*
 * Supplies a list view with one row per Cuz in the list it is given. Each row is inflated fresh
 * from the kuran_sureler_cuzler layout. It shows the localized "cuz" string followed by the cuz
 * number read from the first ayet of that Cuz. Positions serve as both item and item id.
 */
package com.renviren.namazvakitleri.adapter.kuran;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.kuran.Cuz;
import com.renviren.namazvakitleri.net.Utility;

import java.util.List;

public class KuranSurelerAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<Cuz> myList;
    private Activity context;

    public KuranSurelerAdapter(Activity context, List<Cuz> myList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
    }

    public List<Cuz> getMyList() {
        return myList;
    }

    private void updateResults(List<Cuz> cuzler) {
        myList = cuzler;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        convertView = layoutInflater.inflate(R.layout.kuran_sureler_cuzler, null);

        TextView tv_sure_latin = convertView.findViewById(R.id.tv_sure_latin);
        TextView tv_sure_arapca = convertView.findViewById(R.id.tv_sure_arapca);
        // The number comes from element 0 of the Cuz's ayet list, so a Cuz with an empty ayet list
        // makes get(0) throw. Only the Latin text view is filled.
        tv_sure_latin.setText(Utility.getInstance(context).getString(R.string.cuz) + " " + myList.get(position).getKuranAyetList().get(0).getCuz());

        return convertView;
    }
}
