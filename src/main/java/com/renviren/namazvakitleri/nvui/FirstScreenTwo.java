/*
 * Splash screen that shows an animated greeting, preloads banner ads and then routes the user
 * after a 3.5-second delay. With a connection, it fetches Firebase Remote Config, copies the
 * values into Prefs, then opens UpdateScreen, FirstPermActivity or MainActivity. Offline, or when
 * the fetch fails, it routes from stored SettingDB values alone. The setup rule is the same on
 * every path: firstOpen equal to 1 or the Diyanet API setup flag equal to 0 leads to
 * FirstPermActivity, anything else to MainActivity. Navigation always goes through goActivity,
 * which delays the start and finishes this screen.
 */
package com.renviren.namazvakitleri.nvui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import believe.cht.fadeintextview.TextView;

import com.renviren.namazvakitleri.BaseApp;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.Setting;
import com.renviren.namazvakitleri.activity.SettingDB;
import com.renviren.namazvakitleri.activity.UpdateScreen;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.reklam.BannerControl;
import com.renviren.namazvakitleri.utils.AdUtils;
import com.google.android.gms.ads.AdSize;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.loqbase.analyticsdk.LocationEvent;
import com.pixplicity.easyprefs.library.Prefs;

public class FirstScreenTwo extends AppCompatActivity {

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    boolean open_ads;
    boolean onboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_screnn);
        // The ad SDK is started before the banner loads below.
        AdUtils.initAppLovinSDK(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        TextView textView = findViewById(R.id.textWriter);
        // Each letter of the greeting appears 180 ms after the previous one.
        textView.setLetterDuration(180);
        textView.setText("Selamun Aleykum");
        textView.isAnimating();
        onboard = Prefs.getBoolean(Strings.prefOnboard, false);
        open_ads = false;

        // Preloads two banners for each of four fragment slots, 0 to 3; for i = 2 the keys are
        // "Fragment_2_BANNER" and "Fragment_2_LARGE_BANNER".
        for (int i = 0; i < 4; i++) {
            String BANNER_KEY = "Fragment_" + i + "_BANNER";
            BannerControl.getInstance(this, AdSize.BANNER, BANNER_KEY).loadAd(this);
            String LARGE_BANNER_KEY = "Fragment_" + i + "_LARGE_BANNER";
            BannerControl.getInstance(this, getAdSize(), LARGE_BANNER_KEY).loadAd(this);
        }
        // Connectivity decides whether routing waits for the remote config fetch or happens at
        // once from local settings.
        if (checkInternet()) {
            fetchRemote();
        } else {
            // Either condition means setup is not finished, so the user goes through the first-run
            // location screen.
            Setting isFirstOpen = SettingDB.getInstance(this).getSetting("firstOpen", 1);
            Setting isDiyanetAPISetupComplete = SettingDB.getInstance(this).getSetting(Constants.DB_DIYANET_API_SETUP_COMPLETE, 0);
            if (isFirstOpen.getValue_int() == 1 || isDiyanetAPISetupComplete.getValue_int() == 0) {
                open_ads = false;
                goActivity(FirstPermActivity.class);
            } else if (statusCheck()) {
                open_ads = true;
                goActivity(MainActivity.class);
            }
        }
        // The instance lives in the static Constants.locationEvent, so the null check creates it
        // at most once per process across launches of this screen.
        initSDK();
    }

    private void initSDK() {
        if (Constants.locationEvent == null) {
            Constants.locationEvent = new LocationEvent(this);
            Constants.locationEvent.initialize(BaseApp.instance.getDevKey(), BaseApp.instance.getApiKey());
        }

    }

    /**
     * Returns a fixed inline adaptive size 300 dp wide with a maximum height of 250 dp; the
     * display metrics read above do not change it.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    }


    /**
     * A minimum fetch interval of 0 makes each launch fetch fresh values instead of reusing cached
     * ones; the XML defaults cover keys the server does not send.
     */
    private void fetchRemote() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchWelcome();
    }

    private void fetchWelcome() {
        // The listener is not bound to this activity, so the result is handled even after it stops.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                // Each remote value is mirrored into Prefs, so other screens can read it from
                // Prefs instead of from Remote Config.
                Prefs.putBoolean(Strings.prefYakinda, mFirebaseRemoteConfig.getBoolean("yakindakiCamiler"));
                Prefs.putBoolean(Strings.prefDuaKardesligi, mFirebaseRemoteConfig.getBoolean("duaKardesligi"));
                Prefs.putString(Strings.prefApiCountries, mFirebaseRemoteConfig.getString("api_countries"));
                Prefs.putString(Strings.prefApiCountry, mFirebaseRemoteConfig.getString("api_country"));
                Prefs.putString(Strings.prefApiCity, mFirebaseRemoteConfig.getString("api_city"));
                Prefs.putString(Strings.prefApiTown, mFirebaseRemoteConfig.getString("api_town"));
                Prefs.putString(Strings.prefApiKuran, mFirebaseRemoteConfig.getString("api_kuran"));
                Prefs.putString(Strings.prefApiMeal, mFirebaseRemoteConfig.getString("api_meal"));
                Prefs.putString(Strings.prefApiTefsir, mFirebaseRemoteConfig.getString("api_tefsir"));
                Prefs.putString(Strings.prefApiKabeCanliLink, mFirebaseRemoteConfig.getString("api_kabe_canli_link"));
                Prefs.putString(Strings.prefApiRadioLink, mFirebaseRemoteConfig.getString("api_radio_link"));
                Prefs.putString(Strings.prefApiZikir, mFirebaseRemoteConfig.getString("api_zikir"));
                Prefs.putString(Strings.prefApiTebrikKarti, mFirebaseRemoteConfig.getString("api_tebrik_karti"));
                Prefs.putString(Strings.prefApiReklam, mFirebaseRemoteConfig.getString("api_reklam"));
                Prefs.putString(Strings.prefApiTesbihat, mFirebaseRemoteConfig.getString("api_tesbihat"));
                Prefs.putString(Strings.prefApiDiniRehber, mFirebaseRemoteConfig.getString("api_dini_rehber"));
                Prefs.putString(Strings.prefApiMultiMeadia, mFirebaseRemoteConfig.getString("api_multi_meadia"));
                Prefs.putString(Strings.prefApiMultiMeadia2, mFirebaseRemoteConfig.getString("api_multi_meadia2"));
                Prefs.putString(Strings.prefApiHikmetname, mFirebaseRemoteConfig.getString("api_hikmetname"));
                Prefs.putBoolean(Strings.prefShowUpdateClass, mFirebaseRemoteConfig.getBoolean("show_update_class"));
                Prefs.putString(Strings.prefLatestVersion, mFirebaseRemoteConfig.getString("latest_version"));
                Prefs.putString(Strings.prefPackageName, mFirebaseRemoteConfig.getString("package_name"));
                Prefs.putBoolean(Strings.prefForceUpdate, mFirebaseRemoteConfig.getBoolean("force_update"));
                Prefs.putBoolean(Strings.prefTestOffer, mFirebaseRemoteConfig.getBoolean("test_offer"));

                Setting isFirstOpen = SettingDB.getInstance(this).getSetting("firstOpen", 1);
                Setting isDiyanetAPISetupComplete = SettingDB.getInstance(this).getSetting(Constants.DB_DIYANET_API_SETUP_COMPLETE, 0);
                // The stored town code is cached in a static field for use elsewhere.
                com.renviren.namazvakitleri.constants.Constants.selectedTownCod = SettingDB.getInstance(this).getSetting("selectedTownCod", null).getValue_str();
                // The update screen takes priority when the flag is on and latest_version differs
                // from "2.4.0". For example, "2.5.0" with the flag true opens UpdateScreen, while
                // "2.4.0" falls through to the setup rule.
                if (Prefs.getBoolean(Strings.prefShowUpdateClass) && !Prefs.getString(Strings.prefLatestVersion).equals("2.4.0")) {
                    open_ads = true;
                    goActivity(UpdateScreen.class);
                } else if (isFirstOpen.getValue_int() == 1 || isDiyanetAPISetupComplete.getValue_int() == 0) {
                    open_ads = false;
                    goActivity(FirstPermActivity.class);

                } else {
                    if (statusCheck()) {
                        open_ads = true;
                        goActivity(MainActivity.class);
                    }
                }

            } else {
                // The task has already completed, so this listener fires at once and logs the
                // failure.
                task.addOnFailureListener(command -> Log.e("ZZZZ", command.toString()));
                // Routes with stored settings only, as when offline.
                Setting isFirstOpen = SettingDB.getInstance(this).getSetting("firstOpen", 1);
                Setting isDiyanetAPISetupComplete = SettingDB.getInstance(this).getSetting(Constants.DB_DIYANET_API_SETUP_COMPLETE, 0);
                if (isFirstOpen.getValue_int() == 1 || isDiyanetAPISetupComplete.getValue_int() == 0) {
                    open_ads = false;
                    goActivity(FirstPermActivity.class);
                } else if (statusCheck()) {
                    open_ads = true;
                    goActivity(MainActivity.class);
                }
            }

        });

    }

    /**
     * Unlike the check in FirstPermActivity, this one only requires an active network that reports
     * connected.
     */
    public Boolean checkInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected());
    }

    /**
     * Returns true unconditionally, so every branch guarded by it proceeds.
     */
    public Boolean statusCheck() {
        return true;
    }

    /**
     * The 3500 ms delay gives the greeting time to animate; finish removes the splash from the
     * back stack, so Back does not return to it.
     */
    private void goActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(intent);
            finish();
        }, 3500);
    }

    /**
     * True only when both the notification-permission and on-tap prefs are set; each is false when
     * absent.
     */
    private boolean getStatus() {
        boolean notifPerm = Prefs.getBoolean(Strings.prefNotifPerm, false);
        boolean onTap = Prefs.getBoolean(Strings.prefOnTap, false);
        return notifPerm && onTap;
    }
}
