package com.renviren.namazvakitleri.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.entity.json.Ayet;
import com.renviren.namazvakitleri.entity.json.Hadis;
import com.renviren.namazvakitleri.entity.json.Ilmihal;
import com.renviren.namazvakitleri.entity.json.KizErkekIsim;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;
import com.renviren.namazvakitleri.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen adhan screen opened by VaktindeBroadcastReceiver at a prayer time. Like
 * VakittenOnceActivity it wakes the device over the lock screen, shows the day's verse, hadith,
 * ilmihal entry and names, and plays the sound chosen for this time; it names the time that has
 * come and counts down to the next one. Closing stops the sound.
 */
public class VaktindeActivity extends AppCompatActivity {

    private static final String[] VAKIT_ADLARI = {"İmsak", "Güneş", "Öğle", "İkindi", "Akşam", "Yatsı"};
    /**
     * SettingDB keys of the at-time sound of each time, in the order above. Sunrise has no at-time
     * alarm and no sound.
     */
    private static final String[] SES_ANAHTARLARI = {"tv_ses_1", null, "tv_ses_4", "tv_ses_6", "tv_ses_8", "tv_ses_10"};
    /**
     * Stored prayer_method values 1 to 10, as VakittenOnceActivity maps them; others fall back to
     * index 0.
     */
    private static final CalculationMethod[] METODLAR = {CalculationMethod.MUSLIM_WORLD_LEAGUE,
            CalculationMethod.DIYANET, CalculationMethod.MUSLIM_WORLD_LEAGUE, CalculationMethod.EGYPTIAN,
            CalculationMethod.KARACHI, CalculationMethod.UMM_AL_QURA, CalculationMethod.DUBAI,
            CalculationMethod.MOON_SIGHTING_COMMITTEE, CalculationMethod.KUWAIT, CalculationMethod.QATAR,
            CalculationMethod.SINGAPORE};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tv_gelecek_vakit_text;
    private long sonrakiVakit;
    private MediaPlayer mediaPlayer;
    private PowerManager.WakeLock wl;

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown over the lock screen; the wake lock below keeps the screen on for 90 s.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vaktinde_new);

        if (android.os.Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // Wakes the screen; released after 90 s, as VakittenOnceActivity does.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "LocationManagerService");
        wl.acquire(90000);

        ImageView close = findViewById(R.id.close);
        TextView tv_simdiki_vakit_text = findViewById(R.id.tv_simdiki_vakit_text);
        tv_gelecek_vakit_text = findViewById(R.id.tv_gelecek_vakit_text);
        TextView tv_town = findViewById(R.id.tv_town);

        close.setOnClickListener(view -> {
            sesiDurdur();
            finishAndRemoveTask();
        });

        // The time that has come is the last one not later than a minute from now, so an alarm
        // that fires a little early still names its own time. Before today's Fajr it is Isha.
        long simdi = System.currentTimeMillis();
        List<Date> vakitler = gunlukVakitler(new Date(simdi));
        int simdiki = -1;
        for (int i = 0; i < vakitler.size(); i++) {
            if (vakitler.get(i).getTime() <= simdi + 60000) {
                simdiki = i;
            }
        }
        if (simdiki == -1) {
            simdiki = 5;
            sonrakiVakit = vakitler.get(0).getTime();
        } else if (simdiki == 5) {
            sonrakiVakit = gunlukVakitler(new Date(simdi + 24 * 60 * 60 * 1000L)).get(0).getTime();
        } else {
            sonrakiVakit = vakitler.get(simdiki + 1).getTime();
        }

        tv_simdiki_vakit_text.setText(VAKIT_ADLARI[simdiki] + " " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(vakitler.get(simdiki)));
        handler.post(geriSayim);

        if (Prefs.getString(Strings.prefKonum) != null && !Prefs.getString(Strings.prefKonum).equals("")) {
            tv_town.setText(Prefs.getString(Strings.prefKonum));
        }

        gunlukYazilar(simdiki);

        if (SES_ANAHTARLARI[simdiki] != null) {
            startSound(SES_ANAHTARLARI[simdiki]);
        }
    }

    /**
     * Remaining time to the next prayer time as "HH:mm", refreshed every second.
     */
    private final Runnable geriSayim = new Runnable() {
        @Override
        public void run() {
            String fark = DateRegulative.getInstance().getStringFormat(
                    DateRegulative.getInstance().getDifference(sonrakiVakit, System.currentTimeMillis()));
            tv_gelecek_vakit_text.setText(fark.substring(0, 5));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The six times of the given day (Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha) from the stored
     * coordinates and method, with the Shafi madhab as everywhere else in the app.
     */
    private List<Date> gunlukVakitler(Date gun) {
        Coordinates coordinates = new Coordinates(Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude));
        int metod = Prefs.getInt(Strings.prefPrayerMethod);
        CalculationParameters params = METODLAR[metod >= 1 && metod <= 10 ? metod : 0].getParameters();
        params.madhab = Madhab.SHAFI;
        PrayerTimes prayerTimes = new PrayerTimes(coordinates, DateComponents.from(gun), params);
        return Arrays.asList(prayerTimes.getFajr(), prayerTimes.getSunrise(), prayerTimes.getDhuhr(),
                prayerTimes.getAsr(), prayerTimes.getMaghrib(), prayerTimes.getIsha());
    }

    /**
     * Shows the day's entries that VakittenOnceActivity picked (SettingDB ayet, hadis, ilmihal,
     * kizErkekIsim); the verse and hadith are the ones for this time. The share icons send them.
     */
    private void gunlukYazilar(int vakit) {
        Gson gson = new Gson();
        Utility utility = Utility.getInstance(this);
        if (Constants.ayetList == null) {
            Constants.ayetList = gson.fromJson(utility.convertJsonData(getResources().openRawResource(R.raw.ayetler_json)),
                    new TypeToken<ArrayList<Ayet>>() {
                    }.getType());
            Constants.hadisList = gson.fromJson(utility.convertJsonData(getResources().openRawResource(R.raw.hadisler_json)),
                    new TypeToken<ArrayList<Hadis>>() {
                    }.getType());
            Constants.ilmihalList = gson.fromJson(utility.convertJsonData(getResources().openRawResource(R.raw.ilmihaller_json)),
                    new TypeToken<ArrayList<Ilmihal>>() {
                    }.getType());
            Constants.kizErkekIsimList = gson.fromJson(utility.convertJsonData(getResources().openRawResource(R.raw.kiz_erkek_json)),
                    new TypeToken<ArrayList<KizErkekIsim>>() {
                    }.getType());
        }
        SettingDB settingDB = SettingDB.getInstance(this);
        Ayet ayet = Constants.ayetList.get(settingDB.getSetting("ayet", 0).getValue_int());
        Hadis hadis = Constants.hadisList.get(settingDB.getSetting("hadis", 0).getValue_int());
        Ilmihal ilmihal = Constants.ilmihalList.get(settingDB.getSetting("ilmihal", 0).getValue_int());
        KizErkekIsim isim = Constants.kizErkekIsimList.get(settingDB.getSetting("kizErkekIsim", 0).getValue_int());

        String[] ayetler = {ayet.getSabah(), ayet.getGunes(), ayet.getOgle(), ayet.getIkindi(), ayet.getAksam(), ayet.getYatsi()};
        String[] ayetKim = {ayet.getSabah_h_ayet(), ayet.getGunes_h_ayet(), ayet.getOgle_h_ayet(), ayet.getIkindi_h_ayet(), ayet.getAksam_h_ayet(), ayet.getYatsi_h_ayet()};
        String[] hadisler = {hadis.getImsak_hadisi(), hadis.getSabah_hadisi(), hadis.getOglen_hadisi(), hadis.getIkindi_hadisi(), hadis.getAksam_hadisi(), hadis.getYatsi_hadisi()};
        String[] hadisKim = {hadis.getImsak_muctehidi(), hadis.getSabah_muctehidi(), hadis.getOglen_muctehidi(), hadis.getIkindi_muctehidi(), hadis.getAksam_muctehidi(), hadis.getYatsi_muctehidi()};

        TextView tv_va_ayet = findViewById(R.id.tv_va_ayet);
        TextView tv_va_ayet_kim = findViewById(R.id.tv_va_ayet_kim);
        TextView tv_vh_hadis = findViewById(R.id.tv_vh_hadis);
        TextView tv_vh_hadis_kim = findViewById(R.id.tv_vh_hadis_kim);
        TextView tv_ilmihal_baslik = findViewById(R.id.tv_ilmihal_baslik);
        TextView tv_ilmihal_konu = findViewById(R.id.tv_ilmihal_konu);
        TextView tv_erkek_ismi = findViewById(R.id.tv_erkek_ismi);
        TextView tv_erkek_anlami = findViewById(R.id.tv_erkek_anlami);
        TextView tv_kiz_ismi = findViewById(R.id.tv_kiz_ismi);
        TextView tv_kiz_anlami = findViewById(R.id.tv_kiz_anlami);

        tv_va_ayet.setText(ayetler[vakit]);
        tv_va_ayet_kim.setText(ayetKim[vakit] + " ");
        tv_vh_hadis.setText(hadisler[vakit]);
        tv_vh_hadis_kim.setText(hadisKim[vakit] + " ");
        tv_ilmihal_baslik.setText(ilmihal.getBaslik());
        tv_ilmihal_konu.setText(ilmihal.getKonu());
        tv_erkek_ismi.setText(utility.getString(R.string.boy_name) + " " + isim.getErkek_ismi());
        tv_erkek_anlami.setText(isim.getErkek_ismi_manasi());
        tv_kiz_ismi.setText(utility.getString(R.string.girl_name) + " " + isim.getKiz_ismi());
        tv_kiz_anlami.setText(isim.getKiz_ismi_manasi());

        findViewById(R.id.iv_btn_send_1).setOnClickListener(v -> paylasMesaj(tv_vh_hadis.getText() + "\n" + tv_vh_hadis_kim.getText()));
        findViewById(R.id.iv_btn_send_2).setOnClickListener(v -> paylasMesaj(tv_va_ayet.getText() + "\n" + tv_va_ayet_kim.getText()));
        findViewById(R.id.iv_btn_send_3).setOnClickListener(v -> paylasMesaj(tv_ilmihal_baslik.getText() + "\n" + tv_ilmihal_konu.getText()));
    }

    /**
     * Vibrates unless the phone is silent, then plays the sound stored under key (default index
     * 6, the at-time default of the onboarding) on the ring stream: a bundled raw sound, or one
     * downloaded into externalCache/VaktindeSound/.
     */
    private void startSound(String key) {
        if (!Utils.isSilentMode(this))
            Utils.vibrate(this);
        List<Sound> soundList = new Gson().fromJson(Utility.getInstance(this).convertJsonData(getResources().openRawResource(R.raw.sesler)),
                new TypeToken<ArrayList<Sound>>() {
                }.getType());
        Sound song = soundList.get(SettingDB.getInstance(this).getSetting(key, 6).getValue_int());
        Uri uri;
        if (song.getDowlandUrl().equals("raw")) {
            uri = Uri.parse("android.resource://com.renviren.namazvakitleri" + "/raw/" + song.getName().toLowerCase());
        } else {
            File musicFile = new File(getApplicationContext().getExternalCacheDir(), "VaktindeSound/" + song.getName() + ".mp3");
            if (!musicFile.exists()) {
                return;
            }
            uri = Uri.parse(musicFile.getPath());
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getApplicationContext(), uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // The screen stays up without sound.
            Log.e("TAG", "startSound: " + e.getLocalizedMessage());
            sesiDurdur();
        }
    }

    private void sesiDurdur() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void paylasMesaj(CharSequence mesaj) {
        Intent paylas = new Intent(Intent.ACTION_SEND);
        paylas.setType("text/plain");
        paylas.putExtra(Intent.EXTRA_TEXT, mesaj);
        startActivity(Intent.createChooser(paylas, getResources().getString(R.string.app_name)));
    }

    /**
     * Stops the sound and the countdown, and lets the screen sleep again.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(geriSayim);
        sesiDurdur();
        if (wl != null && wl.isHeld()) {
            wl.release();
        }
        super.onDestroy();
    }
}
