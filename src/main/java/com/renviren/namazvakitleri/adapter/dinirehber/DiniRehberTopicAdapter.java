/*
 * Shows DiniRehber topics as button-like rows and opens a matching detail screen on tap. Each
 * row's text is the element's topic. A tap paints that row with the saributton drawable and
 * replaces main_container with either a GenelBaslikViewFragment or a NamazViewFragment. Which one
 * opens depends on the content the element carries. Each transaction is added to the back stack,
 * so Back returns to this topic list.
 */
package com.renviren.namazvakitleri.adapter.dinirehber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.dinirehber.DiniRehber;
import com.renviren.namazvakitleri.fragment.dinirehber.GenelBaslikViewFragment;
import com.renviren.namazvakitleri.fragment.dinirehber.NamazViewFragment;

import java.util.List;

public class DiniRehberTopicAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private FragmentManager fragmentManager;
    private List<DiniRehber> myList;

    public DiniRehberTopicAdapter(Context context, List<DiniRehber> myList, FragmentManager fragmentManager) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        this.fragmentManager = fragmentManager;

    }

    public List<DiniRehber> getMyList() {
        return myList;
    }

    private void updateResults(List<DiniRehber> diniRehberList) {
        this.myList = diniRehberList;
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
        convertView = layoutInflater.inflate(R.layout.dini_rehber_anasayfa_buton_yazi, null);
        TextView tv_dini_rehber_topic = convertView.findViewById(R.id.tv_dini_rehber_topic);
        tv_dini_rehber_topic.setText(myList.get(position).getTopic());

                tv_dini_rehber_topic.setOnClickListener(view -> {
                    // The background is set on this row's view only and is not stored in the
                    // element, unlike the color that TownAdapter keeps in its towns.
                    tv_dini_rehber_topic.setBackground(ContextCompat.getDrawable(context, R.drawable.saributton));

                    // The order of checks picks the screen. An element with a GenelBaslik opens
                    // GenelBaslikViewFragment even if it also has NamazDualari or NamazSureleri.
                    // An element with none of the three gets only the background change.
                    if (myList.get(position).getGenelBaslik() != null) {
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.replace(R.id.main_container, new GenelBaslikViewFragment(myList.get(position)), "GenelBaslikViewFragment");
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if (myList.get(position).getNamazDualari() != null) {
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // NamazViewFragment takes the sureleri value first and the dualari value
                        // second; the slot not used here, sureleri, is passed as null.
                        ft.replace(R.id.main_container, new NamazViewFragment(null, myList.get(position).getNamazDualari()), "NamazViewFragment");
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if (myList.get(position).getNamazSureleri() != null) {
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // Same constructor with the arguments swapped: sureleri is given and the
                        // dualari slot is null.
                        ft.replace(R.id.main_container, new NamazViewFragment(myList.get(position).getNamazSureleri(), null), "NamazViewFragment");
                        ft.addToBackStack(null);
                        ft.commit();
                    }

                });


        return convertView;
    }
}
