/*
 * Shows a menu of five prayer entries and opens the tesbihat page viewer for the one tapped. Each
 * listener replaces the content of main_container with a new TesbihatChildFragment for its prayer
 * and adds the transaction to the back stack, so pressing back returns to this menu. It also hands
 * the layout's adView to AdsControl to load a banner, and its back button delegates to the
 * activity.
 */
package com.renviren.namazvakitleri.fragment.tesbihat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.enums.HangiNamaz;
import com.renviren.namazvakitleri.reklam.AdsControl;

public class TesbihatFragment extends Fragment {

    private View view;
    private TextView txt_sabah_namazi, txt_ogle_namazi, txt_ikindi_namazi, txt_aksam_namazi, txt_yatsi_namazi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.fragment_tesbihat , container , false);
        ImageView backButton = view.findViewById(R.id.iv_back_btn);
        ImageView menuButton = view.findViewById(R.id.iv_menu_btn);
        TextView sabahNamaziTextView, ogleNamaziTextView, ikindiNamaziTextView, aksamNamaziTextView, yatsiNamaziTextView;
        sabahNamaziTextView = view.findViewById(R.id.txt_sabah_namazi);
        ogleNamaziTextView = view.findViewById(R.id.txt_ogle_namazi);
        ikindiNamaziTextView = view.findViewById(R.id.txt_ikindi_namazi);
        aksamNamaziTextView = view.findViewById(R.id.txt_aksam_namazi);
        yatsiNamaziTextView = view.findViewById(R.id.txt_yatsi_namazi);
        // AdsControl is built from the hosting activity, and the banner is loaded into the adView
        // that this layout inflated.
        AdsControl adsControl = new AdsControl(getActivity());
        adsControl.loadBanner(view.findViewById(R.id.adView));

        // Back is left to the activity, which leaves this menu or pops an earlier transaction.
        backButton.setOnClickListener(v -> getActivity().onBackPressed());
        // The prayer reaches the child only through its constructor; the tag
        // "TesbihatChildFragment" lets it be looked up later by findFragmentByTag.
        sabahNamaziTextView.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new TesbihatChildFragment(HangiNamaz.SABAH_NAMAZI), "TesbihatChildFragment");
            // A null back-stack name is allowed; putting the transaction on the stack is what lets
            // back bring this menu back instead of leaving the screen.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
        ogleNamaziTextView.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new TesbihatChildFragment(HangiNamaz.OGLE_NAMAZI), "TesbihatChildFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
        ikindiNamaziTextView.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new TesbihatChildFragment(HangiNamaz.IKINDI_NAMAZI), "TesbihatChildFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
        aksamNamaziTextView.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new TesbihatChildFragment(HangiNamaz.AKSAM_NAMAZI), "TesbihatChildFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
        yatsiNamaziTextView.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new TesbihatChildFragment(HangiNamaz.YATSI_NAMAZI), "TesbihatChildFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });


        return view;
    }
}
