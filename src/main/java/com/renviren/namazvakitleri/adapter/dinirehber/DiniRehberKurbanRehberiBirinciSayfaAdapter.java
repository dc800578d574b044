/*
 * Shows GenelBaslik entries as plain text rows, one row per element, with the text taken from
 * getGenelBaslik. Rows use the shared listview_ic_rangoli_sayfalari_ortak layout. It has no click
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
import com.renviren.namazvakitleri.entity.dinirehber.GenelBaslik;

import java.util.List;

public class DiniRehberKurbanRehberiBirinciSayfaAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;

    private List<GenelBaslik> myList;

    public DiniRehberKurbanRehberiBirinciSayfaAdapter(Context context, List<GenelBaslik> myList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;

    }

    public List<GenelBaslik> getMyList() {
        return myList;
    }

    private void updateResults(List<GenelBaslik> genelBaslikList) {
        this.myList = genelBaslikList;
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
        // DiniRehberKurbanRehberiIkinciSayfaAdapter inflates the same layout and fills the same
        // aciklama view, so any change to that layout shows in both lists.
        convertView = layoutInflater.inflate(R.layout.listview_ic_rangoli_sayfalari_ortak, null);
        TextView aciklama = convertView.findViewById(R.id.aciklama);
        aciklama.setText(myList.get(position).getGenelBaslik());

        return convertView;
    }
}
