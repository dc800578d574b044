/*
 * Feeds a list of plain strings into a ListView, one row per string, showing each string as the
 * row's title. The adapter keeps the caller's list and reads it on every getView call.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renviren.namazvakitleri.R;

import java.util.List;

public class ManuelKonumSecmeAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private Activity activity;

    private List<String> myList;

    public ManuelKonumSecmeAdapter(FragmentActivity activity, List<String> list) {
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myList = list;
        this.activity = activity;
    }

    public List<String> getMyList() {
        return myList;
    }

    private void updateResults(List<String> names) {
        myList = names;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    /**
     * Returns the position rather than the string, so the selected text comes from
     * getMyList().get(i).
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a fresh row on every call instead of reusing the recycled view.
        view = layoutInflater.inflate(R.layout.manuel_konum_secme_basligi, null);

        TextView baslik = view.findViewById(R.id.baslik);
        LinearLayout ll = view.findViewById(R.id.ll);

        baslik.setText(myList.get(position));

        return view;
    }
}
