package com.renviren.namazvakitleri.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.BaseApp;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.broadcast.SensorRestarterBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.VaktindenOnceBroadcastReceiver;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.Sound;
import com.renviren.namazvakitleri.entity.json.Ayet;
import com.renviren.namazvakitleri.entity.json.Hadis;
import com.renviren.namazvakitleri.entity.json.Ilmihal;
import com.renviren.namazvakitleri.entity.json.KizErkekIsim;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.listeners.AppLovinAdListener;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.renviren.namazvakitleri.reklam.BannerControl;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;
import com.renviren.namazvakitleri.utils.AdUtils;
import com.renviren.namazvakitleri.utils.Utils;
import com.google.android.gms.ads.AdSize;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loqbase.analyticsdk.LocationEvent;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Full-screen screen shown before a prayer time. It wakes the device over the lock screen, shows
 * the day's verse, hadith, ilmihal entry and names, counts down to the next time, plays the chosen
 * sound, and offers a 5, 10 or 15 minute snooze.
 */
public class VakittenOnceActivity extends AppCompatActivity {

    private TextView tv_vh_hadis;
    private TextView tv_vh_hadis_kim;
    private TextView tv_va_ayet;
    private TextView tv_va_ayet_kim;
    private TextView tv_gelecek_vakit_text;
    private TextView tv_ilmihal_baslik;
    private TextView tv_ilmihal_konu;
    private TextView title_vakit;

    private List<String> vakitList;
    private String birSonrakiVakit;
    private String simdikiVakit;

    /**
     * Lets startSound set up the player at most once per instance. MediaPlayer accepts
     * setDataSource only while idle.
     */
    private boolean isSong = true;
    /**
     * Default indices into soundList, used when no value is stored under the matching tv_ses_*
     * key.
     */
    private int ses_2 = 4;
    private int ses_3 = 4;
    private int ses_5 = 4;
    private int ses_7 = 4;
    private int ses_9 = 4;
    private int ses_11 = 4;
    private List<Sound> soundList;

    private MediaPlayer mediaPlayer;

    private Context mContext;
    private PowerManager pm;
    private PowerManager.WakeLock wl;
    private KeyguardManager.KeyguardLock lock;
    private Thread th;

    private String mCameraId;
    private CameraManager mCameraManager;

    /**
     * LocationEvent lives in Constants, so it is created and initialized once per process.
     * Location is requested on every call, but only when permission is granted.
     */
    private void initSDK() {
        if (Constants.locationEvent == null) {
            Constants.locationEvent = new LocationEvent(this);
            Constants.locationEvent.initialize(BaseApp.instance.getDevKey(),
                    BaseApp.instance.getApiKey());

            if (Utils.checkLocationPermission(this)) {
                Constants.locationEvent.getCurrentLocation(this);
            }
        } else {
            if (Utils.checkLocationPermission(this)) {
                Constants.locationEvent.getCurrentLocation(this);
            }
        }
    }

    @SuppressLint({"Wakelock", "WakelockTimeout"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.initAppLovinSDK(this);
        // setFlags(flags, mask) changes only the bits in the mask. Of the five flags listed first,
        // only DISMISS_KEYGUARD and SHOW_WHEN_LOCKED take effect here.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Window features must be requested before setContentView, or the call throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vaktindenonce_new);
        mContext = this;

        // From API 30 the content draws behind the system bars, which is why the status bar is
        // made transparent only there.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            this.getWindow().setDecorFitsSystemWindows(false);
        }

        if (android.os.Build.VERSION.SDK_INT >= 30) {
            this.getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            this.getWindow().setStatusBarColor(getColor(R.color.white));
        }

        loadMREC();

        pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);

