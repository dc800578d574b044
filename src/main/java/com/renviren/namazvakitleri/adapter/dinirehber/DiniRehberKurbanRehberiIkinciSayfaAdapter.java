/*
 * Shows AltBaslik entries as plain text rows, one row per element, with the text taken from
 * getAltBaslik. Rows use the shared listview_ic_rangoli_sayfalari_ortak layout. It has no click
 * handling. Because getItem and getItemId both return the position, callers that need the entry
 * read it from getMyList().
 */
package com.renviren.namazvakitleri.adapter.dinirehber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.dinirehber.AltBaslik;

import java.util.List;

public class DiniRehberKurbanRehberiIkinciSayfaAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;

    private List<AltBaslik> myList;

    public DiniRehberKurbanRehberiIkinciSayfaAdapter(Context context, List<AltBaslik> myList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;

    }

    public List<AltBaslik> getMyList() {
        return myList;
    }

    private void updateResults(List<AltBaslik> altBaslikList) {
        this.myList = altBaslikList;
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
        // DiniRehberKurbanRehberiBirinciSayfaAdapter uses this same layout and aciklama view, so a
        // layout change affects both lists.
        convertView = layoutInflater.inflate(R.layout.listview_ic_rangoli_sayfalari_ortak, null);
        TextView aciklama = convertView.findViewById(R.id.aciklama);
        aciklama.setText(myList.get(position).getAltBaslik());

        return convertView;
    }
}
