/*
 * A first-run setup screen: it shows notification switches for each prayer slot, the lead time
 * before each prayer and the sound picked for each of eleven slots, then saves them all when the
 * user confirms. onCreateView binds every view, parses the sound catalogue from a raw JSON
 * resource, fills the lead-time labels from SettingDB and wires the back and confirm buttons; init
 * wires the lead-time popups and the sound pickers. The chosen sounds are kept as indexes in the
 * ses_N fields, which the public setters can change and onResume turns back into names. Lead times
 * chosen in a popup are written to SettingDB at once; switches and sounds are written only on
 * confirm, which then opens PaywallScreenMulti and finishes the activity.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ayarlar.SesSoundSelectFragment;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class BeginFragment3 extends Fragment {

    /**
     * Set only by the package constructor; the back button uses getActivity() when this is null.
     */
    private Activity activity;

    /**
     * The framework recreates fragments through a public no-arg constructor, and in that case
     * activity stays null.
     */
    public BeginFragment3() {
    }

    BeginFragment3(Activity activity) {
        this.activity = activity;
    }

    private View view;
    private ImageView iv_back_l;
    /**
     * Bound to R.id.iv_back_r, so the confirm action sits on the view with that id.
     */
    private Button iv_check;

    /**
     * The numeric suffix 1 to 11 ties each switch to the tv_ses_degistir_N picker and tv_ses_N
     * label with the same number, and to the setting keys written on confirm.
     */
    private Switch sw_vaktinde_1, sw_vaktinde_once_2, sw_gunese_3, sw_vaktinde_4, sw_vaktinde_once_5, sw_vaktinde_6, sw_vaktinde_once_7, sw_vaktinde_8, sw_vaktinde_once_9, sw_vaktinde_10, sw_vaktinde_once_11;
    /**
     * Only slots 2, 3, 5, 7, 9 and 11 have a lead-time label; on confirm they are saved under
     * imsak, gunes, ogle, ikindi, aksam and yatsi in that order.
     */
    private TextView tv_dakika_2, tv_dakika_3, tv_dakika_5, tv_dakika_7, tv_dakika_9, tv_dakika_11;
    private LinearLayout tv_ses_degistir_1, tv_ses_degistir_2, tv_ses_degistir_3, tv_ses_degistir_4, tv_ses_degistir_5, tv_ses_degistir_6, tv_ses_degistir_7, tv_ses_degistir_8, tv_ses_degistir_9, tv_ses_degistir_10, tv_ses_degistir_11;
    private TextView tv_ses_1, tv_ses_2, tv_ses_3, tv_ses_4, tv_ses_5, tv_ses_6, tv_ses_7, tv_ses_8, tv_ses_9, tv_ses_10, tv_ses_11;

    /**
     * Parsed fresh from R.raw.sesler on every onCreateView; the ses_N values are positions in this
     * list.
     */
    private List<Sound> soundList;

    /**
     * Each default is a position in soundList and must be below its size, or onResume throws
     * IndexOutOfBoundsException when it looks the name up.
     */
    private int ses_1 = 7, ses_2 = 4, ses_3 = 4, ses_4 = 6, ses_5 = 4, ses_6 = 6, ses_7 = 4, ses_8 = 6, ses_9 = 4, ses_10 = 6, ses_11 = 4;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_begin_fragment3, container, false);
        iv_back_l = view.findViewById(R.id.iv_back_l);
        iv_check = view.findViewById(R.id.iv_back_r);
        sw_vaktinde_1 = view.findViewById(R.id.sw_vaktinde_1);
        sw_vaktinde_once_2 = view.findViewById(R.id.sw_vaktinde_once_2);
        sw_gunese_3 = view.findViewById(R.id.sw_gunese_3);
        sw_vaktinde_4 = view.findViewById(R.id.sw_vaktinde_4);
        sw_vaktinde_once_5 = view.findViewById(R.id.sw_vaktinde_once_5);
        sw_vaktinde_6 = view.findViewById(R.id.sw_vaktinde_6);
        sw_vaktinde_once_7 = view.findViewById(R.id.sw_vaktinde_once_7);
        sw_vaktinde_8 = view.findViewById(R.id.sw_vaktinde_8);
        sw_vaktinde_once_9 = view.findViewById(R.id.sw_vaktinde_once_9);
        sw_vaktinde_10 = view.findViewById(R.id.sw_vaktinde_10);
        sw_vaktinde_once_11 = view.findViewById(R.id.sw_vaktinde_once_11);
        tv_dakika_2 = view.findViewById(R.id.tv_dakika_2);
        tv_dakika_3 = view.findViewById(R.id.tv_dakika_3);
        tv_dakika_5 = view.findViewById(R.id.tv_dakika_5);
        tv_dakika_7 = view.findViewById(R.id.tv_dakika_7);
        tv_dakika_9 = view.findViewById(R.id.tv_dakika_9);
        tv_dakika_11 = view.findViewById(R.id.tv_dakika_11);
        tv_ses_degistir_1 = view.findViewById(R.id.tv_ses_degistir_1);
        tv_ses_degistir_2 = view.findViewById(R.id.tv_ses_degistir_2);
        tv_ses_degistir_3 = view.findViewById(R.id.tv_ses_degistir_3);
        tv_ses_degistir_4 = view.findViewById(R.id.tv_ses_degistir_4);
        tv_ses_degistir_5 = view.findViewById(R.id.tv_ses_degistir_5);
        tv_ses_degistir_6 = view.findViewById(R.id.tv_ses_degistir_6);
        tv_ses_degistir_7 = view.findViewById(R.id.tv_ses_degistir_7);
        tv_ses_degistir_8 = view.findViewById(R.id.tv_ses_degistir_8);
        tv_ses_degistir_9 = view.findViewById(R.id.tv_ses_degistir_9);
        tv_ses_degistir_10 = view.findViewById(R.id.tv_ses_degistir_10);
        tv_ses_degistir_11 = view.findViewById(R.id.tv_ses_degistir_11);
        tv_ses_1 = view.findViewById(R.id.tv_ses_1);
        tv_ses_2 = view.findViewById(R.id.tv_ses_2);
        tv_ses_3 = view.findViewById(R.id.tv_ses_3);
        tv_ses_4 = view.findViewById(R.id.tv_ses_4);
        tv_ses_5 = view.findViewById(R.id.tv_ses_5);
        tv_ses_6 = view.findViewById(R.id.tv_ses_6);
        tv_ses_7 = view.findViewById(R.id.tv_ses_7);
        tv_ses_8 = view.findViewById(R.id.tv_ses_8);
        tv_ses_9 = view.findViewById(R.id.tv_ses_9);
        tv_ses_10 = view.findViewById(R.id.tv_ses_10);
        tv_ses_11 = view.findViewById(R.id.tv_ses_11);

        Gson gson = new Gson();
        // Reads the raw resource into one JSON string; the anonymous TypeToken subclass keeps the
        // element type Sound, which a plain ArrayList.class would lose to erasure.
        String jsonDataSesler = Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.sesler));
        soundList = gson.fromJson(jsonDataSesler, new TypeToken<ArrayList<Sound>>() {
        }.getType());

        // Replaces the container with BeginFragment2 without adding to the back stack, so this
        // screen cannot be returned to with the back key.
        iv_back_l.setOnClickListener(view -> {
            BeginFragment2 beginFragment2 = new BeginFragment2(activity != null ? activity : getActivity());
            getFragmentManager().beginTransaction().replace(R.id.main_container, beginFragment2).commit();
        });

        // Stored values use a default of 45 for missing keys (30 for gunes), and getSure turns
        // each value into the text that getConverterDk later parses back on confirm.
        tv_dakika_2.setText(getSure(SettingDB.getInstance(view.getContext()).getSetting("imsak", 45).getValue_int()));
        tv_dakika_3.setText(getSure(SettingDB.getInstance(view.getContext()).getSetting("gunes", 30).getValue_int()));
        tv_dakika_5.setText(getSure(SettingDB.getInstance(view.getContext()).getSetting("ogle", 45).getValue_int()));
        tv_dakika_7.setText(getSure(SettingDB.getInstance(view.getContext()).getSetting("ikindi", 45).getValue_int()));
        tv_dakika_9.setText(getSure(SettingDB.getInstance(view.getContext()).getSetting("aksam", 45).getValue_int()));
        tv_dakika_11.setText(getSure(SettingDB.getInstance(view.getContext()).getSetting("yatsi", 45).getValue_int()));

        // On confirm all settings are written before the activity is finished, since after
        // finish() the views and their state are no longer available.
        iv_check.setOnClickListener(view -> {
            SettingDB.getInstance(view.getContext()).duzenle("firstOpen", 0);

            // Each switch is stored as 1 when checked and 0 otherwise, through
            // getBooleanConvertInt.
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_sabah", getBooleanConvertInt(sw_vaktinde_1.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_once_sabah", getBooleanConvertInt(sw_vaktinde_once_2.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("gunesten_once", getBooleanConvertInt(sw_gunese_3.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_ogle", getBooleanConvertInt(sw_vaktinde_4.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_once_ogle", getBooleanConvertInt(sw_vaktinde_once_5.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_ikindi", getBooleanConvertInt(sw_vaktinde_6.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_once_ikindi", getBooleanConvertInt(sw_vaktinde_once_7.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_aksam", getBooleanConvertInt(sw_vaktinde_8.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_once_aksam", getBooleanConvertInt(sw_vaktinde_once_9.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_yatsi", getBooleanConvertInt(sw_vaktinde_10.isChecked()));
            SettingDB.getInstance(view.getContext()).duzenle("vaktinde_once_yatsi", getBooleanConvertInt(sw_vaktinde_once_11.isChecked()));

            // Lead times are taken from the label text rather than from a field, so every label
            // must start with its number; the values written here match what the popups already
            // stored.
            SettingDB.getInstance(view.getContext()).duzenle("imsak", getConverterDk(tv_dakika_2.getText().toString()));
            SettingDB.getInstance(view.getContext()).duzenle("gunes", getConverterDk(tv_dakika_3.getText().toString()));
            SettingDB.getInstance(view.getContext()).duzenle("ogle", getConverterDk(tv_dakika_5.getText().toString()));
            SettingDB.getInstance(view.getContext()).duzenle("ikindi", getConverterDk(tv_dakika_7.getText().toString()));
            SettingDB.getInstance(view.getContext()).duzenle("aksam", getConverterDk(tv_dakika_9.getText().toString()));
            SettingDB.getInstance(view.getContext()).duzenle("yatsi", getConverterDk(tv_dakika_11.getText().toString()));

            // Sound choices are stored as indexes into soundList, not as names, under keys
            // tv_ses_1 to tv_ses_11.
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_1", ses_1);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_2", ses_2);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_3", ses_3);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_4", ses_4);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_5", ses_5);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_6", ses_6);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_7", ses_7);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_8", ses_8);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_9", ses_9);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_10", ses_10);
            SettingDB.getInstance(view.getContext()).duzenle("tv_ses_11", ses_11);

            // Saves the first-open flag in preferences under the key held in
            // Strings.prefFirstOpen.
            Prefs.putBoolean(Strings.prefFirstOpen, true);

            // finish() removes this activity after the paywall is started, so back from the
            // paywall does not land on the setup screen again.
            startActivity(new Intent(getActivity(), PaywallScreenMulti.class));
            getActivity().finish();
        });
        init();
        return view;
    }

    /**
     * Maps a stored lead time to its label: 1 means one hour, 5 to 30 show that many minutes, and
     * every other value, including 45, 0 or 60, shows 45 minutes. For example, a stored 20 gives
     * "20 " plus the minute string.
     */
    private String getSure(int dakika) {
        switch (dakika) {
            case 1:
                return "1 " + Utility.getInstance(view.getContext()).getString(R.string.hours);
            case 5:
                return "5 " + Utility.getInstance(view.getContext()).getString(R.string.minute);
            case 10:
                return "10 " + Utility.getInstance(view.getContext()).getString(R.string.minute);
            case 15:
                return "15 " + Utility.getInstance(view.getContext()).getString(R.string.minute);
            case 20:
                return "20 " + Utility.getInstance(view.getContext()).getString(R.string.minute);
            case 25:
                return "25 " + Utility.getInstance(view.getContext()).getString(R.string.minute);
            case 30:
                return "30 " + Utility.getInstance(view.getContext()).getString(R.string.minute);
            default:
                return "45 " + Utility.getInstance(view.getContext()).getString(R.string.minute);
        }
    }

    // Reads the leading number of a label such as "15 ..." back into its stored value
    private int getConverterDk(String sure) {
        // Takes the first two characters and trims them, so "5 dk" gives "5 " and then 5, "15 dk"
        // gives 15, and the one-hour label "1 ..." gives 1. A label shorter than two characters
        // throws StringIndexOutOfBoundsException, and a non-numeric start throws
        // NumberFormatException. A number outside the known set becomes 45.
        int subFormat = Integer.valueOf(sure.substring(0, 2).trim());
        switch (subFormat) {
            case 1:
                return 1;
            case 5:
                return 5;
            case 10:
                return 10;
            case 15:
                return 15;
            case 20:
                return 20;
            case 25:
                return 25;
            case 30:
                return 30;
            default:
                return 45;
        }
    }

    /**
     * Runs after all views are bound; it attaches a popup to each lead-time label and a sound
     * picker to each of the eleven tv_ses_degistir rows.
     */
    private void init() {
        tv_dakika_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupDakika(tv_dakika_2, "imsak");
            }
        });
        tv_dakika_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupDakika(tv_dakika_3, "gunes");
            }
        });
        tv_dakika_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupDakika(tv_dakika_5, "ogle");
            }
        });
        tv_dakika_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupDakika(tv_dakika_7, "ikindi");
            }
        });
        tv_dakika_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupDakika(tv_dakika_9, "aksam");
            }
        });
        tv_dakika_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopupDakika(tv_dakika_11, "yatsi");
            }
        });
        // The slot number passed to startFragment identifies which ses_N the sound picker is
        // choosing for.
        tv_ses_degistir_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(1);
            }
        });
        tv_ses_degistir_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(2);
            }
        });
        tv_ses_degistir_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(3);
            }
        });
        tv_ses_degistir_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(4);
            }
        });
        tv_ses_degistir_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(5);
            }
        });
        tv_ses_degistir_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(6);
            }
        });
        tv_ses_degistir_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(7);
            }
        });
        tv_ses_degistir_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(8);
            }
        });
        tv_ses_degistir_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(9);
            }
        });
        tv_ses_degistir_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(10);
            }
        });
        tv_ses_degistir_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(11);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground, so a sound chosen in
        // SesSoundSelectFragment through a setSes_N call shows here when the back stack is popped.
        // The name has a trailing space appended.
        tv_ses_1.setText(soundList.get(ses_1).getName() + " ");
        tv_ses_2.setText(soundList.get(ses_2).getName() + " ");
        tv_ses_3.setText(soundList.get(ses_3).getName() + " ");
        tv_ses_4.setText(soundList.get(ses_4).getName() + " ");
        tv_ses_5.setText(soundList.get(ses_5).getName() + " ");
        tv_ses_6.setText(soundList.get(ses_6).getName() + " ");
        tv_ses_7.setText(soundList.get(ses_7).getName() + " ");
        tv_ses_8.setText(soundList.get(ses_8).getName() + " ");
        tv_ses_9.setText(soundList.get(ses_9).getName() + " ");
        tv_ses_10.setText(soundList.get(ses_10).getName() + " ");
        tv_ses_11.setText(soundList.get(ses_11).getName() + " ");

    }

    private void startFragment(int number) {
        // Uses getFragmentManager(), the manager that also holds this fragment, so the picker
        // replaces this screen in the same container.
        final FragmentTransaction tx = getFragmentManager().beginTransaction();
        // The picker receives this fragment and the slot number; the tag lets the manager find it
        // by the name "SesSoundSelectFragment".
        tx.replace(R.id.main_container, new SesSoundSelectFragment(2, this, number), "SesSoundSelectFragment");
        // Adding to the back stack means back returns to this fragment, which then runs onResume
        // and refreshes the sound labels.
        tx.addToBackStack(null);
        tx.commit();
    }

    /**
     * Shows the popup_dakika menu anchored at the tapped label, then updates that label and stores
     * the chosen lead time under key.
     */
    private void setPopupDakika(TextView textView, String key) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), textView);
        popupMenu.getMenuInflater().inflate(R.menu.popup_dakika, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int menuItemId;
                // The stored number matches getSure: item_60 is stored as 1 and shown as one hour,
                // so getConverterDk reads "1 ..." back as 1. An unknown item stores 45 but leaves
                // the label unchanged.
                switch (item.getItemId()) {
                    case R.id.item_5:
                        menuItemId = 5;
                        textView.setText("5 " + Utility.getInstance(view.getContext()).getString(R.string.minute));
                        break;
                    case R.id.item_10:
                        menuItemId = 10;
                        textView.setText("10 " + Utility.getInstance(view.getContext()).getString(R.string.minute));
                        break;
                    case R.id.item_15:
                        menuItemId = 15;
                        textView.setText("15 " + Utility.getInstance(view.getContext()).getString(R.string.minute));
                        break;
                    case R.id.item_20:
                        menuItemId = 20;
                        textView.setText("20 " + Utility.getInstance(view.getContext()).getString(R.string.minute));
                        break;
                    case R.id.item_25:
                        menuItemId = 25;
                        textView.setText("25 " + Utility.getInstance(view.getContext()).getString(R.string.minute));
                        break;
                    case R.id.item_30:
                        menuItemId = 30;
                        textView.setText("30 " + Utility.getInstance(view.getContext()).getString(R.string.minute));
                        break;
                    case R.id.item_45:
                        menuItemId = 45;
                        textView.setText("45 " + Utility.getInstance(view.getContext()).getString(R.string.minute));
                        break;
                    case R.id.item_60:
                        menuItemId = 1;
                        textView.setText("1 " + Utility.getInstance(view.getContext()).getString(R.string.hours));
                        break;
                    default:
                        menuItemId = 45;
                        break;

                }
                // Written at once rather than on confirm, so a lead time chosen here stays saved
                // even if the user goes back without confirming.
                SettingDB.getInstance(view.getContext()).duzenle(key, menuItemId);
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Each setter changes only the index; the visible name changes on the next onResume, and the
     * index reaches SettingDB only when confirm is pressed.
     */
    public void setSes_1(int ses_1) {
        this.ses_1 = ses_1;
    }

    public void setSes_2(int ses_2) {
        this.ses_2 = ses_2;
    }

    public void setSes_3(int ses_3) {
        this.ses_3 = ses_3;
    }

    public void setSes_4(int ses_4) {
        this.ses_4 = ses_4;
    }

    public void setSes_5(int ses_5) {
        this.ses_5 = ses_5;
    }

    public void setSes_6(int ses_6) {
        this.ses_6 = ses_6;
    }

    public void setSes_7(int ses_7) {
        this.ses_7 = ses_7;
    }

    public void setSes_8(int ses_8) {
        this.ses_8 = ses_8;
    }

    public void setSes_9(int ses_9) {
        this.ses_9 = ses_9;
    }

    public void setSes_10(int ses_10) {
        this.ses_10 = ses_10;
    }

    public void setSes_11(int ses_11) {
        this.ses_11 = ses_11;
    }

    /**
     * Turns a switch state into the 1 or 0 stored in SettingDB.
     */
    private int getBooleanConvertInt(boolean checked) {
        int check;
        if (checked) check = 1;
        else check = 0;
        return check;
    }
}