        // Held without a timeout. The only release is in clearFlags, which runs 90 s after
        // creation.
        wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "LocationManagerService");
        wl.acquire();

        KeyguardManager manager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        lock = manager.newKeyguardLock("LocationManagerService");
        lock.disableKeyguard();

        Log.e("Servis", "VakittenOnceActivity başladı");

        ImageView close = findViewById(R.id.close);
        tv_vh_hadis = findViewById(R.id.tv_vh_hadis);
        tv_vh_hadis_kim = findViewById(R.id.tv_vh_hadis_kim);
        tv_va_ayet = findViewById(R.id.tv_va_ayet);
        tv_va_ayet_kim = findViewById(R.id.tv_va_ayet_kim);
        tv_gelecek_vakit_text = findViewById(R.id.tv_gelecek_vakit_text);
        TextView tv_simdiki_vakit_text = findViewById(R.id.tv_simdiki_vakit_text);
        tv_ilmihal_baslik = findViewById(R.id.tv_ilmihal_baslik);
        tv_ilmihal_konu = findViewById(R.id.tv_ilmihal_konu);
        TextView tv_town = findViewById(R.id.tv_town);
        TextView tv_erkek_ismi = findViewById(R.id.tv_erkek_ismi);
        TextView tv_erkek_anlami = findViewById(R.id.tv_erkek_anlami);
        TextView tv_kiz_ismi = findViewById(R.id.tv_kiz_ismi);
        TextView tv_kiz_anlami = findViewById(R.id.tv_kiz_anlami);
        title_vakit = findViewById(R.id.title_vakit);

        // Stops the sound before closing so playback ends with the screen.
        close.setOnClickListener(view -> {
            if (mediaPlayer != null)
                mediaPlayer.stop();
            finish();
        });

        AdsControl adsControl = new AdsControl(this);

        LinearLayout ll_ertele = findViewById(R.id.ll_ertele);
        Button btn_ertele5 = findViewById(R.id.btn_ertele_5);
        Button btn_ertele10 = findViewById(R.id.btn_ertele_10);
        Button btn_ertele15 = findViewById(R.id.btn_ertele_15);

        // Each snooze button schedules a reminder that many minutes ahead and closes the screen.
        btn_ertele5.setOnClickListener(view -> {
            setAlarmV(5);
            finish();
        });
        btn_ertele10.setOnClickListener(view -> {
            setAlarmV(10);
            finish();
        });
        btn_ertele15.setOnClickListener(view -> {
            setAlarmV(15);
            finish();
        });

        mediaPlayer = new MediaPlayer();

        Gson gson = new Gson();

        // Indices stored in SettingDB under tv_ses_* keys are positions in this list, so its order
        // must stay stable.
        soundList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.sesler)),
                new TypeToken<ArrayList<Sound>>() {
                }.getType());

        // Same "dd-MM-yyyy" pattern that stringToDate parses back, so the round trip keeps the
        // date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        String today = sdf.format(date);

        LinearLayout iv_back_l = findViewById(R.id.iv_back_l);
        LinearLayout iv_back_r = findViewById(R.id.iv_back_r);

        ImageView iv_btn_send_1 = findViewById(R.id.iv_btn_send_1);
        ImageView iv_btn_send_2 = findViewById(R.id.iv_btn_send_2);
        ImageView iv_btn_send_3 = findViewById(R.id.iv_btn_send_3);

        int ayetCurrent;
        int hadisCurrent;
        int ilmihalCurrent;
        int kizeErkekIsimCurrent;

        // Fills vakitList, birSonrakiVakit and simdikiVakit. Everything below reads them.
        getcurrentVakit(today);

        if (simdikiVakit != null) {
            // Updates the countdown to the next prayer time every second
            th = new Thread() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            runOnUiThread(() -> {
                                MyDateFormat diff = farkHesap(birSonrakiVakit);
                                String farkDate = DateRegulative.getInstance().getStringFormat(diff);
                                // Keeps only the first five characters. The check below compares
                                // them with "00:00", so the format must start with hours and
                                // minutes.
                                tv_gelecek_vakit_text.setText(farkDate.substring(0, 5));

                                // The screen closes itself once the shown countdown reaches
                                // "00:00".
                                if (tv_gelecek_vakit_text.getText().equals("00:00")) {
                                    finish();
                                }
                            });

                            // Views may only be touched on the UI thread. This worker only posts
                            // the update and then waits one second.
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            // onDestroy ends the countdown
                            return;
                        }
                    }
                }
            };
            th.start();

            Constants.ayetList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ayetler_json)),
                    new TypeToken<ArrayList<Ayet>>() {
                    }.getType());

            Constants.hadisList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.hadisler_json)),
                    new TypeToken<ArrayList<Hadis>>() {
                    }.getType());

            Constants.ilmihalList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ilmihaller_json)),
                    new TypeToken<ArrayList<Ilmihal>>() {
                    }.getType());

            Constants.kizErkekIsimList = gson.fromJson(Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.kiz_erkek_json)),
                    new TypeToken<ArrayList<KizErkekIsim>>() {
                    }.getType());

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            String date2 = simpleDateFormat.format(new Date());

            // On the very first run the date is seeded before veri is read, so no random pick
            // happens. The stored indices then fall back to 0.
            if (Prefs.getString(Strings.prefGuncelTarih, "null").equals("null")) {
                Prefs.putString(Strings.prefGuncelTarih, date2);
            }

            // veri must be read before the update below. Read after it, it would always equal
            // date2 and the daily pick would never run.
            String veri = Prefs.getString(Strings.prefGuncelTarih);

            if (!date2.equals(Prefs.getString(Strings.prefGuncelTarih, "null"))) {
                Prefs.putString(Strings.prefGuncelTarih, date2);
            }

            // On a new day, pick new random entries
            if (!date2.equals(veri)) {
                // nextInt(size) throws on an empty list, so each JSON list needs at least one
                // entry. The indices are persisted, so every screen on the same day shows the same
                // entries.
                Random random = new Random();
                SettingDB.getInstance(mContext).
                        duzenle("ayet", random.nextInt(Constants.ayetList.size()));
                SettingDB.getInstance(mContext).
                        duzenle("hadis", random.nextInt(Constants.hadisList.size()));
                SettingDB.getInstance(mContext).
                        duzenle("ilmihal", random.nextInt(Constants.ilmihalList.size()));
                SettingDB.getInstance(mContext).
                        duzenle("kizErkekIsim", random.nextInt(Constants.kizErkekIsimList.size()));
            }

            ayetCurrent = SettingDB.getInstance(mContext).getSetting("ayet", 0).getValue_int();
            hadisCurrent = SettingDB.getInstance(mContext).getSetting("hadis", 0).getValue_int();
            ilmihalCurrent = SettingDB.getInstance(mContext).getSetting("ilmihal", 0).getValue_int();
            kizeErkekIsimCurrent = SettingDB.getInstance(mContext).getSetting("kizErkekIsim", 0).getValue_int();

            // The title names the time before the upcoming one. For example, if the next time is
            // vakitList[0] (Fajr), the title says "Yatsı". Matching is by "HH:mm" string, so if
            // two times format the same, the first branch wins. Each branch also picks its own
            // sound key.
            if (birSonrakiVakit.equals(vakitList.get(0))) {
                title_vakit.setText("Yatsı " + getResources().getString(R.string.title_vakit));

                tv_va_ayet.setText(Constants.ayetList.get(ayetCurrent).getSabah());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayetCurrent).getSabah_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadisCurrent).getImsak_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadisCurrent).getImsak_muctehidi() + " ");
                startSound("tv_ses_3", ses_3);

            } else if (birSonrakiVakit.equals(vakitList.get(1))) {
                title_vakit.setText("İmsak " + getResources().getString(R.string.title_vakit));

                tv_va_ayet.setText(Constants.ayetList.get(ayetCurrent).getGunes());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayetCurrent).getGunes_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadisCurrent).getSabah_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadisCurrent).getSabah_muctehidi() + " ");
                startSound("tv_ses_2", ses_2);

            } else if (birSonrakiVakit.equals(vakitList.get(2))) {
                title_vakit.setText("Güneş " + getResources().getString(R.string.title_vakit));

                tv_va_ayet.setText(Constants.ayetList.get(ayetCurrent).getOgle());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayetCurrent).getOgle_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadisCurrent).getOglen_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadisCurrent).getOglen_muctehidi() + " ");
                startSound("tv_ses_5", ses_5);

            } else if (birSonrakiVakit.equals(vakitList.get(3))) {
                title_vakit.setText("Öğle " + getResources().getString(R.string.title_vakit));

                tv_va_ayet.setText(Constants.ayetList.get(ayetCurrent).getIkindi());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayetCurrent).getIkindi_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadisCurrent).getIkindi_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadisCurrent).getIkindi_muctehidi() + " ");
                startSound("tv_ses_7", ses_7);

            } else if (birSonrakiVakit.equals(vakitList.get(4))) {
                title_vakit.setText("İkindi " + getResources().getString(R.string.title_vakit));

                tv_va_ayet.setText(Constants.ayetList.get(ayetCurrent).getAksam());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayetCurrent).getAksam_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadisCurrent).getAksam_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadisCurrent).getAksam_muctehidi() + " ");
                startSound("tv_ses_9", ses_9);

            } else if (birSonrakiVakit.equals(vakitList.get(5))) {
                title_vakit.setText("Akşam " + getResources().getString(R.string.title_vakit));

                tv_va_ayet.setText(Constants.ayetList.get(ayetCurrent).getYatsi());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayetCurrent).getYatsi_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadisCurrent).getYatsi_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadisCurrent).getYatsi_muctehidi() + " ");
                startSound("tv_ses_11", ses_11);
            }

            tv_ilmihal_baslik.setText(Constants.ilmihalList.get(ilmihalCurrent).getBaslik());
            tv_ilmihal_konu.setText(Constants.ilmihalList.get(ilmihalCurrent).getKonu());

            tv_erkek_ismi.setText(Utility.getInstance(mContext).getString(R.string.boy_name) + " " + Constants.kizErkekIsimList.get(kizeErkekIsimCurrent).getErkek_ismi());
            tv_erkek_anlami.setText(Constants.kizErkekIsimList.get(kizeErkekIsimCurrent).getErkek_ismi_manasi());
            tv_kiz_ismi.setText(Utility.getInstance(mContext).getString(R.string.girl_name) + " " + Constants.kizErkekIsimList.get(kizeErkekIsimCurrent).getKiz_ismi());
            tv_kiz_anlami.setText(Constants.kizErkekIsimList.get(kizeErkekIsimCurrent).getKiz_ismi_manasi());

            // The town line keeps its layout text unless a non-empty location is stored.
            if (Prefs.getString(Strings.prefKonum) != null && !Prefs.getString(Strings.prefKonum).equals("")) {
                tv_town.setText(Prefs.getString(Strings.prefKonum));
            }

            // Posts the shown hadith as notification id 4. finish and onDestroy cancel that id.
            sendNotification(mContext, tv_vh_hadis.getText().toString());
        }

        iv_back_l.setOnClickListener(v -> {
            if (mediaPlayer != null)
                mediaPlayer.stop();
            finish();
        });

        iv_back_r.setOnClickListener(v -> ll_ertele.setVisibility(View.VISIBLE));

        iv_btn_send_1.setOnClickListener(v -> {
            String gonMes = tv_vh_hadis.getText() + "\n" + tv_vh_hadis_kim.getText();
            paylasMesaj(gonMes);
        });

        iv_btn_send_2.setOnClickListener(v -> {
            String gonMes = tv_va_ayet.getText() + "\n" + tv_va_ayet_kim.getText();
            paylasMesaj(gonMes);
        });

        iv_btn_send_3.setOnClickListener(v -> {
            String gonMes = tv_ilmihal_baslik.getText() + "\n" + tv_ilmihal_konu.getText();
            paylasMesaj(gonMes);
        });

        // Reusing request code 120 with the same intent makes each launch replace the earlier
        // repeating alarm instead of adding one.
        Intent intent = new Intent(this, SensorRestarterBroadcastReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(this,
                    120,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this,
                    120,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // First fire after 60,000 ms (1 min), then roughly every 900,000 ms (15 min). Inexact,
            // so the system may batch it.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + 1000 * 60,
                    1000 * 60 * 15,
                    pendingIntent);
        }
        // 90,000 ms = 90 s. After that the window flags are cleared and the wake lock is released.
        new Handler(Looper.getMainLooper()).postDelayed(this::clearFlags, 90000);

        initSDK();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A view can have only one parent. Detaching the shared ad view first keeps addView from
     * throwing IllegalStateException.
     */
    private void loadAd(FrameLayout frameLayout, BannerControl bannerControl) {
        if (bannerControl.getAdView().getParent() != null) {
            ((ViewGroup) bannerControl.getAdView().getParent()).removeView(bannerControl.getAdView());
        }
        frameLayout.addView(bannerControl.getAdView());
    }

    /**
     * Inline adaptive banner 300 dp wide with height capped at 250 dp. The display metrics do not
     * affect the result.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        return AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    }


    private boolean getPremiumStatus() {
        return Prefs.getBoolean(Strings.prefPremium, false);
    }


    /**
     * Only 1 maps to true. Any other stored value, including 0 and negatives, is false.
     */
    private boolean getIntConvertBoolean(int value) {
        return value == 1;
    }

    /**
     * Must run at most once per instance, since releasing a wake lock that is no longer held
     * throws.
     */
    private void clearFlags() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wl.release();
    }

    /**
     * Vibrates unless the phone is silent, then plays the sound stored under key, falling back to
     * value as the default index. Only the first call per instance plays anything.
     */
    private void startSound(String key, int value) {
        if (!Utils.isSilentMode(this))
            Utils.vibrate(this);
        // The stored index must lie within soundList, or get throws.
        Sound song = soundList.get(SettingDB.getInstance(mContext).getSetting(key, value).getValue_int());
        if (isSong) {
            isSong = false;
            // "raw" marks a bundled sound. Its resource name is the lowercased sound name.
            if (song.getDowlandUrl().equals("raw")) {
                Uri uri = Uri.parse("android.resource://com.renviren.namazvakitleri" + "/raw/" + song.getName().toLowerCase());
                try {
                    mediaPlayer.setDataSource(getApplicationContext(), uri);
                    // The stream type has to be set before prepare for it to apply. Routing
                    // through the ring stream ties volume to the ringer.
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    // Any setup failure is only logged. The screen stays up without sound.
                    Log.e("TAG", "startSound: 1" + e.getLocalizedMessage());
                }
            } else {
                // Other sounds are read from previously downloaded files. If the file is missing,
                // nothing plays, though the vibration already happened.
                File musicFile = new File(getApplicationContext().getExternalCacheDir(), "VaktindeSound/" + song.getName() + ".mp3");

                if (musicFile.exists()) {
                    try {
                        mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(musicFile.getPath()));
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (Exception e) {
                        Log.e("TAG", "startSound: 2" + e.getLocalizedMessage());
                    }
                }
            }
        }
    }

    /**
     * Opens the system share sheet with plain text, titled with the app name.
     */
    private void paylasMesaj(CharSequence mesaj) {
        Intent paylas = new Intent(Intent.ACTION_SEND);
        paylas.setType("text/plain");
        paylas.putExtra(Intent.EXTRA_TEXT, mesaj);
        startActivity(Intent.createChooser(paylas, getResources().getString(R.string.app_name)));
    }

    /**
     * Removes the task from recents as well, and clears notification 4 first so it doesn't outlive
     * the screen.
     */
    @Override
    public void finish() {
        clearNotLoc(mContext, 4);
        super.finishAndRemoveTask();
    }

    /**
     * Stops the countdown and the sound, and gives the lock screen back.
     */
    @Override
    protected void onDestroy() {
        clearNotLoc(mContext, 4);
        if (th != null)
            th.interrupt();
        mediaPlayer.release();
        lock.reenableKeyguard();
        super.onDestroy();
    }

    /**
     * Uses the first listed camera for the torch. If listing fails, mCameraId stays null.
     */
    private void getCameraSet() {
        mCameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            mCameraId = mCameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blinks the torch 30 times: about 100 ms on, then off right away. The whole run takes roughly
     * 3 s on its own thread.
     */
    private void switchFlashLight() {
        Thread th = new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < 30; i++) {

                    try {
                        mCameraManager.setTorchMode(mCameraId, true);
                        Thread.sleep(100);

                        mCameraManager.setTorchMode(mCameraId, false);

                    } catch (InterruptedException | CameraAccessException e) {
                        e.printStackTrace();
                        // Any value of at least 30 ends the loop, so one failure stops all further
                        // blinks.
                        i = 72;
                    }
                }
            }
        };
        th.start();
    }

    /**
     * Blinks the flash if the device has one and the "is_led" setting is 1, then posts the
     * notification under id 4. Tapping it reopens this screen.
     */
    public void sendNotification(Context context, String content) {

        if (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) &&
                getIntConvertBoolean(SettingDB.getInstance(mContext).getSetting("is_led", 0).getValue_int())) {

            getCameraSet();
            switchFlashLight();
        }

        PendingIntent contentIntent;

        // From API 31 a PendingIntent must declare its mutability.
        if (Build.VERSION.SDK_INT >= 31) {
            contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, VakittenOnceActivity.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, VakittenOnceActivity.class), 0);
        }

        Notification notification;
        // The app name string doubles as the channel id. Changing that string creates a new
        // channel.
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.app_name);
        // Channel id


        if (Build.VERSION.SDK_INT >= 31) {
            notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_stat_vaktinde)
                    .setContentTitle(Utility.getInstance(mContext).getString(R.string.app_name))
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setSound(null)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(content))
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(contentIntent)
                    .build();

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel that already exists does not change its importance, so
            // IMPORTANCE_HIGH applies only when the channel is first made.
            NotificationChannel nc = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Vakitten önce bildirim", NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(nc);

            // Id 4 must match the id cancelled in finish and onDestroy.
            notificationManager.notify(4, notification);
        } else {
            notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_stat_vaktinde)
                    .setContentTitle(Utility.getInstance(mContext).getString(R.string.app_name))
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setSound(null)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(content))
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(contentIntent)
                    .build();

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26 (O). Older versions skip creation.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Configure the notification channel.

                NotificationChannel nc = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Vakitten önce bildirim", NotificationManager.IMPORTANCE_HIGH);

                notificationManager.createNotificationChannel(nc);
            }

            notificationManager.notify(4, notification);
        }
    }

    /**
     * Cancels the notification with the given id. Cancelling an id that isn't showing has no
     * effect.
     */
    public void clearNotLoc(Context mContext, int notId) {
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(notId);
    }


    /**
     * Computes the six times for date from the stored coordinates and method. They are kept as
     * "HH:mm" strings, and then the current and next times are chosen.
     */
    private void getcurrentVakit(String date) {
        Date date1 = stringToDate(date);
        DateComponents date2 = DateComponents.from(date1);
        Coordinates coordinates = new Coordinates(
                Prefs.getDouble(Strings.prefLatitude),
                Prefs.getDouble(Strings.prefLongitude));
        CalculationMethod methodName = methodName(Prefs.getInt(Strings.prefPrayerMethod));
        CalculationParameters params = methodName.getParameters();
        // Always Shafi, regardless of any stored preference. This affects the Asr time.
        params.madhab = Madhab.SHAFI;

        PrayerTimes prayerTimes = new PrayerTimes(coordinates, date2, params);


        vakitList = new ArrayList<>();

        // The order is fixed: 0 Fajr, 1 Sunrise, 2 Dhuhr, 3 Asr, 4 Maghrib, 5 Isha. Callers index
        // by position, and farkHesap relies on the exact "HH:mm" shape.
        vakitList.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getFajr().getTime())));
        vakitList.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getSunrise().getTime())));
        vakitList.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getDhuhr().getTime())));
        vakitList.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getAsr().getTime())));
        vakitList.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getMaghrib().getTime())));
        vakitList.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getIsha().getTime())));

        getHangiVakit(vakitList);
    }

    /**
     * Returns null for null input. With a ParsePosition, parse also returns null instead of
     * throwing when the text doesn't match.
     */
    private Date stringToDate(String date) {
        if (date == null) {
            return null;
        } else {
            ParsePosition pos = new ParsePosition(0);
            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            return simpledateformat.parse(date, pos);
        }
    }

    /**
     * Sets birSonrakiVakit to the next time and simdikiVakit to the one before it, wrapping from
     * Fajr back to Isha.
     */
    private void getHangiVakit(List<String> vakitList) {
        simdikiVakit = null;
        birSonrakiVakit = null;
        List<MyDateFormat> diff = new ArrayList<>();
        for (int i = 0; i < vakitList.size(); i++) {
            MyDateFormat myDateFormat = farkHesap(vakitList.get(i));
            diff.add(myDateFormat);
            // A difference with no day, month or year part that is not all zero counts as the next
            // time. An exact match at 00:00:00 is skipped.
            if (myDateFormat.getsDay() == 0 && myDateFormat.getsMonth() == 0 && myDateFormat.getsYear() == 0
                    && (myDateFormat.getsHour() != 0 || myDateFormat.getsMinute() != 0 || myDateFormat.getsSecond() != 0)) {
                birSonrakiVakit = vakitList.get(i);
                // Index 0 has no predecessor today, so the current time is Isha (index 5).
                if (i == 0) {
                    simdikiVakit = vakitList.get(5);
                } else {
                    simdikiVakit = vakitList.get(i - 1);
                }
                // Any value of at least the list size ends the loop after the first match.
                i = 6;
            }
        }


        // No upcoming time found today: take the one with the smallest hour difference
        if (simdikiVakit == null && birSonrakiVakit == null) {
            // Fallback: pick the entry with the smallest hour field. Minutes are ignored, and ties
            // keep the earlier index.
            int max = diff.get(0).getsHour();
            int index = 0;
            for (int i = 0; i < diff.size(); i++) {
                if (max > diff.get(i).getsHour()) {
                    max = diff.get(i).getsHour();
                    index = i;
                }

            }

            birSonrakiVakit = vakitList.get(index);

            if (index == 0) {
                simdikiVakit = vakitList.get(5);
            } else {
                simdikiVakit = vakitList.get(index - 1);
            }

        }

        Log.e("VakindenÖnce", "simdikiVakit : " + simdikiVakit + " --- birSonrakiVakit : " + birSonrakiVakit);
    }

    /**
     * Difference between now and the given "HH:mm" time of day. Null or empty input counts as
     * 00:00. For example, "05:42" gives hour 5 and minute 42.
     */
    private MyDateFormat farkHesap(String vakit) {
        int hour = 0;
        int minute = 0;
        if (vakit != null && !vakit.equals("")) {
            hour = Integer.parseInt(vakit.substring(0, 2));
            minute = Integer.parseInt(vakit.substring(3, 5));

        }

        // Both calendars are pinned to the same year, month and date, so only the time of day
        // differs. calendar1 keeps the current clock time, seconds included.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.YEAR, 0);
        calendar1.set(Calendar.MONTH, 0);
        calendar1.set(Calendar.DATE, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, 0);
        calendar2.set(Calendar.MONTH, 0);
        calendar2.set(Calendar.DATE, 0);
        calendar2.set(Calendar.HOUR_OF_DAY, hour);
        calendar2.set(Calendar.MINUTE, minute);
        calendar2.set(Calendar.SECOND, 0);

        return DateRegulative.getInstance().getDifference(calendar2.getTimeInMillis(), calendar1.getTimeInMillis());
    }

    /**
     * Maps stored values 1 to 10 to a method. Any other value, including 0, falls back to
     * MUSLIM_WORLD_LEAGUE.
     */
    private CalculationMethod methodName(int prefNamazMetodu) {

        CalculationMethod calculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE;
        switch (prefNamazMetodu) {

            case 1:
                calculationMethod = CalculationMethod.DIYANET;
                break;
            case 2:
                calculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE;
                break;
            case 3:
                calculationMethod = CalculationMethod.EGYPTIAN;
                break;
            case 4:
                calculationMethod = CalculationMethod.KARACHI;
                break;
            case 5:
                calculationMethod = CalculationMethod.UMM_AL_QURA;
                break;
            case 6:
                calculationMethod = CalculationMethod.DUBAI;
                break;
            case 7:
                calculationMethod = CalculationMethod.MOON_SIGHTING_COMMITTEE;
                break;
            case 8:
                calculationMethod = CalculationMethod.KUWAIT;
                break;
            case 9:
                calculationMethod = CalculationMethod.QATAR;
                break;
            case 10:
                calculationMethod = CalculationMethod.SINGAPORE;
                break;
        }
        return calculationMethod;
    }

    /**
     * Schedules the snooze reminder i minutes from now, to the minute. i is only 5, 10 or 15, so
     * at most one hour rollover can occur.
     */
    private void setAlarmV(int i) {
        if (mediaPlayer != null)
            mediaPlayer.stop();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Example: 14:58 + 5 gives 15:03. 23:55 + 10 gives 00:05, and add(DATE, 1) then carries
        // over month and year ends.
        if ((minute + i) > 59) {
            int newMinute = minute + i - 60;
            if (hour != 23) {
                calendar.set(Calendar.HOUR_OF_DAY, hour + 1);
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.add(Calendar.DATE, 1);
            }
            calendar.set(Calendar.MINUTE, newMinute);
        } else {
            calendar.set(Calendar.MINUTE, minute + i);
        }

        // Zeroing seconds and milliseconds makes the reminder fire at the start of the minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Intent intent1 = new Intent(this, VaktindenOnceBroadcastReceiver.class);
        // Request code 99 with FLAG_UPDATE_CURRENT means a new snooze replaces any pending one
        // instead of stacking.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 99, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager1 != null) {
            // Exact and allowed while idle, so it still fires in Doze.
            alarmManager1.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

            Toasty.success(mContext, i + " " + Utility.getInstance(mContext).getString(R.string.toast_vaktinde_once_1), Toast.LENGTH_SHORT).show();
            Log.e("Alarmlar kuruldu : ", simpleDateFormat.format(calendar.getTime()) + " " + i);
        }
    }

    /**
     * Premium users get no ad. For others, the ad view and its separator become visible only once
     * an ad has loaded.
     */
    private void loadMREC(){
        if(!Utils.isPremiumUser()){
            MaxAdView maxAdView = findViewById(R.id.applovin_mrec_view);

            maxAdView.setListener(new AppLovinAdListener(){
                @Override
                public void onAdLoaded(MaxAd ad) {
                    maxAdView.setVisibility(View.VISIBLE);
                    findViewById(R.id.mrec_separator).setVisibility(View.VISIBLE);
                }
            });

            maxAdView.loadAd();
        }
    }
}
