/*
 * Silences the device at a prayer time and schedules SessizOffBroadcastReceiver to restore sound.
 * The "time_zone" extra picks the prayer (0 to 4), and minutesForChoice turns its stored setting
 * index into minutes. When that is non-zero, the interruption filter is set to none and an off
 * alarm is set that many minutes ahead. onReceive keeps the context in a field for
 * setAlarmSessizOff, so it must set it first.
 */
package com.renviren.namazvakitleri.broadcast;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.renviren.namazvakitleri.data.SettingDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SessizOnBroadcastReceiver extends BroadcastReceiver {

    private Context context;
    private List<Integer> list = new ArrayList<>();

    public SessizOnBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        this.context = context;

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without notification policy access the receiver does nothing.
        if (notificationManager.isNotificationPolicyAccessGranted()) {


            list.clear();
            list.add(0);
            list.add(15);
            list.add(30);
            list.add(45);
            list.add(60);

            // A missing extra defaults to 5, which matches no case below, so nothing is silenced.
            int vakit = intent.getIntExtra("time_zone", 5);

            // All five settings are read on every call, each defaulting to index 0 (0 minutes),
            // though only the one matching vakit is used.
            int sessizSabah = minutesForChoice(SettingDB.getInstance(context).getSetting("sessiz_sabah", 0).getValue_int());
            int sessizOgle = minutesForChoice(SettingDB.getInstance(context).getSetting("sessiz_ogle", 0).getValue_int());
            int sessizIkindi = minutesForChoice(SettingDB.getInstance(context).getSetting("sessiz_ikindi", 0).getValue_int());
            int sessizAksam = minutesForChoice(SettingDB.getInstance(context).getSetting("sessiz_aksam", 0).getValue_int());
            int sessizYatsi = minutesForChoice(SettingDB.getInstance(context).getSetting("sessiz_yatsi", 0).getValue_int());

            switch (vakit) {
                case 0:
                    // A choice of 0 minutes leaves the filter untouched and schedules no off
                    // alarm.
                    if (sessizSabah != 0) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                        // vakit + 20 gives each prayer its own request code, 20 to 24, so off
                        // alarms for different prayers do not replace one another.
                        setAlarmSessizOff(sessizSabah, vakit + 20);
                    }
                    break;
                case 1:
                    if (sessizOgle != 0) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                        setAlarmSessizOff(sessizOgle, vakit + 20);
                    }
                    break;
                case 2:
                    if (sessizIkindi != 0) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                        setAlarmSessizOff(sessizIkindi, vakit + 20);
                    }
                    break;
                case 3:
                    if (sessizAksam != 0) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                        setAlarmSessizOff(sessizAksam, vakit + 20);
                    }
                    break;
                case 4:
                    if (sessizYatsi != 0) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                        setAlarmSessizOff(sessizYatsi, vakit + 20);
                    }
                    break;
            }
        }
    }

    // Maps a stored setting index to a duration in minutes.
    private int minutesForChoice(int value_int) {
        int result;
        switch (value_int) {
            case 0:
                result = list.get(0);
                break;
            case 1:
                result = list.get(1);
                break;
            case 2:
                result = list.get(2);
                break;
            case 3:
                result = list.get(3);
                break;
            case 4:
                result = list.get(4);
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }


    /**
     * Adds dk minutes to now with at most one hour carry. For example, 18:52 plus 15 gives 67, so
     * the minute becomes 7 and the hour 19; at 23:52 the hour becomes 0 and the day advances.
     * Seconds and milliseconds are zeroed, so the alarm lands on the start of the minute.
     */
    private void setAlarmSessizOff(int dk, int time_zone) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");

        Calendar calendar = Calendar.getInstance();
        int dakika = calendar.get(Calendar.MINUTE);
        int saat = calendar.get(Calendar.HOUR_OF_DAY);

        if (dakika + dk > 59) {
            int dakikaFark = (dakika + dk) - 60;
            if (saat != 23) {
                saat = saat + 1;
                calendar.set(Calendar.HOUR_OF_DAY, saat);
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(Calendar.MINUTE, dakikaFark);
        } else {
            calendar.set(Calendar.MINUTE, dakika + dk);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intentAlarm = new Intent(context, SessizOffBroadcastReceiver.class);

        PendingIntent pendingIntent;
        // From Android S a mutability flag is required, so FLAG_IMMUTABLE is added there;
        // FLAG_UPDATE_CURRENT keeps one pending intent per request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getBroadcast(context, time_zone,
                    intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT|
                            PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getBroadcast(context, time_zone,
                    intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        if (am != null) {
            // Exact and allowed while idle, so sound returns on time even in Doze.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            Log.e("SessizOff", sdf.format(calendar.getTime()) + " " + dk);
        }


    }
}
