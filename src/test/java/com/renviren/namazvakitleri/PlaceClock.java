package com.renviren.namazvakitleri;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * For the background-job tests: a place stored as LocationActivity's confirm stores it, and a
 * clock put at a chosen time of day. The place lies at latitude 41 and at the longitude where the
 * local sun time now is that time; the default time zone is that longitude's (1 h per 15°), so
 * the day's prayer times keep their clock times wherever the clock is put.
 */
public final class PlaceClock {
    public static final TimeZone ZONE = TimeZone.getDefault();
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private PlaceClock() {
    }

    /**
     * The confirm's writes for a 200 answer naming Fatih, İstanbul: names, Diyanet method, all
     * switches on, offsets 45 min (30 before sunrise), the default sounds. Also drops the
     * singletons that keep an earlier test's context.
     */
    public static void confirm() {
        ReflectionHelpers.setStaticField(VakitUpdateNew.class, "uniqueInstance", null);
        ReflectionHelpers.setStaticField(Utility.class, "uniqueInstance", null);
        SettingDB db = SettingDB.getInstance(RuntimeEnvironment.getApplication());
        db.duzenle(Constants.DB_DIYANET_API_ENABLE, 1);
        db.duzenle(Constants.DB_DIYANET_API_COUNTRY, "Türkiye");
        db.duzenle(Constants.DB_DIYANET_API_CITY, "İstanbul");
        db.duzenle(Constants.DB_DIYANET_API_DISTRICT, "Fatih");
        Prefs.putString(Strings.prefKonum, "Fatih, İstanbul");
        Prefs.putString(Strings.prefIlce, "Fatih");
        Prefs.putInt(Strings.prefPrayerMethod, 1);
        for (String vakit : new String[]{"sabah", "ogle", "ikindi", "aksam", "yatsi"}) {
            db.duzenle("vaktinde_" + vakit, 1);
            db.duzenle("vaktinde_once_" + vakit, 1);
        }
        db.duzenle("gunesten_once", 1);
        for (String vakit : new String[]{"imsak", "ogle", "ikindi", "aksam", "yatsi"}) {
            db.duzenle(vakit, 45);
        }
        db.duzenle("gunes", 30);
        int[] sesler = {6, 5, 5, 6, 5, 6, 5, 6, 5, 6, 5};
        for (int i = 0; i < sesler.length; i++) {
            db.duzenle("tv_ses_" + (i + 1), sesler[i]);
        }
    }

    /**
     * Puts the local clock at half a minute past minuteOfDay now, so that countdowns to a whole
     * minute read one minute less for the next 30 s, and stores the place's coordinates.
     */
    public static void at(int minuteOfDay) {
        long utc = Math.floorMod(System.currentTimeMillis(), DAY);
        long local = Math.floorMod(minuteOfDay, 1440) * 60000L + 30000;
        // whole seconds: the library's moments carry the milliseconds of the clock when it ran,
        // which then cannot move their local minute
        long offset = (Math.floorMod(local - utc + DAY / 2, DAY) - DAY / 2) / 1000 * 1000;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Yer"));
        double longitude = offset / 240000.0;
        SettingDB db = SettingDB.getInstance(RuntimeEnvironment.getApplication());
        db.duzenle(Constants.DB_DIYANET_API_LAT, "41.0");
        db.duzenle(Constants.DB_DIYANET_API_LONG, "" + longitude);
        Prefs.putDouble(Strings.prefLatitude, 41.0);
        Prefs.putDouble(Strings.prefLongitude, longitude);
    }

    /**
     * Puts the clock plus minutes after today's time index (0 Fajr ... 5 Isha) and returns the
     * minute of day it stands at. A new place may have a new date, so it is put again until the
     * time stays.
     */
    public static int after(int index, int plus) {
        at(12 * 60);
        int minute = -1;
        for (int i = 0; i < 3 && minute != minute(times()[index]) + plus; i++) {
            minute = minute(times()[index]) + plus;
            at(minute);
        }
        return minute;
    }

    /** Today's six times (Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha) at the stored place, "HH:mm". */
    public static String[] times() {
        String[] t = new String[6];
        for (int i = 0; i < 6; i++) {
            t[i] = clock(instant(i));
        }
        return t;
    }

    /** The moment of today's time i (0 Fajr ... 5 Isha) at the stored place. */
    public static long instant(int i) {
        CalculationParameters params = CalculationMethod.DIYANET.getParameters();
        params.madhab = Madhab.SHAFI;
        PrayerTimes p = new PrayerTimes(new Coordinates(41.0, Prefs.getDouble(Strings.prefLongitude)),
                DateComponents.from(new Date()), params);
        Date[] d = {p.getFajr(), p.getSunrise(), p.getDhuhr(), p.getAsr(), p.getMaghrib(), p.getIsha()};
        return d[i].getTime();
    }

    public static int minute(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    public static String hhmm(int minute) {
        int m = Math.floorMod(minute, 1440);
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    public static String clock(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    /** The scheduled alarm with this request code, or null. */
    public static ScheduledAlarm alarm(int requestCode) {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            if (shadowOf(a.operation).getRequestCode() == requestCode) {
                return a;
            }
        }
        return null;
    }

    /** "HH:mm" of the alarm with this request code, or null when none is set. */
    public static String alarmAt(int requestCode) {
        ScheduledAlarm a = alarm(requestCode);
        return a == null ? null : clock(a.triggerAtTime);
    }

    /** Fires the alarm as the system does: its PendingIntent is sent and delivered. */
    public static void fire(ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On a device the manifest's androidx.startup provider starts WorkManager when the process
     * starts; Robolectric creates providers only when they are first asked for, so this creates it.
     * SensorRestarterBroadcastReceiver needs it.
     */
    public static void startWorkManager() {
        dropWorkManager();
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    /** WorkManager and AppInitializer keep static instances: drops them (call in @After too). */
    public static void dropWorkManager() {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }
}
