/*
 * Dialog for the Friday silent-mode timing, opened when that switch in AyarlarFragment is turned
 * on. Two spinners share one five-entry list (off, 15, 30, 45, 60 minutes) and start at the stored
 * positions of cuma_sessiz_once and cuma_sessiz_sure. OK stores the chosen positions and refreshes
 * the schedule; the dismiss button turns the Friday setting back off.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;

import java.util.ArrayList;
import java.util.List;

public class CumaSessizDialogFragment extends DialogFragment {

    /**
     * Their selected positions, not minute counts, are what OK stores.
     */
    private Spinner sp_once, sp_sure;
    private AyarlarFragment ayarlarFragment;

    /**
     * Used when the framework re-creates the dialog; ayarlarFragment then stays null.
     */
    public CumaSessizDialogFragment() {

    }

    /**
     * ayarlarFragment is set only here. A dialog re-created through the no-argument constructor
     * has none, and its dismiss button then stores the switch's off value itself.
     */
    public CumaSessizDialogFragment(AyarlarFragment ayarlarFragment) {
       this.ayarlarFragment=ayarlarFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless, with the app's no-action-bar theme; onStart then sets the window size.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoActionBar);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then: full width, height wrapping
        // the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cuma_sessiz, container, false);
        sp_once=view.findViewById(R.id.sp_once);
        sp_sure=view.findViewById(R.id.sp_sure);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        Button btn_dismis = view.findViewById(R.id.btn_dismis);


        // Entry order defines the stored values: position 0 is off and position 2 is 30 minutes,
        // so inserting or reordering entries changes what saved numbers mean.
        final List<String> liste = new ArrayList<>();
        liste.add(getResources().getString(R.string.close));
        liste.add(getResources().getString(R.string._15_dk));
        liste.add(getResources().getString(R.string._30_dk));
        liste.add(getResources().getString(R.string._45_dk));
        liste.add(getResources().getString(R.string._60_dk));

        int once=SettingDB.getInstance(view.getContext()).getSetting("cuma_sessiz_once", 0).getValue_int();
        int sure=SettingDB.getInstance(view.getContext()).getSetting("cuma_sessiz_sure", 0).getValue_int();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(view.getContext(),R.layout.simple_spinner_item, liste);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_once.setAdapter(adapter);
        sp_sure.setAdapter(adapter);


        // A missing setting defaults to 0, which selects the first entry.
        sp_once.setSelection(once);
        sp_sure.setSelection(sure);


        btn_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                // With a parent, unchecking its switch runs that switch's listener, which stores 0
                // and refreshes when policy access is granted.
                if (ayarlarFragment != null) {
                    ayarlarFragment.setSwicthCuma();
                } else {
                    // Re-created without the parent: stores what the switch's off branch stores.
                    SettingDB.getInstance(view.getContext()).duzenle("is_cumada_sessiz",0);
                    VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both positions are written before the refresh, and is_cumada_sessiz itself was
                // already stored by the switch.
                SettingDB.getInstance(view.getContext()).duzenle("cuma_sessiz_once",sp_once.getSelectedItemPosition());
                SettingDB.getInstance(view.getContext()).duzenle("cuma_sessiz_sure",sp_sure.getSelectedItemPosition());
                VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();
                dismiss();
            }
        });

        return view;
    }
}
