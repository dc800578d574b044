/*
 * Builds a support screen whose rows hand the user off to other apps. One row shares a
 * recommendation text through the system share sheet, another opens a web page, and the back icon
 * returns to the previous screen. All wiring happens in onCreateView, which inflates the layout,
 * looks up the views and attaches one click listener per row; mContext is captured there and read
 * later by the share listener.
 */
package com.renviren.namazvakitleri.fragment.destek;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.net.Utility;

public class BizeDestekOlFragment extends Fragment {

    private Context mContext;

    public BizeDestekOlFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bize_destek_ol, container, false);

        // Stored so the share listener, which runs after onCreateView has returned, can pass it to
        // Utility for the string lookups.
        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        LinearLayout ll_tavsiye = view.findViewById(R.id.ll_tavsiye);
        LinearLayout ll_test_kullanicisi = view.findViewById(R.id.ll_test_kullanicisi);
        LinearLayout ll_admob = view.findViewById(R.id.ll_admob);

        iv_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the host activity's back handling; DestekFragment adds this screen
                // with addToBackStack, so back returns to that menu.
                getActivity().onBackPressed();
            }
        });

        ll_tavsiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, Utility.getInstance(mContext).getString(R.string.app_name));
                // The message is wrapped in newlines and then followed by the store link and a
                // blank line, so the shared text reads blank line, message, link.
                String sAux = "\n" + Utility.getInstance(mContext).getString(R.string.app_send_message) + "\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.renviren.namazvakitleri" + "\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                // The chooser makes the user pick among all apps that accept plain-text
                // ACTION_SEND instead of going to a default app.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            }
        });

        ll_test_kullanicisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/apps/testing/com.prayertimes.azanreminder");
                // ACTION_VIEW on an https URI is resolved by the system to whatever app handles
                // that link, usually a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        return view;
    }

}
