/*
 * Shows the settings screen as four tappable rows. Three rows open the paywall, the preferences
 * screen and the support screen. Each row gets its own click listener once the layout is inflated.
 */
package com.renviren.namazvakitleri.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.AyarlarActivity;
import com.renviren.namazvakitleri.activity.DestekActivity;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the fragment manager
        // adds it to the container; attaching here too would add it twice.
        View view = inflater.inflate(R.layout.settings_fragment,container,false);

        LinearLayout item_1,item_2,item_3,item_4;

        item_1 = view.findViewById(R.id.item_1);
        item_2 = view.findViewById(R.id.item_2);
        item_3 = view.findViewById(R.id.item_3);
        item_4 = view.findViewById(R.id.item_4);

        // getContext() is read when the row is tapped, not when the listener is made, so it points
        // at the host the fragment is attached to at that moment.
        item_1.setOnClickListener(view1 -> {
          startActivity(new Intent(getContext(), PaywallScreenMulti.class));
        });
        item_2.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), AyarlarActivity.class));
        });
        item_3.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), DestekActivity.class));
        });
        item_4.setOnClickListener(view1 -> {

        });


        return view;
    }
}
