/*
 * Computes today's six prayer times from the saved coordinates and calculation method, then turns
 * the settings stored in SettingDB into exact AlarmManager broadcasts, or cancels them.
 * getcurrentVakit formats the times as HH:mm and hands them to onClick. For each vakit, onClick
 * schedules or cancels an on-time alarm, a reminder some minutes before, and a silent-mode alarm
 * one minute before; on Fridays a silent alarm ahead of noon replaces the ordinary noon one. Each
 * kind goes to its own receiver class under fixed request codes (5–10, 11–16, 55–59, 60), and the
 * cancel methods rebuild that same class and code pair to remove it. The two farkHesap overloads
 * do the clock arithmetic, and getHangiVakit uses the one-argument form to decide whether a time
 * gets scheduled.
 */
package com.renviren.namazvakitleri.nvui;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.renviren.namazvakitleri.broadcast.CumaOnBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.SessizOnBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.VaktindeBroadcastReceiver;
import com.renviren.namazvakitleri.broadcast.VaktindenOnceBroadcastReceiver;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.servis.RadioService;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds no state apart from the Context: each call to getcurrentVakit rereads settings and
 * preferences, so running it again after a settings change schedules or cancels the alarms again
 * from the current values.
 */
public class VakitUpdateNew {
    private final String TAG = "VakitUpdateNew";
    /**
     * Set once by the private constructor and used by every system-service and SettingDB call in
     * this class.
     */
    private Context context;
    /**
     * Created lazily by getInstance; nothing resets it, so it lives as long as the class stays
     * loaded.
     */
    private static VakitUpdateNew uniqueInstance;

    private VakitUpdateNew(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's Context is stored; later calls return the existing instance and ignore
     * their argument.
     */
    public static VakitUpdateNew getInstance(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new VakitUpdateNew(context);
        }
        return uniqueInstance;
    }

    /**
     * Parses a dd-MM-yyyy string into a Date at local midnight; null input returns null.
     */
    private Date stringToDate(String aDate) {
        if (aDate == null) return null;
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // The ParsePosition overload does not throw: on text that doesn't match the pattern it
        // returns null instead of a Date.
        return simpledateformat.parse(aDate, pos);
    }


    /**
     * Entry point of a scheduling run: builds today's date, coordinates and calculation
     * parameters, computes PrayerTimes, and passes the six formatted times to onClick, which does
     * all the alarm work. Nothing is returned; the only result is the set of alarms scheduled or
     * cancelled.
     */
    public void getcurrentVakit() {
       //Yıl Ay ve Gün İçin Date Format Nesnesini Kullanıyoruz.
        SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date today = new Date();
        // Formatting now and parsing it back through stringToDate drops the time of day, so
        // DateComponents gets today's date at midnight; a run at 14:37 and one at 02:10 on the
        // same day give the same date.
        String formattedDate = date.format(today);

        // DateComponents Sınıfının Gerekli Metodunu Kullanarak Format ve Güncel Zamanı Ekliyoruz.
        DateComponents dateComponents = DateComponents.from(stringToDate(formattedDate));

        // Kayıtlı Enlem ve Boylam Değerlerinden Koordinatlar Oluşturuluyor.
        Coordinates coordinates = new Coordinates(Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude));

        // calculationMethodFor maps the stored method number; any number outside 1–10 falls back
        // to Muslim World League.
        CalculationParameters params = calculationMethodFor(Prefs.getInt(Strings.prefPrayerMethod)).getParameters();

        // Overrides the madhab that came with the chosen method, so Asr is always computed with
        // the Shafi setting whatever method is selected.
        params.madhab = Madhab.SHAFI;

        // Verilerin Hesaplanması
        PrayerTimes prayerTimes = new PrayerTimes(coordinates, dateComponents, params);

