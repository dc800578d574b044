package com.renviren.namazvakitleri.activity;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.renviren.namazvakitleri.R;

import java.util.List;

/**
 * Name list (countries or cities) of the manual location screens. Taps are handled by the
 * ListView's item click listener in the fragment.
 */
public class ManuelChooseAdapter extends ArrayAdapter<String> {

    public ManuelChooseAdapter(FragmentActivity activity, List<String> myList) {
        super(activity, R.layout.list_view_item_town, R.id.tv_town, myList);
    }
}
