/*
 * Shows one AltBaslik's heading and text in the same layout the story detail uses, under a banner
 * ad loaded through AdsControl. AltBaslikViewFragment opens it for entries that have no nested
 * pages. The share button sends the heading and body read back from the views, and the font
 * buttons resize the body between 18 and 70 sp using the size field. A missing or empty heading
 * hides the heading view instead of showing blank space.
 */
package com.renviren.namazvakitleri.fragment.dinirehber;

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
import com.renviren.namazvakitleri.entity.dinirehber.AltBaslik;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;

public class AltBaslikTextViewFragment extends Fragment {

    private Context mContext;

    /**
     * Set only by the one-argument constructor; it is null when the fragment is recreated through
     * the no-argument constructor, and onCreateView then leaves the text views empty.
     */
    private AltBaslik altBaslik;
    private float size = 18;

    public AltBaslikTextViewFragment() {
    }

    public AltBaslikTextViewFragment(AltBaslik altBaslik) {
        this.altBaslik = altBaslik;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dini_hikaye_alt_baslik, container, false);

        mContext = view.getContext();

        TextView tv_alt_baslik_text = view.findViewById(R.id.tv_alt_baslik_text);
        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        TextView tv_topic = view.findViewById(R.id.tv_topic);
        AdView adView = view.findViewById(R.id.adView);
        // The ad helper gets the host activity, and loadBanner fills the AdView taken from this
        // layout.
        AdsControl adsControl = new AdsControl(getActivity());
        adsControl.loadBanner(adView);

        ImageView iv_paylas = view.findViewById(R.id.iv_paylas);
        TextView iv_font_up = view.findViewById(R.id.iv_font_up);
        TextView iv_font_down = view.findViewById(R.id.iv_font_down);


        iv_paylas.setOnClickListener(view12 -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, Utility.getInstance(mContext).getString(R.string.app_name));
            // Shared text is heading, a blank line, then body, taken from what the views display.
            String sAux = tv_topic.getText().toString() + "\n\n";
            sAux = sAux + tv_alt_baslik_text.getText().toString();
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            // Unlike the story screen, the chooser title comes from the R.string.share_text
            // resource, so it follows the app's localisation.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_text)));
        });

        iv_font_up.setOnClickListener(v -> {
            // Grows by one per tap up to 70; for example two taps from 18 give 20, and the size is
            // reapplied even at the limit.
            if (size < 70) {
                size++;
            }
            tv_alt_baslik_text.setTextSize(size);
        });

        iv_font_down.setOnClickListener(v -> {
            // Shrinks only while above the starting size of 18.
            if (size > 18) {
                size--;
            }
            tv_alt_baslik_text.setTextSize(size);
        });


        // A null entry, a null heading and an empty heading all take the else branch; the equals
        // check only runs once null is ruled out.
        if (altBaslik != null && altBaslik.getAltBaslik() != null && !altBaslik.getAltBaslik().equals("")) {
            tv_topic.setText(altBaslik.getAltBaslik());
        } else {
            // GONE also frees the heading's space in the layout, unlike INVISIBLE.
            tv_topic.setVisibility(View.GONE);
        }
        if (altBaslik != null) {
            // The body is set independently of the heading, so an entry without a heading still
            // shows its text.
            tv_alt_baslik_text.setText(altBaslik.getText());
        }

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }
}
