package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;

import java.util.List;

/**
 * Topic names of the greeting cards. Taps are handled by the list's item click listener in
 * TebrikKartlariFragment.
 */
public class TebrikKartiTopicAdapter extends BaseAdapter {
    private final LayoutInflater layoutInflater;
    private final List<String> myList;

    public TebrikKartiTopicAdapter(Activity context, List<String> myList) {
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
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_view_item_alt_baslik, parent, false);
        }
        TextView tv_dini_rehber_topic = convertView.findViewById(R.id.tv_dini_rehber_topic);
        tv_dini_rehber_topic.setText(myList.get(position));
        return convertView;
    }
}
