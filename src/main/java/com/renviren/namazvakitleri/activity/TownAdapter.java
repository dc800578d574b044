/*
 * Backs a ListView of towns, where each row shows a TownDataModel's name in the color stored on
 * that model. Tapping a row writes the chosen name and id into four static fields of Constants and
 * recolors every model: green_last for the tapped one, black for the rest. It then calls
 * notifyDataSetChanged so the list redraws with the new colors. The selection lives in the models'
 * color field and in Constants, not in the adapter.
 */
package com.renviren.namazvakitleri.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;

import java.util.List;

public class TownAdapter extends BaseAdapter {

    private List<TownDataModel> myList;
    private final LayoutInflater layoutInflater;

    public TownAdapter(Activity activity, List<TownDataModel> myList) {
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
    }

    /**
     * Returns the adapter's own list, not a copy; changes made to it show on the next redraw.
     */
    public List<TownDataModel> getMyList() {
        return myList;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateResults(List<TownDataModel> towns) {
        myList = towns;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the TownDataModel at that position.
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call; the recycled view passed in is not reused.
        View gorunum = layoutInflater.inflate(R.layout.list_view_item_town, null);
        // It is displayed with items inside the ListView.
        AppCompatTextView tv_town = gorunum.findViewById(R.id.tv_town);
        tv_town.setText(myList.get(i).getIlceAdi());
        tv_town.setTextColor(myList.get(i).getColor());

        // The lambda captures position i, and the loop compares each index with it, so exactly one
        // model gets the highlight color and all others are reset to black.
        tv_town.setOnClickListener(view1 -> {
            for (int index = 0; index < myList.size(); index++) {
                if (index == i) {
                    Constants.newSelectedTown = myList.get(index).getIlceAdi();
                    Constants.newSelectedTownCod = myList.get(index).getIlceID();

                    Constants.selectedTown = myList.get(index).getIlceAdi();
                    Constants.selectedTownCod = myList.get(index).getIlceID();

                    myList.get(i).setColor(ContextCompat.getColor(view1.getContext(), R.color.green_last));
                } else
                    myList.get(index).setColor(ContextCompat.getColor(view1.getContext(), R.color.black));
            }
            notifyDataSetChanged();
        });
        return gorunum;
    }
}
