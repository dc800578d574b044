/*
 * Splash screen that fetches remote configuration, copies it into preferences, then picks the next
 * screen. onCreate starts a fade-in greeting and calls fetchRemote. fetchRemote sets a zero
 * minimum fetch interval and XML defaults before fetchWelcome calls fetchAndActivate. When that
 * task completes, whether or not it succeeded, each remote value is stored with Prefs under a key
 * from Strings, and the selected town code is copied into Constants. goActivity then opens
 * UpdateScreen, OnboardActivity or MainActivity after 2.5 seconds.
 */
package com.renviren.namazvakitleri.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import believe.cht.fadeintextview.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.pixplicity.easyprefs.library.Prefs;

public class FirstScreen extends AppCompatActivity {

	private FirebaseRemoteConfig mFirebaseRemoteConfig;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_screnn);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setDecorFitsSystemWindows(false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			getWindow().setStatusBarColor(getColor(R.color.transparent));
		} else {
			getWindow().setStatusBarColor(getColor(R.color.white));
		}

		TextView textView = findViewById(R.id.textWriter);
		textView.setLetterDuration(180);
		textView.setText("Selamun Aleykum");
		textView.isAnimating();

		fetchRemote();
	}

	private void fetchRemote() {
		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// A zero minimum interval makes every launch fetch again instead of reusing a recent
		// result.
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(0)
				.build();
		mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
		// The XML defaults answer getBoolean and getString for any key that has not been fetched
		// or activated.
		mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

		fetchWelcome();
	}

	private void fetchWelcome() {
		// The listener is not bound to this activity, so the result is handled even after it stops.
		mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
			if (!task.isSuccessful()) {
				// On failure the error is logged and the last activated or default values are used,
				// so navigation still happens.
				task.addOnFailureListener(e -> {
					Log.e("ZZZZ", e.toString());
				});
			}
			{
				// Every value is stored, whether the fetch succeeded or not, so Prefs always holds
				// the fetched, last activated or default value for each key.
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

				// These four values drive the update check below and are kept for the update
				// screen.
				Prefs.putBoolean(Strings.prefShowUpdateClass, mFirebaseRemoteConfig.getBoolean("show_update_class"));
				Prefs.putString(Strings.prefLatestVersion, mFirebaseRemoteConfig.getString("latest_version"));
				Prefs.putString(Strings.prefPackageName, mFirebaseRemoteConfig.getString("package_name"));
				Prefs.putBoolean(Strings.prefForceUpdate, mFirebaseRemoteConfig.getBoolean("force_update"));

				Setting setting = SettingDB.getInstance(this).getSetting("firstOpen", 1);
				Constants.selectedTownCod = SettingDB.getInstance(this).getSetting("selectedTownCod", null).getValue_str();

				// The update screen wins when show_update_class is set and latest_version differs
				// from 2.4.0. Otherwise onboarding opens while firstOpen is 1 or no town is
				// chosen. Example: with show_update_class false, firstOpen 0 and a stored town
				// code, MainActivity opens.
				if ((Prefs.getBoolean(Strings.prefShowUpdateClass)) && !Prefs.getString(Strings.prefLatestVersion).equals("2.4.0")) {
					goActivity(UpdateScreen.class);
				} else {
					if (setting.getValue_int() == 1 || Constants.selectedTownCod == null) {
						goActivity(OnboardActivity.class);
					} else {
						goActivity(MainActivity.class);
					}
				}
			}
		});
	}

	/**
	 * Posting to the main looper keeps the splash visible for 2500 ms before switching. finish
	 * then drops the splash from the back stack so Back does not return to it.
	 */
	private void goActivity(Class<?> act) {
		Intent intent = new Intent(this, act);
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(() -> {
			startActivity(intent);
			finish();
		}, 2500);
	}
}
