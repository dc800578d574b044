/*
 * onCreate loads each row's sound index into ses, onCreateView builds the eleven rows from
 * parallel id and key arrays and wires every control, and onResume writes the sound names from ses
 * into the labels. The sound picker replaces this fragment and comes back through the back stack,
 * so onCreateView and onResume run again on return, while ses lives on in this instance and is
 * updated through setSes_1 to setSes_11. The view, soundList and ses are the state these steps
 * share.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification settings of the settings screen: the same rows and SettingDB keys as BildirimSelect
 * and BeginFragment3, without their onboarding steps. Row numbers 1 to 11 tie a switch, a sound row
 * and a ses entry together; rows 2, 3, 5, 7, 9 and 11 also have a minute label. Every change is
 * stored at once (the sound picker stores "tv_ses_" + row itself); the check button reschedules the
 * alarms and closes the screen.
 */
public class BildirimAyarlariFragment extends Fragment {

    /**
     * SWITCHES, SWITCH_KEYS, SOUND_ROWS, SOUND_LABELS and ses are parallel: index i is row i + 1,
     * so all five must keep eleven entries in the same order.
     */
    private static final int[] SWITCHES = {R.id.sw_vaktinde_1, R.id.sw_vaktinde_once_2, R.id.sw_gunese_3,
            R.id.sw_vaktinde_4, R.id.sw_vaktinde_once_5, R.id.sw_vaktinde_6, R.id.sw_vaktinde_once_7,
            R.id.sw_vaktinde_8, R.id.sw_vaktinde_once_9, R.id.sw_vaktinde_10, R.id.sw_vaktinde_once_11};
    private static final String[] SWITCH_KEYS = {"vaktinde_sabah", "vaktinde_once_sabah", "gunesten_once",
            "vaktinde_ogle", "vaktinde_once_ogle", "vaktinde_ikindi", "vaktinde_once_ikindi",
            "vaktinde_aksam", "vaktinde_once_aksam", "vaktinde_yatsi", "vaktinde_once_yatsi"};
    private static final int[] SOUND_ROWS = {R.id.tv_ses_degistir_1, R.id.tv_ses_degistir_2, R.id.tv_ses_degistir_3,
            R.id.tv_ses_degistir_4, R.id.tv_ses_degistir_5, R.id.tv_ses_degistir_6, R.id.tv_ses_degistir_7,
            R.id.tv_ses_degistir_8, R.id.tv_ses_degistir_9, R.id.tv_ses_degistir_10, R.id.tv_ses_degistir_11};
    private static final int[] SOUND_LABELS = {R.id.tv_ses_1, R.id.tv_ses_2, R.id.tv_ses_3, R.id.tv_ses_4,
            R.id.tv_ses_5, R.id.tv_ses_6, R.id.tv_ses_7, R.id.tv_ses_8, R.id.tv_ses_9, R.id.tv_ses_10, R.id.tv_ses_11};
    // Row 2 is the time before imsak and row 3 the time before sunrise, as VakitUpdateNew reads them.
    private static final int[] MINUTE_LABELS = {R.id.tv_dakika_2, R.id.tv_dakika_3, R.id.tv_dakika_5,
            R.id.tv_dakika_7, R.id.tv_dakika_9, R.id.tv_dakika_11};
    /**
     * Parallel to MINUTE_LABELS, e.g. tv_dakika_5 is stored under "ogle" and tv_dakika_11 under
     * "yatsi".
     */
    private static final String[] MINUTE_KEYS = {"imsak", "gunes", "ogle", "ikindi", "aksam", "yatsi"};

