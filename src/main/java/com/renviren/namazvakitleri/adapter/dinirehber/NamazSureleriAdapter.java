/*
 * Shows NamazSureleri entries as text rows, each labeled with the element's getIsim value in the
 * namaz_dualari_anasayfa layout. It has no click handling. Because getItem and getItemId return
 * the position rather than the element, a caller wanting the entry reads
 * getMyList().get(position).
 */
package com.renviren.namazvakitleri.adapter.dinirehber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.dinirehber.NamazSureleri;

import java.util.List;

public class NamazSureleriAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<NamazSureleri> myList;

    public NamazSureleriAdapter(Context context, List<NamazSureleri> myList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;

    }

    public List<NamazSureleri> getMyList() {
        return myList;
    }

    private void updateResults(List<NamazSureleri> namazSureleriList) {
        this.myList = namazSureleriList;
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
        // NamazDualariAdapter inflates this same layout and fills the same tv_topic view, so a
        // layout change shows in both lists.
        convertView = layoutInflater.inflate(R.layout.namaz_dualari_anasayfa, null);
        TextView tv_topic = convertView.findViewById(R.id.tv_topic);
        tv_topic.setText(myList.get(position).getIsim());


        return convertView;
    }
}
