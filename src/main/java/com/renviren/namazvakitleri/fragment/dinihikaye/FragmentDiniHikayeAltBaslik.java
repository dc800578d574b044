/*
 * Shows one DiniHikaye's topic and text, with buttons to share them as plain text and to resize
 * the body. Both font listeners read and write the size field, keeping it between 18 and 70, and
 * it starts at 18 each time a new fragment object is made. The share listener reads back what the
 * views currently display rather than the entry itself.
 */
package com.renviren.namazvakitleri.fragment.dinihikaye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.DiniHikaye;
import com.renviren.namazvakitleri.net.Utility;

public class FragmentDiniHikayeAltBaslik extends Fragment {

    private Context mContext;
    /**
     * A field so the share and font listeners, which run after onCreateView, can reach the body
     * view.
     */
    private TextView tv_alt_baslik_text;

    /**
     * Set only by the one-argument constructor; it is null when the fragment is recreated through
     * the no-argument constructor, and onCreateView then leaves the text views empty.
     */
    private DiniHikaye diniHikaye;
    /**
     * Body text size in sp, since setTextSize(float) uses scaled pixels; kept within 18 to 70 by
     * the listeners.
     */
    private float size = 18;

    public FragmentDiniHikayeAltBaslik() {
    }

    public FragmentDiniHikayeAltBaslik(DiniHikaye diniHikaye) {
        this.diniHikaye = diniHikaye;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dini_hikaye_alt_baslik, container, false);

        mContext = view.getContext();

        tv_alt_baslik_text = view.findViewById(R.id.tv_alt_baslik_text);
        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        ImageView iv_paylas = view.findViewById(R.id.iv_paylas);
        TextView iv_font_up = view.findViewById(R.id.iv_font_up);
        TextView iv_font_down = view.findViewById(R.id.iv_font_down);
        TextView tv_topic = view.findViewById(R.id.tv_topic);

        iv_paylas.setOnClickListener(view12 -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, Utility.getInstance(mContext).getString(R.string.app_name));
            // Shared text is topic, a blank line, then body, read from the views, so it matches
            // the screen exactly.
            String sAux = tv_topic.getText().toString() + "\n\n";
            sAux = sAux + tv_alt_baslik_text.getText().toString();
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        });

        iv_font_up.setOnClickListener(v -> {
            // Grows by one per tap up to 70; for example three taps from 18 give 21, and a tap at
            // 70 just reapplies 70.
            if (size < 70) {
                size++;
            }
            // Applied on every tap, even when the limit blocked the change.
            tv_alt_baslik_text.setTextSize(size);
        });

        iv_font_down.setOnClickListener(v -> {
            // Shrinks only while above the starting size of 18.
            if (size > 18) {
                size--;
            }
            tv_alt_baslik_text.setTextSize(size);
        });

        if (diniHikaye != null) {
            tv_topic.setText(diniHikaye.getTopic());
            tv_alt_baslik_text.setText(diniHikaye.getText());
        }

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }
}
