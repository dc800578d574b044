/*
 * Adapts a list of DiniHikaye to a grid. Each cell shows the entry's topic in the
 * dini_rehber_anasayfa_buton_yazi layout. The item for a position is the list entry, and its id is
 * the position itself.
 */
package com.renviren.namazvakitleri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.DiniHikaye;

import java.util.List;

/**
 * Story titles for the grid of DiniHikayeFragment, drawn like the dini rehber topic buttons. Taps
 * are handled by the grid's item click listener.
 */
public class DiniHikayeAdapter extends BaseAdapter {
    private final LayoutInflater layoutInflater;
    private final List<DiniHikaye> myList;

    public DiniHikayeAdapter(Context context, List<DiniHikaye> myList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return myList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when the grid has no recycled one to give. The text is set on
        // every call, so a reused cell never keeps an old title.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.dini_rehber_anasayfa_buton_yazi, parent, false);
        }
        TextView tv_dini_rehber_topic = convertView.findViewById(R.id.tv_dini_rehber_topic);
        tv_dini_rehber_topic.setText(myList.get(position).getTopic());
        return convertView;
    }
}
