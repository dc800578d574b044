/*
 * Shows towns in a ListView, one text row per town with its label and text color taken from the
 * town element, and turns a tap on a row into the app's current town selection. The click handler
 * writes the tapped town's name and ID into static fields of Constants. It then recolors every
 * element so that only the tapped one carries the highlight color, and asks the list to redraw.
 * Row colors live in the elements themselves, so they survive redraws.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.dataModel.TownDataModel;

import java.util.List;

public class TownAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;

    private List<TownDataModel> myList;

    private Activity context;

    public TownAdapter(Activity context, List<TownDataModel> myList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
    }

    public List<TownDataModel> getMyList() {
        return myList;
    }

    private void updateResults(List<TownDataModel> towns) {
        this.myList = towns;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the town; callers that need the element read
        // getMyList().get(position).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = layoutInflater.inflate(R.layout.list_view_item_town, null);
        TextView tvtown = convertView.findViewById(R.id.tv_town);
        tvtown.setText(myList.get(position).getIlceAdi());
        tvtown.setTextColor(myList.get(position).getColor());

        tvtown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with three towns and a tap on position 1, towns 0 and 2 get colorWight,
                // town 1 gets sari, and both the new and the current selection fields receive town
                // 1's name and ID.
                for (int i = 0; i < myList.size(); i++) {
                    if (i == position) {
                        Constants.newSelectedTown = myList.get(i).getIlceAdi();
                        Constants.newSelectedTownCod = myList.get(i).getIlceID();
                        Constants.selectedTown = myList.get(i).getIlceAdi();
                        Constants.selectedTownCod = myList.get(i).getIlceID();


                        myList.get(position).setColor(context.getResources().getColor(R.color.sari));
                    } else {
                        myList.get(i).setColor(context.getResources().getColor(R.color.colorWight));
                    }

                }

                // The redraw makes every visible row call getView again and pick up its new color.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
}