        /* Aşağıdaki Satırlar Güncel Bulunduğumuz Lokasyon ve Ayarlanan Tercihler Kapsamında
         Hesaplanan Altı Vakti String Formatı Haline Çeviriyoruz. */
        List<String> vakitler = new ArrayList<>();
        // The order of adds fixes the indexes onClick relies on: 0 Fajr, 1 sunrise, 2 Dhuhr, 3
        // Asr, 4 Maghrib, 5 Isha. Each is a zero-padded 24-hour HH:mm string such as 05:07.
        vakitler.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getFajr().getTime())));
        vakitler.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getSunrise().getTime())));
        vakitler.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getDhuhr().getTime())));
        vakitler.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getAsr().getTime())));
        vakitler.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getMaghrib().getTime())));
        vakitler.add(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTimes.getIsha().getTime())));

       // set the alarm
        onClick(vakitler);
    }

    /**
     * Public alias that runs the same full computation and scheduling as getcurrentVakit.
     */
    public void setVakitlerUpdate() {
        getcurrentVakit();
    }

    /**
     * Expects exactly six HH:mm strings in getcurrentVakit's order. Reads every related setting
     * from SettingDB, then for each vakit either schedules or cancels its alarms. When kadin_ozel
     * is stored as 1, nothing is scheduled and onClickDelete cancels every request code instead.
     */
    private void onClick(List<String> stringUpdateVakit) {


        List<Integer> vaktindenOnceValue = new ArrayList<>();
        List<Boolean> vaktindenOnceIsCheck = new ArrayList<>();
        List<String> guncelVakit = new ArrayList<>();

        // Minutes-before value for each vakit, in the same 0–5 order as the time list; a missing
        // setting is read with 45 as its default.
        vaktindenOnceValue.add(SettingDB.getInstance(context).getSetting("imsak", 45).getValue_int());
        vaktindenOnceValue.add(SettingDB.getInstance(context).getSetting("gunes", 45).getValue_int());
        vaktindenOnceValue.add(SettingDB.getInstance(context).getSetting("ogle", 45).getValue_int());
        vaktindenOnceValue.add(SettingDB.getInstance(context).getSetting("ikindi", 45).getValue_int());
        vaktindenOnceValue.add(SettingDB.getInstance(context).getSetting("aksam", 45).getValue_int());
        vaktindenOnceValue.add(SettingDB.getInstance(context).getSetting("yatsi", 45).getValue_int());

        // Per-vakit switches for the before-time reminder, each defaulting to 1;
        // getIntConvertBoolean counts only a stored 1 as on.
        vaktindenOnceIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_sabah", 1).getValue_int()));
        vaktindenOnceIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("gunesten_once", 1).getValue_int()));
        vaktindenOnceIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_ogle", 1).getValue_int()));
        vaktindenOnceIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_ikindi", 1).getValue_int()));
        vaktindenOnceIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_aksam", 1).getValue_int()));
        vaktindenOnceIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_once_yatsi", 1).getValue_int()));

        // kadin_ozel defaults to 0, so scheduling runs unless the setting has been stored as
        // exactly 1.
        if (!getIntConvertBoolean(SettingDB.getInstance(context).getSetting("kadin_ozel", 0).getValue_int())) {

            // Index-for-index copy of the six times; later code reads guncelVakit.get(i) with the
            // same meaning.
            guncelVakit.add(stringUpdateVakit.get(0));
            guncelVakit.add(stringUpdateVakit.get(1));
            guncelVakit.add(stringUpdateVakit.get(2));
            guncelVakit.add(stringUpdateVakit.get(3));
            guncelVakit.add(stringUpdateVakit.get(4));
            guncelVakit.add(stringUpdateVakit.get(5));

            // Vaktinden önce alarmları 11-16 istek kodlarını kullanır.
            for (int i = 0; i < vaktindenOnceValue.size(); i++) {
                // Only 1, 5, 10, 15, 20, 25, 30 and 45 have cases. Any other stored value skips
                // the switch, so that vakit's before-time alarm is neither set nor cancelled in
                // this run.
                int alarmMin = vaktindenOnceValue.get(i);
                switch (alarmMin) {
                    case 1:
                        if (vaktindenOnceIsCheck.get(i)) {
                            // farkHesap subtracts the offset string from the vakit, and
                            // DateRegulative formats the result back to a string. getHangiVakit
                            // and setAlarmV read its first five characters as HH:mm.
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("01:00", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                // Request code is i + 11, so Fajr uses 11 and Isha 16;
                                // alarmKillerVaktindenOnce removes the alarm with the same code.
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            // A disabled switch cancels any earlier alarm under this vakit's code,
                            // so turning a reminder off takes effect at the next run.
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                    case 5:
                        if (vaktindenOnceIsCheck.get(i)) {
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("00:05", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                    case 10:
                        if (vaktindenOnceIsCheck.get(i)) {
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("00:10", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                    case 15:
                        if (vaktindenOnceIsCheck.get(i)) {
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("00:15", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                    case 20:
                        if (vaktindenOnceIsCheck.get(i)) {
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("00:20", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                    case 25:
                        if (vaktindenOnceIsCheck.get(i)) {
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("00:25", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                    case 30:
                        if (vaktindenOnceIsCheck.get(i)) {
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("00:30", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                    case 45:
                        if (vaktindenOnceIsCheck.get(i)) {
                            // Worked example: Fajr 05:30 with 45 selected gives farkHesap("00:45",
                            // "05:30") = 04:45. That time is scheduled under code 11 only if
                            // getHangiVakit accepts it.
                            String currentalarm = DateRegulative.getInstance().getStringFormat(farkHesap("00:45", guncelVakit.get(i)));
                            if (getHangiVakit(currentalarm) != null) {
                                setAlarmV(currentalarm, i + 11);
                            }
                        } else {
                            alarmKillerVaktindenOnce(i + 11);
                        }
                        break;
                }
            }


            // On-time switches in the same 0–5 order, each defaulting to 1.
            List<Boolean> vaktindeAlarmIsCheck = new ArrayList<>();
            vaktindeAlarmIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_sabah", 1).getValue_int()));
            // Sunrise has no stored switch: its entry is fixed to false, so the sunrise check
            // below always takes the cancel path for code 6.
            vaktindeAlarmIsCheck.add(false);
            vaktindeAlarmIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_ogle", 1).getValue_int()));
            vaktindeAlarmIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_ikindi", 1).getValue_int()));
            vaktindeAlarmIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_aksam", 1).getValue_int()));
            vaktindeAlarmIsCheck.add(getIntConvertBoolean(SettingDB.getInstance(context).getSetting("vaktinde_yatsi", 1).getValue_int()));

            // Three global flags, each on only when stored as 1: wake at Fajr itself rather than
            // an hour before sunrise, silence the phone at prayer times, and silence it before
            // Friday noon.
            boolean is_sabah_ezani_imsak = getIntConvertBoolean(SettingDB.getInstance(context).getSetting("is_sabah_ezani_imsak", 0).getValue_int());
            boolean is_vakitler_sessiz = getIntConvertBoolean(SettingDB.getInstance(context).getSetting("is_vakitler_sessiz", 0).getValue_int());
            boolean is_cumada_sessiz = getIntConvertBoolean(SettingDB.getInstance(context).getSetting("is_cumada_sessiz", 0).getValue_int());

            int sessiz_sabah = SettingDB.getInstance(context).getSetting("sessiz_sabah", 0).getValue_int();
            int sessiz_ogle = SettingDB.getInstance(context).getSetting("sessiz_ogle", 0).getValue_int();
            int sessiz_ikindi = SettingDB.getInstance(context).getSetting("sessiz_ikindi", 0).getValue_int();
            int sessiz_aksam = SettingDB.getInstance(context).getSetting("sessiz_aksam", 0).getValue_int();
            int sessiz_yatsi = SettingDB.getInstance(context).getSetting("sessiz_yatsi", 0).getValue_int();

            //sabah ezanı alarmı ve sessiz mod işlemi
            if (vaktindeAlarmIsCheck.get(0)) {
                String currentalarm;
                // The Fajr on-time alarm uses code 5, and its silent alarm uses code 55 with
                // time-zone extra 0. Both branches use the same codes and differ only in the time.
                if (is_sabah_ezani_imsak) {
                    if (getHangiVakit(guncelVakit.get(0)) != null) {
                        setAlarm(guncelVakit.get(0), 5);
                        setVakitSessiz(is_vakitler_sessiz, guncelVakit.get(0), 55, 0);
                    }
                } else {
                    // İmsak seçili değilse alarm güneşten bir saat önceye kurulur.
                    MyDateFormat mdf = farkHesap("01:00", guncelVakit.get(1));
                    // Example: sunrise 06:50 gives farkHesap("01:00", "06:50") = 05:50 as the Fajr
                    // alarm time.
                    currentalarm = DateRegulative.getInstance().getStringFormat(mdf);
                    // Only the first five characters, the HH:mm part, are checked and passed on.
                    if (getHangiVakit(currentalarm.substring(0, 5)) != null) {
                        setAlarm(currentalarm.substring(0, 5), 5);
                        setVakitSessiz(is_vakitler_sessiz, currentalarm.substring(0, 5), 55, 0);
                    }
                }
            } else {
                alarmKillerVaktinde(5);
            }
            if (vaktindeAlarmIsCheck.get(1)) {
                if (getHangiVakit(guncelVakit.get(1)) != null) {
                    setAlarm(guncelVakit.get(1), 6);

                }
            } else {
                alarmKillerVaktinde(6);
            }

            if (vaktindeAlarmIsCheck.get(2)) {
                if (getHangiVakit(guncelVakit.get(2)) != null) {
                    // Dhuhr on-time alarm uses code 7.
                    setAlarm(guncelVakit.get(2), 7);


                    // The day of week comes from the device clock at run time. On Fridays the
                    // Friday silent alarm (code 60) is handled instead of the ordinary one, so
                    // code 56 is neither set nor cancelled that day.
                    if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                        setCumaSessiz(guncelVakit.get(2), is_cumada_sessiz);
                    } else {
                        // Any other day: silent alarm code 56 with time-zone extra 1, one minute
                        // before Dhuhr.
                        setVakitSessiz(is_vakitler_sessiz, guncelVakit.get(2), 56, 1);
                    }


                }
            } else {
                alarmKillerVaktinde(7);
            }

            if (vaktindeAlarmIsCheck.get(3)) {
                if (getHangiVakit(guncelVakit.get(3)) != null) {
                    setAlarm(guncelVakit.get(3), 8);
                    // Asr: on-time code 8, silent code 57 with extra 2.
                    setVakitSessiz(is_vakitler_sessiz, guncelVakit.get(3), 57, 2);
                }
            } else {
                alarmKillerVaktinde(8);
            }

            if (vaktindeAlarmIsCheck.get(4)) {
                if (getHangiVakit(guncelVakit.get(4)) != null) {
                    setAlarm(guncelVakit.get(4), 9);
                    // Maghrib: on-time code 9, silent code 58 with extra 3.
                    setVakitSessiz(is_vakitler_sessiz, guncelVakit.get(4), 58, 3);
                }
            } else {
                alarmKillerVaktinde(9);
            }

            if (vaktindeAlarmIsCheck.get(5)) {
                if (getHangiVakit(guncelVakit.get(5)) != null) {
                    setAlarm(guncelVakit.get(5), 10);
                    // Isha: on-time code 10, silent code 59 with extra 4.
                    setVakitSessiz(is_vakitler_sessiz, guncelVakit.get(5), 59, 4);
                }
            } else {
                alarmKillerVaktinde(10);
            }
        } else {
            // With kadin_ozel set, every request code handled here is cancelled; the two log lines
            // bracket the cancel run.
            Log.e("Servis", "--AlarmKill-Start-----------");
            onClickDelete();
            Log.e("Servis", "--AlarmKill-Stop-----------");
        }

    }

    /**
     * Cancels each alarm by rebuilding the receiver class and request code it was set with: silent
     * 55–59, Friday 60, before-time 11–16, on-time 5–10. It needs no stored state, so it can run
     * when nothing is scheduled; cancelling an alarm that isn't set has no effect.
     */
    private void onClickDelete() {


        List<Integer> alarmSessiz = new ArrayList<>();
        alarmSessiz.add(55);
        alarmSessiz.add(56);
        alarmSessiz.add(57);
        alarmSessiz.add(58);
        alarmSessiz.add(59);
        for (Integer base : alarmSessiz) {
            alarmKillerSessiz(base);
        }

        alarmKillerCuma();

        List<Integer> vaktindenOnceBase = new ArrayList<>();
        vaktindenOnceBase.add(11);
        vaktindenOnceBase.add(12);
        vaktindenOnceBase.add(13);
        vaktindenOnceBase.add(14);
        vaktindenOnceBase.add(15);
        vaktindenOnceBase.add(16);
        // Code 99 is cancelled on the before-time receiver as well; the scheduling paths here set
        // before-time alarms only under 11–16.
        vaktindenOnceBase.add(99);
        for (Integer base : vaktindenOnceBase) {
            alarmKillerVaktindenOnce(base);

        }

        List<Integer> alarmBase = new ArrayList<>();

        alarmBase.add(5);
        alarmBase.add(6);
        alarmBase.add(7);
        alarmBase.add(8);
        alarmBase.add(9);
        alarmBase.add(10);
        for (Integer base : alarmBase) {
            alarmKillerVaktinde(base);
        }
    }

    /**
     * Rebuilds the before-time PendingIntent for request code i and cancels it. Matching uses the
     * receiver class and request code, not intent extras, so this removes what setAlarmV scheduled
     * under the same code.
     */
    private void alarmKillerVaktindenOnce(int i) {
        // From Android 12 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE here;
        // older versions take the combined flags in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Vaktinden Önce", i + " istek kodlu alarm iptal edildi.");
                }
            }
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Vaktinden Önce", i + " istek kodlu alarm iptal edildi.");
                }
            }
        }

    }
    /**
     * Same cancel pattern for on-time alarms, codes 5–10, sent to the on-time receiver.
     */
    private void alarmKillerVaktinde(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Vaktinde", i + " istek kodlu alarm iptal edildi.");
                }
            }
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Vaktinde", i + " istek kodlu alarm iptal edildi.");
                }
            }
        }
    }
    /**
     * Same cancel pattern for silent alarms, codes 55–59. The time_zone extra that
     * setAlarmSessizOn adds takes no part in matching, so it need not be rebuilt here.
     */
    private void alarmKillerSessiz(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, SessizOnBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Vaktinde Sessiz", i + " istek kodlu alarm iptal edildi.");
                }
            }
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, SessizOnBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Vaktinde Sessiz", i + " istek kodlu alarm iptal edildi.");
                }
            }
        }
    }
    /**
     * Cancels the single Friday alarm, which always uses code 60.
     */
    private void alarmKillerCuma() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, CumaOnBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, 60, intent, PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Cuma", 60 + " istek kodlu alarm iptal edildi.");
                }
            }
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, CumaOnBroadcastReceiver.class);
            PendingIntent pRemover = PendingIntent.getBroadcast(context, 60, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarmManager != null) {
                if (pRemover != null) {
                    alarmManager.cancel(pRemover);
                    Log.e("AK Cuma", 60 + " istek kodlu alarm iptal edildi.");
                }
            }
        }

    }

    /**
     * When silence is on, schedules a silent alarm one minute before the given time under code i
     * with extra timeZone; 13:05 becomes 13:04. Otherwise cancels code i. It doesn't call
     * getHangiVakit itself and relies on the caller's check.
     */
    private void setVakitSessiz(boolean aBoolean, String guncelVakit, int i, int timeZone) {
        if (aBoolean) {
            MyDateFormat mdf = farkHesap("00:01", guncelVakit);
            String currentalarm = DateRegulative.getInstance().getStringFormat(mdf);
            setAlarmSessizOn(currentalarm, i, timeZone);
        } else {
            alarmKillerSessiz(i);
        }
    }

    /**
     * Friday-only path: when enabled, schedules code 60 at Dhuhr minus the chosen lead time;
     * otherwise cancels code 60.
     */
    private void setCumaSessiz(String guncelVakit, boolean is_cumada_sessiz) {
        if (is_cumada_sessiz) {

            MyDateFormat mdf;
            // The stored choice 0–4 becomes 0, 15, 30, 45 or 60 minutes; the setting defaults to
            // 0.
            int cuma_sessiz_or = minutesForChoice(SettingDB.getInstance(context).getSetting("cuma_sessiz_once", 0).getValue_int());
            // Builds the HH:mm offset: 0 gives "00:00", since the appended "0" pads the single
            // digit, while 15, 30 and 45 give "00:15", "00:30" and "00:45".
            String string = cuma_sessiz_or == 0 ? "00:" + cuma_sessiz_or + "0" : "00:" + cuma_sessiz_or;
            // 60 is written as "01:00" instead. Example: choice 2 with Dhuhr at 13:10 gives 30
            // minutes and an alarm at 12:40.
            mdf = farkHesap(cuma_sessiz_or == 60 ? "01:00" : string, guncelVakit);

            String currentalarm = DateRegulative.getInstance().getStringFormat(mdf);

            setAlarmCumaOn(currentalarm);
        } else {
            alarmKillerCuma();
        }
    }

    /**
     * Maps a choice index to minutes through a fixed list: indexes 0–4 give 0, 15, 30, 45 and 60,
     * and any other value returns 0.
     */
    private int minutesForChoice(int choice) {
        List<Integer> listSessiz = new ArrayList<>();
        listSessiz.clear();
        listSessiz.add(0);
        listSessiz.add(15);
        listSessiz.add(30);
        listSessiz.add(45);
        listSessiz.add(60);
        int value = 0;
        switch (choice) {
            case 0:
                value = listSessiz.get(0);
                break;
            case 1:
                value = listSessiz.get(1);
                break;
            case 2:
                value = listSessiz.get(2);
                break;
            case 3:
                value = listSessiz.get(3);
                break;
            case 4:
                value = listSessiz.get(4);
                break;
        }
        return value;
    }

    /**
     * Schedules an on-time broadcast for today at the given HH:mm, with seconds and milliseconds
     * zeroed. The Calendar keeps today's date, and AlarmManager fires a past trigger time at once,
     * so callers check getHangiVakit first. Setting the same request code again replaces the
     * earlier alarm.
     */
    private void setAlarm(String guncelVakit, int i) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        // Characters 0–1 are the hour and 3–4 the minute, so input must be zero-padded HH:mm such
        // as "05:07"; a string shorter than five characters throws from substring.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(guncelVakit.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(guncelVakit.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                // RTC_WAKEUP with setExactAndAllowWhileIdle wakes the device at the wall-clock
                // time and may fire while the device is idle. The alarm is one-shot, so each day
                // needs a new run.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                Log.e("Vaktinde", formatter.format(calendar.getTime()) + " " + i);
            }
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindeBroadcastReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarmManager != null) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                Log.e("Vaktinde", formatter.format(calendar.getTime()) + " " + i);
            }
        }

    }
    /**
     * Same as setAlarm but delivers to the before-time receiver; callers pass codes 11–16.
     */
    private void setAlarmV(String guncelVakit, int i) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(guncelVakit.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(guncelVakit.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, i , intent, PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                Log.e("VaktindenOnce", formatter.format(calendar.getTime()) + " " + i);
            }
        }
        else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, VaktindenOnceBroadcastReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, i , intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            if (alarmManager != null) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
                Log.e("VaktindenOnce", formatter.format(calendar.getTime()) + " " + i);
            }
        }

    }

    /**
     * Schedules a silent-mode broadcast at today's HH:mm, with timeZone as the time_zone extra: 0
     * for Fajr up to 4 for Isha, as the callers pass it. One set of flags is used for every
     * Android version here.
     */
    private void setAlarmSessizOn(String guncelVakit, int i, int timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(guncelVakit.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(guncelVakit.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SessizOnBroadcastReceiver.class);
        // Extras are not compared when PendingIntents are matched, so FLAG_UPDATE_CURRENT below is
        // what lets a reused code carry the new time_zone value.
        intent.putExtra("time_zone", timeZone);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
            Log.e("SessizOn", formatter.format(calendar.getTime()) + " " + i);
        }

    }
    /**
     * Schedules the Friday broadcast for today's HH:mm under the fixed code 60; a second call
     * replaces the first.
     */
    private void setAlarmCumaOn(String guncelVakit) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(guncelVakit.substring(0, 2)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(guncelVakit.substring(3, 5)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, CumaOnBroadcastReceiver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 60, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
            Log.e("CumaOn", formatter.format(calendar.getTime()) + " " + 60);
        }

    }

    // Vakit bugün henüz geçmemişse vakti, aksi halde null döndürür.
    private String getHangiVakit(String currentVakit) {


        // Time from now until the given HH:mm on the same artificial date, computed by the
        // one-argument farkHesap.
        MyDateFormat myDateFormat = farkHesap(currentVakit);

        // Accepts only when the year, month and day parts are all zero and at least one of hour,
        // minute or second is not. At 14:20:30, a vakit of 17:05 gives 2 h 44 min 30 s and is
        // returned; a difference with every field zero yields null.
        if (myDateFormat.getsDay() == 0 && myDateFormat.getsMonth() == 0 && myDateFormat.getsYear() == 0 && (myDateFormat.getsHour() != 0 || myDateFormat.getsMinute() != 0 || myDateFormat.getsSecond() != 0)) {

            return currentVakit;
        } else {
            return null;
        }
    }
    /**
     * Difference from the current time of day to the given HH:mm, built from two Calendars that
     * share one date.
     */
    private MyDateFormat farkHesap(String currentVakit) {

        //22:25
        String saat = "0";
        String dakika = "0";

        // Null or empty input keeps both parts at "0", so the target becomes midnight.
        if (currentVakit != null && !currentVakit.equals("")) {
            saat = currentVakit.substring(0, 2);
            dakika = currentVakit.substring(3, 5);
        }

        // Both calendars start from now and get the same year, month and day, so the difference
        // depends only on time of day. This one keeps the current hour, minute, second and
        // millisecond.
        Calendar sifircalendar = Calendar.getInstance();
        sifircalendar.set(Calendar.YEAR, 0);
        sifircalendar.set(Calendar.MONTH, 0);
        sifircalendar.set(Calendar.DAY_OF_MONTH, 0);

        Calendar simdikiVakit = Calendar.getInstance();
        simdikiVakit.set(Calendar.YEAR, 0);
        simdikiVakit.set(Calendar.MONTH, 0);
        simdikiVakit.set(Calendar.DAY_OF_MONTH, 0);
        simdikiVakit.set(Calendar.HOUR_OF_DAY, Integer.valueOf(saat));
        simdikiVakit.set(Calendar.MINUTE, Integer.valueOf(dakika));
        // The target's seconds are zeroed, so a vakit in the current minute is measured against
        // the seconds already past.
        simdikiVakit.set(Calendar.SECOND, 0);

        // getDifference takes the later value first: the target, then now.
        return DateRegulative.getInstance().getDifference(simdikiVakit.getTimeInMillis(), sifircalendar.getTimeInMillis());
    }
    // İki vakit arasındaki farkı MyDateFormat olarak döndürür.
    private MyDateFormat farkHesap(String simdikiVakit, String birSonrakiVakit) {

        //22:25
        String simdikisaat = simdikiVakit.substring(0, 2);
        // Both strings are read as HH:mm from fixed positions. The result is birSonrakiVakit minus
        // simdikiVakit, so callers pass the offset first and the vakit second: ("00:15", "13:05")
        // gives 12:50.
        String simdikidakika = simdikiVakit.substring(3, 5);

        String sonrakisaat = birSonrakiVakit.substring(0, 2);
        String sonrakidakika = birSonrakiVakit.substring(3, 5);

        Calendar simdikiVaktiCalendar = Calendar.getInstance();
        simdikiVaktiCalendar.set(Calendar.YEAR, 0);
        simdikiVaktiCalendar.set(Calendar.MONTH, 0);
        simdikiVaktiCalendar.set(Calendar.DAY_OF_MONTH, 0);
        simdikiVaktiCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(simdikisaat));
        simdikiVaktiCalendar.set(Calendar.MINUTE, Integer.valueOf(simdikidakika));
        simdikiVaktiCalendar.set(Calendar.SECOND, 0);

        Calendar birSonrakiVaktiCalendar = Calendar.getInstance();
        birSonrakiVaktiCalendar.set(Calendar.YEAR, 0);
        birSonrakiVaktiCalendar.set(Calendar.MONTH, 0);
        birSonrakiVaktiCalendar.set(Calendar.DAY_OF_MONTH, 0);
        birSonrakiVaktiCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(sonrakisaat));
        birSonrakiVaktiCalendar.set(Calendar.MINUTE, Integer.valueOf(sonrakidakika));
        birSonrakiVaktiCalendar.set(Calendar.SECOND, 0);

        // Both calendars share the same artificial date, so only the hours and minutes differ.
        return DateRegulative.getInstance().getDifference(birSonrakiVaktiCalendar.getTimeInMillis(), simdikiVaktiCalendar.getTimeInMillis());
    }

    //MyServicenNew servisinin çalışıp çalışmadığı kontrol ediliyor.
    public boolean servisCalisiyormu()
    {
        // getRunningServices ile çalışan servisleri yakalıyoruz.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches running services by full class name; from Android 8 getRunningServices reports
        // only the calling app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MyServicenNew.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    //RadioService servisinin çalışıp çalışmadığı kontrol ediliyor.
    public boolean RadioServiceIsWork()
    {
        // getRunningServices ile çalışan servisleri yakalıyoruz.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Same check by class name, for RadioService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (RadioService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
     //Hesap metotlarını seçilen hesap yöntemiyle eşleştiren metot
    private CalculationMethod calculationMethodFor(int i) {
        // Stored numbers 1–10 map to the listed methods in this order.
        switch (i) {
            case 1:
                return CalculationMethod.DIYANET;
            case 2:
                return CalculationMethod.MUSLIM_WORLD_LEAGUE;
            case 3:
                return CalculationMethod.EGYPTIAN;
            case 4:
                return CalculationMethod.KARACHI;
            case 5:
                return CalculationMethod.UMM_AL_QURA;
            case 6:
                return CalculationMethod.DUBAI;
            case 7:
                return CalculationMethod.MOON_SIGHTING_COMMITTEE;
            case 8:
                return CalculationMethod.KUWAIT;
            case 9:
                return CalculationMethod.QATAR;
            case 10:
                return CalculationMethod.SINGAPORE;
        }
        // Zero, negatives and anything above 10 fall back here.
        return CalculationMethod.MUSLIM_WORLD_LEAGUE;
    }
    /**
     * Only exactly 1 is true; 0, 2 or -1 all give false.
     */
    private boolean getIntConvertBoolean(int vaktinde_sabah) {
        return vaktinde_sabah == 1;
    }

}
