/*
 * Main tabbed screen of the app. onCreate sets up the window, ads, the bottom chip navigation and
 * the permission flow. The navigation swaps four fragments, created once, into the container. The
 * permission flow either asks for overlay permission, logs a first-display event, or sends the
 * user to PermScreen and finishes. onStart runs on every start: it copies stored settings into
 * static Constants fields, seeds ZikirlerDB once, starts the background service if needed, and
 * schedules a repeating broadcast. It also warns when offline, parses the raw JSON lists into
 * Constants and may show a one-time brand dialog. onStart reads mContext, which onCreate sets.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.BaseApp;
import com.renviren.namazvakitleri.EventsConst;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.broadcast.SensorRestarterBroadcastReceiver;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.data.ZikirlerDB;
import com.renviren.namazvakitleri.entity.Setting;
import com.renviren.namazvakitleri.entity.json.Ayet;
import com.renviren.namazvakitleri.entity.json.Hadis;
import com.renviren.namazvakitleri.entity.json.Ilmihal;
import com.renviren.namazvakitleri.entity.json.KizErkekIsim;
import com.renviren.namazvakitleri.entity.json.Zikir;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolFragment;
import com.renviren.namazvakitleri.fragment.ayarlar.AyarlarFragment;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.nvui.MyServicenNew;
import com.renviren.namazvakitleri.nvui.VakitKosesiNewFragment;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;
import com.renviren.namazvakitleri.nvui.VakitlerNewFragment;
import com.renviren.namazvakitleri.utils.AdUtils;
import com.renviren.namazvakitleri.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.loqbase.analyticsdk.LocationEvent;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Built by onTapPermissionDialog during onCreate. askOnTapPermission and onActivityResult
     * dismiss it, so they depend on that build having happened first.
     */
    private Dialog permDialog;
    /**
     * Assigned in onCreate. onStart uses it, relying on the lifecycle always running onCreate
     * before onStart.
     */
    private Context mContext;
    private Activity mActivity;
    private Dialog load;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds the fragment chosen last by the navigation listener. The default case leaves it
     * unchanged, so an unmatched item id re-commits the previous fragment, or nothing if none has
     * been chosen yet.
     */
    private Fragment fragment = null;
    TextView title;

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MainActivity", "Start");
        SettingDB.getInstance(mContext).getSetting("firstOpen", 1);
        Setting zikir_1 = SettingDB.getInstance(mContext).getSetting("zikir_1", 1);
        // Copies the stored location and Diyanet settings into static Constants fields for other
        // code to read. Strings default to null, and the integer flags default to 0 or 1.
        Constants.selectedCountry = SettingDB.getInstance(mContext).getSetting("selectedCountry", null).getValue_str();
        Constants.selectedCountryCod = SettingDB.getInstance(mContext).getSetting("selectedCountryCod", null).getValue_str();
        Constants.selectedCity = SettingDB.getInstance(mContext).getSetting("selectedCity", null).getValue_str();
        Constants.selectedCityCod = SettingDB.getInstance(mContext).getSetting("selectedCityCod", null).getValue_str();
        Constants.selectedTown = SettingDB.getInstance(mContext).getSetting("selectedTown", null).getValue_str();
        Constants.selectedTownCod = SettingDB.getInstance(mContext).getSetting("selectedTownCod", null).getValue_str();
        Constants.DIYANET_API_IS_ENABLED = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_ENABLE, 0).getValue_int();
        Constants.DIYANET_API_USE_LAT_LONG = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_USE_LAT_LONG, 1).getValue_int();
        Constants.DIYANET_CURR_ID = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_CURR_ID, 0).getValue_int();
        Constants.DIYANET_API_COUNTRY = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_COUNTRY, null).getValue_str();
        Constants.DIYANET_API_CITY = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_CITY, null).getValue_str();
        Constants.DIYANET_API_DISTRICT = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_DISTRICT, null).getValue_str();
        // Coordinates are stored as strings, so the "0" default parses to 0.0.
        Constants.DIYANET_API_LAT = Double.parseDouble(SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_LAT, "0").getValue_str());
        Constants.DIYANET_API_LONG = Double.parseDouble(SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_LONG, "0").getValue_str());

        // Any failure to build the JSONObject is caught and printed, and the assignment is
        // skipped, so DIYANET_API_TIME_DATA keeps whatever value it held before.
        try {
            Constants.DIYANET_API_TIME_DATA = new JSONObject(SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_TIME_DATA, null).getValue_str());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // zikir_1 acts as a one-shot flag with default 1. While it reads 1, ZikirlerDB is emptied
        // with sil and refilled from the raw zikirler_json. Each entry is stamped with the current
        // time as "HH:mm:ss / dd.MM.yyyy" and given tur 1. The flag is then set to 0 so later
        // starts skip this block.
        if (zikir_1.getValue_int() == 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss / dd.MM.yyyy");
            // The TypeToken subclass keeps the generic ArrayList<Zikir> type, which erasure would
            // otherwise lose, so Gson builds Zikir objects.
            Type giveMeThisListType = new TypeToken<ArrayList<Zikir>>() {
            }.getType();
            List<Zikir> foundListObject = new Gson().fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.zikirler_json)), giveMeThisListType);
            ZikirlerDB.getInstance(mContext).sil();
            for (Zikir z : foundListObject) {
                z.setDate(sdf.format(new Date(System.currentTimeMillis())));
                z.setTur(1);
                ZikirlerDB.getInstance(mContext).kayitEkle(z);
            }
            SettingDB.getInstance(mContext).duzenle("zikir_1", 0);
        }

        // The service is started only when servisCalisiyormu reports false. From API 26 a service
        // started from here must go through startForegroundService, and that service then has to
        // call startForeground promptly.
        Intent i = new Intent(mContext, MyServicenNew.class);
        if (!VakitUpdateNew.getInstance(mContext).servisCalisiyormu()) {
            if (Build.VERSION.SDK_INT >= 26) {
                mContext.startForegroundService(i);
            } else {
                mContext.startService(i);
            }
        }


        VakitUpdateNew.getInstance(mContext).setVakitlerUpdate();

        Intent sens = new Intent(this, SensorRestarterBroadcastReceiver.class);
        PendingIntent appSensIntent = null;

        // From API 31 a PendingIntent must declare its mutability. Request code 120 with the same
        // intent yields an equal PendingIntent on each start. FLAG_UPDATE_CURRENT reuses it, and
        // AlarmManager replaces any alarm with an equal PendingIntent, so repeated starts
        // reschedule one alarm instead of adding more.
        if (Build.VERSION.SDK_INT >= 31) {
            appSensIntent = PendingIntent.getBroadcast(this, 120, sens, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            appSensIntent = PendingIntent.getBroadcast(this, 120, sens, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final AlarmManager lAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (lAlarmManager != null) {
            // The first broadcast is due about 60 seconds from now (60 * 1000 ms), then roughly
            // every fifteen minutes. Timing is inexact, and the alarm wakes the device.
            lAlarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 1000, AlarmManager.INTERVAL_FIFTEEN_MINUTES, appSensIntent);
        }


        // Being offline only shows an error toast; the rest of onStart still runs.
        if (!Utility.getInstance(mContext).internetErisimi()) {
            Toasty.error(mContext, Utility.getInstance(mContext).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
        }

        Gson gson = new Gson();


        // The four raw JSON lists are parsed again on every start and replace the static Constants
        // lists. Each uses its own TypeToken so Gson builds the right element type.
        Constants.ayetList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ayetler_json)), new TypeToken<ArrayList<Ayet>>() {
        }.getType());
        Constants.hadisList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.hadisler_json)), new TypeToken<ArrayList<Hadis>>() {
        }.getType());
        Constants.ilmihalList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ilmihaller_json)), new TypeToken<ArrayList<Ilmihal>>() {
        }.getType());
        Constants.kizErkekIsimList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.kiz_erkek_json)), new TypeToken<ArrayList<KizErkekIsim>>() {
        }.getType());

        showBrandDialogIfXiaomi();

    }

    /**
     * Builds a non-cancelable, untitled progress dialog with a transparent background; nothing in
     * this class shows it.
     */
    private void dialogLoad() {
        load = new Dialog(MainActivity.this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    /**
     * The close button calls askOnTapPermission instead of dismissing. Because the dialog is also
     * non-cancelable, it stays up until overlay permission is actually granted.
     */
    private void onTapPermissionDialog(){
        permDialog = new Dialog(MainActivity.this);
        permDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permDialog.setContentView(R.layout.dialog_ontap_permission);
        permDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permDialog.setCancelable(false);

        TextView close = permDialog.findViewById(R.id.close);
        close.setOnClickListener(view -> {
            askOnTapPermission();
        });
    }

    /**
     * Without overlay permission, this stores false and opens the system overlay settings for this
     * package with request code 101. It also starts PermissionDislayActivity on top. With
     * permission already granted, it dismisses the dialog and stores true.
     */
    private void askOnTapPermission(){
        if (!Settings.canDrawOverlays(this)) {
            Prefs.putBoolean(Strings.prefOnTap,false);
            Intent overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:"+getPackageName()));
            startActivityForResult(overlay, 101);

            Intent permDial = new Intent(MainActivity.this, PermissionDislayActivity.class);
            startActivity(permDial);


        } else {
            permDialog.dismiss();


            Prefs.putBoolean(Strings.prefOnTap, true);
        }
    }





    /**
     * For request 101 the permission state is re-read with canDrawOverlays instead of relying on
     * resultCode. The stored flag then follows the real permission.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (Settings.canDrawOverlays(this)) {
                permDialog.dismiss();
                Prefs.putBoolean(Strings.prefOnTap, true);
            } else {
                Prefs.putBoolean(Strings.prefOnTap, false);
            }
        }

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both fields are set before any helper below, or onStart, uses them.
        mContext = this;
        mActivity = this;

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        dialogLoad();

        VakitlerNewFragment vakitlerFragment = new VakitlerNewFragment();


        VakitKosesiNewFragment vakitKosesiFragment = new VakitKosesiNewFragment();
        ToolFragment fragmentTool = new ToolFragment();
        AyarlarFragment fragmentAyarlar = new AyarlarFragment(this);
        title = findViewById(R.id.title);

        FirebaseCrashlytics.getInstance();

        // AppLovin is initialised and an interstitial is preloaded here, so the tools and settings
        // tabs can show it later.
        AdUtils.initAppLovinSDK(this);
        AdUtils.loadInterstitialAd(mActivity);

        ChipNavigationBar mChipNavigationBar = findViewById(R.id.chipNavigation);
        // The times fragment is committed first and the home chip is marked selected, so the
        // screen and the bar agree at launch. Later selections replace the container with the same
        // four instances.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,vakitlerFragment).commit();
        mChipNavigationBar.setItemSelected(R.id.home,true);
        mChipNavigationBar.setOnItemSelectedListener(i -> {
            switch(i) {
                case R.id.home:
                   fragment = vakitlerFragment;
                   title.setText(R.string.app_name);
                    break;

                case R.id.vakit_kosesi:
                    fragment = vakitKosesiFragment;
                    title.setText(R.string.time_corner);
                    break;

                case R.id.tool:
                    fragment = fragmentTool;
                    // Only the tools and settings tabs show an interstitial when selected.
                    AdUtils.showInterstitialAd(mActivity);
                    title.setText(R.string.tools);
                    break;

                case R.id.settings:
                    fragment = fragmentAyarlar;
                    AdUtils.showInterstitialAd(mActivity);
                    title.setText(R.string.settings_title);
                    break;

                default:

                    break;
            }

            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commit();
            }
        });

        // The dialog is built before the check so that permDialog exists both for show() here and
        // for the later dismiss calls.
        onTapPermissionDialog();
        // Three cases. Power and notification prefs true but on-tap false: check overlay
        // permission, then show the dialog or record true. All three true: log the first
        // main-screen event. Otherwise: open PermScreen and finish, after which Android goes
        // straight to onDestroy without running onStart. initSDK below still runs in every case.
        if (Prefs.getBoolean(Strings.prefPowerPerm,false) && Prefs.getBoolean(Strings.prefNotifPerm,false) && !Prefs.getBoolean(Strings.prefOnTap,false)) {
            if (!Settings.canDrawOverlays(this)) {
               Prefs.putBoolean(Strings.prefOnTap,false);
               permDialog.show();
            } else {
                Prefs.putBoolean(Strings.prefOnTap, true);
            }
        } else if (Prefs.getBoolean(Strings.prefPowerPerm,false) && Prefs.getBoolean(Strings.prefNotifPerm,false) && Prefs.getBoolean(Strings.prefOnTap,false)){
            // This event is logged on every onCreate that reaches this state, not just the first
            // one.
            firebaseAnalytics.logEvent(EventsConst.MAIN_EKRAN_ILK_GOSTERIM,null);
        }else {
            Intent i = new Intent(MainActivity.this, PermScreen.class);
            startActivity(i);
            finish();
        }

        initSDK();

    }

    /**
     * A LocationEvent is created and initialised with the keys from BaseApp only while
     * Constants.locationEvent is null, so once per process. In both branches the current location
     * is requested only when location permission is granted.
     */
    private void initSDK() {
        if (Constants.locationEvent == null) {
            Constants.locationEvent = new LocationEvent(this);
            Constants.locationEvent.initialize(BaseApp.instance.getDevKey(), BaseApp.instance.getApiKey());

            if (Utils.checkLocationPermission(this)) {
                Constants.locationEvent.getCurrentLocation(this);
            }
        } else {
            if (Utils.checkLocationPermission(this)) {
                Constants.locationEvent.getCurrentLocation(this);
            }
        }
    }

    private void showBrandDialogIfXiaomi() {
        // Lower-casing makes the match case-insensitive: a manufacturer of "Xiaomi" becomes
        // "xiaomi" and matches.
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
            showBrandDialog();
        }
    }

    private void showBrandDialog() {
        // The pref is set before the dialog is shown, so it appears at most once per stored
        // preferences, however it is closed.
        if (Prefs.getBoolean(Strings.prefXiaomiWarningShown, false)) return;
        Prefs.putBoolean(Strings.prefXiaomiWarningShown, true);

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.marka_dialog);

        TextView showButton = dialog.findViewById(R.id.goster);
        showButton.setOnClickListener(view -> {
            // The show button opens the yardim_link string with ACTION_VIEW and then closes the
            // dialog.
            Intent helpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.yardim_link)));
            startActivity(helpIntent);
            dialog.dismiss();
        });

        TextView close = dialog.findViewById(R.id.kapat);
        close.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finishAffinity closes this activity and every activity
        // below it in the task, so back leaves the app.
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
