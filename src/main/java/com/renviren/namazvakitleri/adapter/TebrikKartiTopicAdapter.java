package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.renviren.namazvakitleri.R;

import java.util.List;

/**
 * Topic names of the greeting cards. Taps are handled by the list's item click listener in
 * TebrikKartlariFragment.
 */
public class TebrikKartiTopicAdapter extends ArrayAdapter<String> {

    public TebrikKartiTopicAdapter(Activity context, List<String> myList) {
        super(context, R.layout.list_view_item_alt_baslik, R.id.tv_dini_rehber_topic, myList);
    }
}