    /**
     * Kept because onResume, getSure and the popup listeners all reach the layout through it.
     */
    private View view;
    /**
     * Rebuilt from R.raw.sesler on each onCreateView; every ses value must be a valid index into
     * it for onResume.
     */
    private List<Sound> soundList;
    /**
     * Index into soundList per row; the defaults are those of BildirimSelect and the location
     * screens.
     */
    private final int[] ses = {6, 5, 5, 6, 5, 6, 5, 6, 5, 6, 5};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key for index i is "tv_ses_" + (i + 1), e.g. ses[0] reads tv_ses_1 and keeps 6 when
        // nothing is stored.
        for (int i = 0; i < ses.length; i++) {
            ses[i] = SettingDB.getInstance(getContext()).getSetting("tv_ses_" + (i + 1), ses[i]).getValue_int();
        }
    }

    /**
     * Runs again when the sound picker goes back, so every row is read from SettingDB again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_begin_fragment3, container, false);
        SettingDB settingDB = SettingDB.getInstance(view.getContext());

        // The whole sound list is parsed on the main thread each time the view is created.
        soundList = new Gson().fromJson(Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.sesler)),
                new TypeToken<ArrayList<Sound>>() {
                }.getType());

        for (int i = 0; i < SWITCHES.length; i++) {
            Switch sw = view.findViewById(SWITCHES[i]);
            String key = SWITCH_KEYS[i];
            // A key never stored counts as on, because 1 is passed as the default.
            sw.setChecked(settingDB.getSetting(key, 1).getValue_int() == 1);
            // The listener is attached after setChecked, so restoring the stored state does not
            // write it back; each change stores 1 or 0 at once.
            sw.setOnCheckedChangeListener((buttonView, isChecked) -> SettingDB.getInstance(buttonView.getContext()).duzenle(key, isChecked ? 1 : 0));

            // A fresh final copy of i + 1 per loop pass, since a lambda cannot capture the
            // changing loop counter.
            int row = i + 1;
            view.findViewById(SOUND_ROWS[i]).setOnClickListener(v -> startFragment(row));
        }
        for (int i = 0; i < MINUTE_LABELS.length; i++) {
            TextView tv_dakika = view.findViewById(MINUTE_LABELS[i]);
            String key = MINUTE_KEYS[i];
            // A minute key never stored shows and counts as 45.
            tv_dakika.setText(getSure(settingDB.getSetting(key, 45).getValue_int()));
            tv_dakika.setOnClickListener(v -> setPopupDakika(tv_dakika, key));
        }

        // The left arrow only goes back: changes are already stored, but the alarms are
        // rescheduled only by the right arrow.
        view.findViewById(R.id.iv_back_l).setOnClickListener(v -> getActivity().onBackPressed());
        view.findViewById(R.id.iv_back_r).setOnClickListener(v -> {
            // Alarms are rebuilt from the stored settings before the activity closes.
            VakitUpdateNew.getInstance(v.getContext()).setVakitlerUpdate();
            getActivity().finish();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after every onCreateView, including the one on return from the picker, so each
        // label shows the current ses entry; a space is appended to the name.
        for (int i = 0; i < SOUND_LABELS.length; i++) {
            ((TextView) view.findViewById(SOUND_LABELS[i])).setText(soundList.get(ses[i]).getName() + " ");
        }
    }

    /**
     * Mode 3 of SesSoundSelectFragment: SoundAdapter calls setSes_N with the choice, stores it and
     * goes back here.
     */
    private void startFragment(int row) {
        // This instance and the row go to the picker so it can call the matching setSes_N; replace
        // plus addToBackStack lets back restore this fragment.
        getFragmentManager().beginTransaction()
                .replace(R.id.main_container, new SesSoundSelectFragment(3, this, row), "SesSoundSelectFragment")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Same choices as BildirimSelect; one hour is stored as 1.
     */
    private void setPopupDakika(TextView textView, String key) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), textView);
        popupMenu.getMenuInflater().inflate(R.menu.popup_dakika, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            int dakika;
            switch (item.getItemId()) {
                case R.id.item_5:
                    dakika = 5;
                    break;
                case R.id.item_10:
                    dakika = 10;
                    break;
                case R.id.item_15:
                    dakika = 15;
                    break;
                case R.id.item_20:
                    dakika = 20;
                    break;
                case R.id.item_25:
                    dakika = 25;
                    break;
                case R.id.item_30:
                    dakika = 30;
                    break;
                case R.id.item_60:
                    dakika = 1;
                    break;
                // Any other item id stores 45.
                default:
                    dakika = 45;
                    break;
            }
            // The label and the stored value change together at once; there is no separate save
            // step.
            textView.setText(getSure(dakika));
            SettingDB.getInstance(view.getContext()).duzenle(key, dakika);
            return true;
        });
        popupMenu.show();
    }

    /**
     * 1 is one hour; values the popup does not offer show as 45 minutes.
     */
    private String getSure(int dakika) {
        // Checked first, because 1 is not among the minute values below and would otherwise show
        // as 45.
        if (dakika == 1) {
            return "1 " + Utility.getInstance(view.getContext()).getString(R.string.hours);
        }
        // e.g. a stored 40 shows as 45 minutes while the stored value itself stays 40.
        if (dakika != 5 && dakika != 10 && dakika != 15 && dakika != 20 && dakika != 25 && dakika != 30) {
            dakika = 45;
        }
        return dakika + " " + Utility.getInstance(view.getContext()).getString(R.string.minute);
    }

    /**
     * Each setter only writes row N into ses[N - 1]; the picker stores the choice, and onResume
     * shows the new name.
     */
    public void setSes_1(int ses_1) {
        ses[0] = ses_1;
    }

    public void setSes_2(int ses_2) {
        ses[1] = ses_2;
    }

    public void setSes_3(int ses_3) {
        ses[2] = ses_3;
    }

    public void setSes_4(int ses_4) {
        ses[3] = ses_4;
    }

    public void setSes_5(int ses_5) {
        ses[4] = ses_5;
    }

    public void setSes_6(int ses_6) {
        ses[5] = ses_6;
    }

    public void setSes_7(int ses_7) {
        ses[6] = ses_7;
    }

    public void setSes_8(int ses_8) {
        ses[7] = ses_8;
    }

    public void setSes_9(int ses_9) {
        ses[8] = ses_9;
    }

    public void setSes_10(int ses_10) {
        ses[9] = ses_10;
    }

    public void setSes_11(int ses_11) {
        ses[10] = ses_11;
    }
}
