/*
 * Dialog with five spinners, one for each of sabah, ogle, ikindi, aksam and yatsi. Each spinner
 * offers closed or 15, 30, 45 or 60 minutes. OK stores each selected position (0-4) as an int
 * under the matching "sessiz_" key and then refreshes through VakitUpdateNew. Cancel stores no
 * spinner values and turns the silent-at-prayer switch off.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;

import java.util.ArrayList;
import java.util.List;

public class VaktindeSessizDialogFragment extends DialogFragment {
    /**
     * A single adapter serves all five spinners because they show the same choices.
     */
    private ArrayAdapter<String> adapter;
    /**
     * The settings parent whose switch is reset on cancel; it is null when the dialog is
     * re-created.
     */
    private AyarlarFragment ayarlarFragment;

    public VaktindeSessizDialogFragment() {
        super();
    }

    /**
     * The cancel button calls back into this fragment; a dialog re-created through the no-argument
     * constructor has none and stores the switch's off value itself.
     */
    public VaktindeSessizDialogFragment(AyarlarFragment ayarlarFragment) {
        this.ayarlarFragment = ayarlarFragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // -2 is WRAP_CONTENT, so the height fits the content while the width fills the screen; the
        // window exists by onStart.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -2 );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaktinde_sesisiz, container,false);

        Spinner sp_sabah = view.findViewById(R.id.sp_sabah);
        Spinner sp_ogle = view.findViewById(R.id.sp_ogle);
        Spinner sp_ikindi = view.findViewById(R.id.sp_ikindi);
        Spinner sp_aksam = view.findViewById(R.id.sp_aksam);
        Spinner sp_yatsi = view.findViewById(R.id.sp_yatsi);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        Button btn_dismis = view.findViewById(R.id.btn_dismis);



        // The list order defines the stored values: index 0 is closed, 1 is 15 minutes and so on
        // up to 4 for 60 minutes.
        List<String> dk = new ArrayList<>();
        dk.add(getResources().getString(R.string.close));
        dk.add(getResources().getString(R.string._15_dk));
        dk.add(getResources().getString(R.string._30_dk));
        dk.add(getResources().getString(R.string._45_dk));
        dk.add(getResources().getString(R.string._60_dk));

        // A missing setting gives 0, so its spinner starts on the closed option.
        int value_int_sabah = SettingDB.getInstance(view.getContext()).getSetting("sessiz_sabah",0).getValue_int();
        int value_int_ogle = SettingDB.getInstance(view.getContext()).getSetting("sessiz_ogle",0).getValue_int();
        int value_int_ikindi = SettingDB.getInstance(view.getContext()).getSetting("sessiz_ikindi",0).getValue_int();
        int value_int_aksam = SettingDB.getInstance(view.getContext()).getSetting("sessiz_aksam",0).getValue_int();
        int value_int_yatsi = SettingDB.getInstance(view.getContext()).getSetting("sessiz_yatsi",0).getValue_int();


        adapter = new ArrayAdapter<>(view.getContext(),R.layout.simple_spinner_item, dk);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_sabah.setAdapter(adapter);
        sp_ogle.setAdapter(adapter);
        sp_ikindi.setAdapter(adapter);
        sp_aksam.setAdapter(adapter);
        sp_yatsi.setAdapter(adapter);
        // Works because the stored values are the same positions that btn_ok writes.
        sp_sabah.setSelection(value_int_sabah);
        sp_ogle.setSelection(value_int_ogle);
        sp_ikindi.setSelection(value_int_ikindi);
        sp_aksam.setSelection(value_int_aksam);
        sp_yatsi.setSelection(value_int_yatsi);

        btn_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel saves no spinner value; only the switch is turned off before the dialog
                // closes.
                if (ayarlarFragment != null) {
                    ayarlarFragment.setSwicthVakit();
                } else {
                    // Re-created without the parent: stores what the switch's off branch stores.
                    SettingDB.getInstance(v.getContext()).duzenle("is_vakitler_sessiz",0);
                    VakitUpdateNew.getInstance(v.getContext()).setVakitlerUpdate();
                }
                dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position, not minutes; choosing 30 minutes, for example, stores 2.
                SettingDB.getInstance(view.getContext()).duzenle("sessiz_sabah",sp_sabah.getSelectedItemPosition());
                SettingDB.getInstance(view.getContext()).duzenle("sessiz_ogle",sp_ogle.getSelectedItemPosition());
                SettingDB.getInstance(view.getContext()).duzenle("sessiz_ikindi",sp_ikindi.getSelectedItemPosition());
                SettingDB.getInstance(view.getContext()).duzenle("sessiz_aksam",sp_aksam.getSelectedItemPosition());
                SettingDB.getInstance(view.getContext()).duzenle("sessiz_yatsi",sp_yatsi.getSelectedItemPosition());
                // Runs after all five keys are written, so the refresh sees the complete set.
                VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();

                // dismiss() pops the back-stack entry that showed this dialog; the host's back
                // press would also close MainActivity (finishAffinity).
                dismiss();
            }
        });


        return view;
    }
}
