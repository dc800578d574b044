/*
 * Shows a settings screen of eleven notification rows, each with an on/off switch and a sound row,
 * six of which also carry a minutes label, and writes them all to SettingDB when the check button
 * is tapped. init binds the views, fills the minute labels from stored values and wires the
 * listeners, while onResume reloads the per-row sound choices that SesSoundSelectActivity stores.
 * A minute label is changed through a popup that stores the choice at once, and the check button
 * later parses the label text back into the same key. Saving then sets the first-open flags, opens
 * PaywallScreenMulti and closes this screen.
 */
package com.renviren.namazvakitleri.nvui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BildirimSelect extends AppCompatActivity {

    private ImageView iv_back_l;
    private Button iv_check;

    /**
     * Switches are numbered by screen row, and the check handler maps each number to its setting
     * key, for example row 3 to gunesten_once. Nothing here reads stored switch states back, so
     * they open in whatever state the layout gives them.
     */
    private Switch sw_vaktinde_1,sw_vaktinde_once_2,sw_gunese_3,sw_vaktinde_4,sw_vaktinde_once_5,sw_vaktinde_6,sw_vaktinde_once_7,sw_vaktinde_8,sw_vaktinde_once_9,sw_vaktinde_10,sw_vaktinde_once_11;
    /**
     * Only rows 2, 3, 5, 7, 9 and 11 have a minute label, and its text is what the check handler
     * parses and saves for that row.
     */
    private TextView tv_dakika_2,tv_dakika_3,tv_dakika_5,tv_dakika_7,tv_dakika_9,tv_dakika_11;

    private LinearLayout tv_ses_degistir_1,tv_ses_degistir_2,tv_ses_degistir_3,tv_ses_degistir_4,tv_ses_degistir_5,tv_ses_degistir_6,tv_ses_degistir_7,tv_ses_degistir_8,tv_ses_degistir_9,tv_ses_degistir_10,tv_ses_degistir_11;
    private TextView tv_ses_1,tv_ses_2,tv_ses_3,tv_ses_4,tv_ses_5,tv_ses_6,tv_ses_7,tv_ses_8,tv_ses_9,tv_ses_10,tv_ses_11;

    /**
     * Sound choice per row, saved under tv_ses_1 to tv_ses_11. Rows whose switch is an
     * sw_vaktinde_ switch start at 6 and the other rows at 5, and onResume replaces these starting
     * values with what getSetting returns.
     */
    private int ses_1=6;
    private int ses_2=5;
    private int ses_3=5;
    private int ses_4=6;
    private int ses_5=5;
    private int ses_6=6;
    private int ses_7=5;
    private int ses_8=6;
    private int ses_9=5;
    private int ses_10=6;
    private int ses_11=5;
    private List<Sound> soundList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bildirim_select);
        // On API 30 and up the layout draws behind the system bars and the status bar is made
        // transparent. Older versions get a white status bar instead.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            this.getWindow().setDecorFitsSystemWindows(false);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        }else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        // init must run after setContentView because every lookup in it searches this layout.
        init();

    }

    /**
     * The sound picker stores its choice under "tv_ses_" + row, so the ses_ fields are read again
     * each time this screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ses_1=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_1",ses_1).getValue_int();
        ses_2=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_2",ses_2).getValue_int();
        ses_3=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_3",ses_3).getValue_int();
        ses_4=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_4",ses_4).getValue_int();
        ses_5=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_5",ses_5).getValue_int();
        ses_6=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_6",ses_6).getValue_int();
        ses_7=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_7",ses_7).getValue_int();
        ses_8=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_8",ses_8).getValue_int();
        ses_9=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_9",ses_9).getValue_int();
        ses_10=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_10",ses_10).getValue_int();
        ses_11=SettingDB.getInstance(BildirimSelect.this).getSetting("tv_ses_11",ses_11).getValue_int();
    }

    private void init() {
        iv_back_l=findViewById(R.id.iv_back_l);
        // The confirm button is the view with id iv_back_r.
        iv_check=findViewById(R.id.iv_back_r);
        sw_vaktinde_1=findViewById(R.id.sw_vaktinde_1);
        sw_vaktinde_once_2=findViewById(R.id.sw_vaktinde_once_2);
        sw_gunese_3=findViewById(R.id.sw_gunese_3);
        sw_vaktinde_4=findViewById(R.id.sw_vaktinde_4);
        sw_vaktinde_once_5=findViewById(R.id.sw_vaktinde_once_5);
        sw_vaktinde_6=findViewById(R.id.sw_vaktinde_6);
        sw_vaktinde_once_7=findViewById(R.id.sw_vaktinde_once_7);
        sw_vaktinde_8=findViewById(R.id.sw_vaktinde_8);
        sw_vaktinde_once_9=findViewById(R.id.sw_vaktinde_once_9);
        sw_vaktinde_10=findViewById(R.id.sw_vaktinde_10);
        sw_vaktinde_once_11=findViewById(R.id.sw_vaktinde_once_11);
        tv_dakika_2=findViewById(R.id.tv_dakika_2);
        tv_dakika_3=findViewById(R.id.tv_dakika_3);
        tv_dakika_5=findViewById(R.id.tv_dakika_5);
        tv_dakika_7=findViewById(R.id.tv_dakika_7);
        tv_dakika_9=findViewById(R.id.tv_dakika_9);
        tv_dakika_11=findViewById(R.id.tv_dakika_11);

        tv_ses_degistir_1=findViewById(R.id.tv_ses_degistir_1);
        tv_ses_degistir_2=findViewById(R.id.tv_ses_degistir_2);
        tv_ses_degistir_3=findViewById(R.id.tv_ses_degistir_3);
        tv_ses_degistir_4=findViewById(R.id.tv_ses_degistir_4);
        tv_ses_degistir_5=findViewById(R.id.tv_ses_degistir_5);
        tv_ses_degistir_6=findViewById(R.id.tv_ses_degistir_6);
        tv_ses_degistir_7=findViewById(R.id.tv_ses_degistir_7);
        tv_ses_degistir_8=findViewById(R.id.tv_ses_degistir_8);
        tv_ses_degistir_9=findViewById(R.id.tv_ses_degistir_9);
        tv_ses_degistir_10=findViewById(R.id.tv_ses_degistir_10);
        tv_ses_degistir_11=findViewById(R.id.tv_ses_degistir_11);

        tv_ses_1=findViewById(R.id.tv_ses_1);
        tv_ses_2=findViewById(R.id.tv_ses_2);
        tv_ses_3=findViewById(R.id.tv_ses_3);
        tv_ses_4=findViewById(R.id.tv_ses_4);
        tv_ses_5=findViewById(R.id.tv_ses_5);
        tv_ses_6=findViewById(R.id.tv_ses_6);
        tv_ses_7=findViewById(R.id.tv_ses_7);
        tv_ses_8=findViewById(R.id.tv_ses_8);
        tv_ses_9=findViewById(R.id.tv_ses_9);
        tv_ses_10=findViewById(R.id.tv_ses_10);
        tv_ses_11=findViewById(R.id.tv_ses_11);

        Type listType = new TypeToken<ArrayList<Sound>>() {}.getType();
        soundList = new Gson().fromJson(Utility.getInstance(BildirimSelect.this).convertJsonData(getResources().openRawResource(R.raw.sesler)), listType);


        // Back closes the screen without saving switches or sounds. Only minute choices made in
        // the popup have already been stored.
        iv_back_l.setOnClickListener(view -> finish());
        // Stored offsets become label text through getSure. imsak, ogle, ikindi, aksam and yatsi
        // pass 45 as the second argument of getSetting, and gunes passes 30.
        tv_dakika_2.setText(getSure(SettingDB.getInstance(BildirimSelect.this).getSetting("imsak",45).getValue_int()));
        tv_dakika_3.setText(getSure(SettingDB.getInstance(BildirimSelect.this).getSetting("gunes",30).getValue_int()));
        tv_dakika_5.setText(getSure(SettingDB.getInstance(BildirimSelect.this).getSetting("ogle",45).getValue_int()));
        tv_dakika_7.setText(getSure(SettingDB.getInstance(BildirimSelect.this).getSetting("ikindi",45).getValue_int()));
        tv_dakika_9.setText(getSure(SettingDB.getInstance(BildirimSelect.this).getSetting("aksam",45).getValue_int()));
        tv_dakika_11.setText(getSure(SettingDB.getInstance(BildirimSelect.this).getSetting("yatsi",45).getValue_int()));

        // The check button saves every row in one pass: switches first, then minute offsets, then
        // sounds, each through its own duzenle call.
        iv_check.setOnClickListener(view ->
        {

            // firstOpen is written as 0 before any other setting in this handler.
            SettingDB.getInstance(BildirimSelect.this).duzenle("firstOpen",0);

            // Switch states are stored as 1 for on and 0 for off, through getBooleanConvertInt.
            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_sabah",getBooleanConvertInt(sw_vaktinde_1.isChecked()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_once_sabah",getBooleanConvertInt(sw_vaktinde_once_2.isChecked()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("gunesten_once",getBooleanConvertInt(sw_gunese_3.isChecked()));

            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_ogle",getBooleanConvertInt(sw_vaktinde_4.isChecked()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_once_ogle",getBooleanConvertInt(sw_vaktinde_once_5.isChecked()));

            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_ikindi",getBooleanConvertInt(sw_vaktinde_6.isChecked()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_once_ikindi",getBooleanConvertInt(sw_vaktinde_once_7.isChecked()));


            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_aksam",getBooleanConvertInt(sw_vaktinde_8.isChecked()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_once_aksam",getBooleanConvertInt(sw_vaktinde_once_9.isChecked()));

            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_yatsi",getBooleanConvertInt(sw_vaktinde_10.isChecked()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("vaktinde_once_yatsi",getBooleanConvertInt(sw_vaktinde_once_11.isChecked()));

            // Each minute label is parsed back by getConverterDk. A label reading "1 " plus the
            // hours string is therefore stored as 1, the same number the popup stored for that
            // key.
            SettingDB.getInstance(BildirimSelect.this).duzenle("imsak",getConverterDk(tv_dakika_2.getText().toString()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("gunes",getConverterDk(tv_dakika_3.getText().toString()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("ogle",getConverterDk(tv_dakika_5.getText().toString()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("ikindi",getConverterDk(tv_dakika_7.getText().toString()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("aksam",getConverterDk(tv_dakika_9.getText().toString()));
            SettingDB.getInstance(BildirimSelect.this).duzenle("yatsi",getConverterDk(tv_dakika_11.getText().toString()));

            // The ses_ fields are loaded from the stored settings in onResume, so rows never
            // changed keep their stored choice.
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_1",ses_1);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_2",ses_2);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_3",ses_3);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_4",ses_4);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_5",ses_5);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_6",ses_6);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_7",ses_7);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_8",ses_8);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_9",ses_9);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_10",ses_10);
            SettingDB.getInstance(BildirimSelect.this).duzenle("tv_ses_11",ses_11);

            // After saving, the first-open preference is set and the paywall screen is started.
            // finish then removes this screen, so back does not return to it.
            Prefs.putBoolean(Strings.prefFirstOpen, true);
            Intent intent=new Intent(BildirimSelect.this, PaywallScreenMulti.class);
            startActivity(intent);
            finish();

        });
        // Listeners are attached only after every view above has been bound, since the lambdas
        // read those fields.
        initTwo();
    }

    /**
     * Each minute label opens a popup tied to its own setting key. Each sound row opens the picker
     * with its row number, 1 to 11, matching the ses_ field of that row.
     */
    private void initTwo() {
        tv_dakika_2.setOnClickListener(view -> setPopupDakika(tv_dakika_2,"imsak"));
        tv_dakika_3.setOnClickListener(view -> setPopupDakika(tv_dakika_3,"gunes"));
        tv_dakika_5.setOnClickListener(view -> setPopupDakika(tv_dakika_5,"ogle"));
        tv_dakika_7.setOnClickListener(view -> setPopupDakika(tv_dakika_7,"ikindi"));
        tv_dakika_9.setOnClickListener(view -> setPopupDakika(tv_dakika_9,"aksam"));
        tv_dakika_11.setOnClickListener(view -> setPopupDakika(tv_dakika_11,"yatsi"));
        tv_ses_degistir_1.setOnClickListener(view -> startFragment(1));
        tv_ses_degistir_2.setOnClickListener(view -> startFragment(2));
        tv_ses_degistir_3.setOnClickListener(view -> startFragment(3));

        tv_ses_degistir_4.setOnClickListener(view -> startFragment(4));
        tv_ses_degistir_5.setOnClickListener(view -> startFragment(5));

        tv_ses_degistir_6.setOnClickListener(view -> startFragment(6));

        tv_ses_degistir_7.setOnClickListener(view -> startFragment(7));

        tv_ses_degistir_8.setOnClickListener(view -> startFragment(8));
        tv_ses_degistir_9.setOnClickListener(view -> startFragment(9));
        tv_ses_degistir_10.setOnClickListener(view -> startFragment(10));
        tv_ses_degistir_11.setOnClickListener(view -> startFragment(11));

    }

    /**
     * Opens SesSoundSelectActivity with "key" set to "1" and the row passed as a string. The
     * picker's stored choice reaches this screen through onResume when the picker closes.
     */
    private void startFragment(int i) {
        Intent intent=new Intent(BildirimSelect.this, SesSoundSelectActivity.class);
        intent.putExtra("key","1");
        intent.putExtra("row",String.valueOf(i));
        startActivity(intent);
    }
    private void setPopupDakika(TextView textView,String key) {
        // The popup is anchored to the tapped label and filled from R.menu.popup_dakika. It is
        // built with the application context, not the activity.
        PopupMenu popupMenu = new PopupMenu(getApplicationContext(), textView);
        popupMenu.getMenuInflater().inflate(R.menu.popup_dakika, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Unknown items leave the text unchanged and store the 45 minute default
                int quantity = 45;
                // Each item both rewrites the label and sets the number to store. item_45 needs no
                // assignment because quantity already holds 45.
                switch (item.getItemId()) {
                    case R.id.item_10:
                        textView.setText("10 "+Utility.getInstance(getApplicationContext()).getString(R.string.minute));
                        quantity = 10;
                        break;
                    case R.id.item_15:
                        textView.setText("15 "+Utility.getInstance(getApplicationContext()).getString(R.string.minute));
                        quantity = 15;
                        break;
                    case R.id.item_20:
                        textView.setText("20 "+Utility.getInstance(getApplicationContext()).getString(R.string.minute));
                        quantity = 20;
                        break;
                    case R.id.item_25:
                        textView.setText("25 "+Utility.getInstance(getApplicationContext()).getString(R.string.minute));
                        quantity = 25;
                        break;
                    case R.id.item_30:
                        textView.setText("30 "+Utility.getInstance(getApplicationContext()).getString(R.string.minute));
                        quantity = 30;
                        break;
                    case R.id.item_45:
                        textView.setText("45 "+Utility.getInstance(getApplicationContext()).getString(R.string.minute));
                        break;
                    case R.id.item_5:
                        textView.setText("5 "+Utility.getInstance(getApplicationContext()).getString(R.string.minute));
                        quantity = 5;
                        break;
                    case R.id.item_60:
                        // one hour is stored as 1
                        textView.setText("1 "+Utility.getInstance(getApplicationContext()).getString(R.string.hours));
                        quantity = 1;
                        break;
                    default:
                        break;
                }
                // The choice is stored at once, before the check button is tapped, so it is kept
                // even when the screen is left through the back button.
                SettingDB.getInstance(getApplicationContext()).duzenle(key,quantity);
                return true;
            }
        });


        popupMenu.show();
    }


    /**
     * A value set through any of these setters is replaced by the stored setting the next time
     * onResume runs.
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
     * Builds the label for a stored offset. 1 is shown as one hour and the listed minute values as
     * themselves. Any other value, such as 0 or 60, is shown as 45 minutes.
     */
    private String getSure(int i) {

        switch (i) {
            case 1:
                return "1 "+Utility.getInstance(this).getString(R.string.hours);
            case 5:
                return "5 "+Utility.getInstance(this).getString(R.string.minute);
            case 10:
                return "10 "+Utility.getInstance(this).getString(R.string.minute);
            case 15:
                return "15 "+Utility.getInstance(this).getString(R.string.minute);
            case 20:
                return "20 "+Utility.getInstance(this).getString(R.string.minute);
            case 25:
                return "25 "+Utility.getInstance(this).getString(R.string.minute);
            case 30:
                return "30 "+Utility.getInstance(this).getString(R.string.minute);
            case 45:
                return "45 "+Utility.getInstance(this).getString(R.string.minute);
            default:
                return "45 "+Utility.getInstance(this).getString(R.string.minute);

        }
    }
    /**
     * Reads the number from the first two characters of a label made by getSure or the popup. The
     * text must therefore be at least two characters long and start with digits: "5 " trims to 5,
     * and "1 " gives 1, meaning one hour. "45" or any unlisted number reaches the default and
     * gives 45, and a non-numeric prefix makes Integer.valueOf throw NumberFormatException.
     */
    private int getConverterDk(String dk) {
        String prefix= dk.substring(0, 2);
        int number= Integer.valueOf(prefix.trim());
        switch (number){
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
    private int getBooleanConvertInt(boolean isCheck) {
        if (isCheck) {
            return 1;
        } else {
            return 0;
        }
    }
}
