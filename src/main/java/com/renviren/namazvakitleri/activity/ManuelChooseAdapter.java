package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.renviren.namazvakitleri.R;

import java.util.List;

/**
 * Name list (countries or cities) of the manual location screens. Taps are handled by the
 * ListView's item click listener in the fragment.
 */
public class ManuelChooseAdapter extends BaseAdapter {

    private final List<String> myList;
    private final LayoutInflater layoutInflater;

    public ManuelChooseAdapter(FragmentActivity activity, List<String> myList) {
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int i) {
        return myList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = layoutInflater.inflate(R.layout.list_view_item_town, viewGroup, false);
        }
        AppCompatTextView tv_town = view.findViewById(R.id.tv_town);
        tv_town.setText(myList.get(i));
        return view;
    }
}
