/*
 * Starts the Friday quiet period. On Android M and later, with notification policy access granted,
 * it silences all interruptions and schedules CumaOffBroadcastReceiver to undo that. The off time
 * is now plus the stored "cuma_sessiz_once" minutes plus the stored "cuma_sessiz_sure" minutes,
 * each an index mapped through the same 0/15/30/45/60 table, with seconds cut off. onReceive keeps
 * the context in a field because setAlarmCumaOff reads it, so onReceive must run first.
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

public class CumaOnBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set at the start of onReceive; setAlarmCumaOff uses it for the alarm service and for the
     * target intent.
     */
    private Context context;
    private List<Integer> list = new ArrayList<>();

    public CumaOnBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        this.context = context;

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Set the interruption filter.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                // INTERRUPTION_FILTER_NONE suppresses every interruption until the scheduled off
                // receiver sets INTERRUPTION_FILTER_ALL.
                notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);


                list.clear();
                list.add(0);
                list.add(15);
                list.add(30);
                list.add(45);
                list.add(60);

                // Both settings default to index 0, which means 0 minutes, when nothing is stored.
                int cumaOnceni = minutesForChoice(SettingDB.getInstance(context).getSetting("cuma_sessiz_once", 0).getValue_int());
                int cumaSessiz = minutesForChoice(SettingDB.getInstance(context).getSetting("cuma_sessiz_sure", 0).getValue_int());
                setAlarmCumaOff(cumaOnceni, cumaSessiz);
            }}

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


    private void setAlarmCumaOff(int time_once, int time_sessiz) {

        // Used only to format the time in the log line.
        SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy / HH:mm:ss");

        Calendar calendar = Calendar.getInstance();
        // Each step carries minutes into the hour on its own, e.g. 12:50 plus 15 gives 13:05, then
        // plus 30 gives 13:35.
        dateTopla(calendar, time_once);
        dateTopla(calendar, time_sessiz);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intentAlarm = new Intent(context, CumaOffBroadcastReceiver.class);


        PendingIntent pendingIntent;
        // Request code 200 with FLAG_CANCEL_CURRENT replaces any earlier pending off alarm, so
        // only the newest end time stays scheduled.
        pendingIntent = PendingIntent.getBroadcast(context, 200,
                intentAlarm, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        if (am != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Exact and allowed while idle, so the filter is restored even when the device is
                // in Doze.
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat through Lollipop the alarm may fire anywhere within a 500 ms window
                // starting at the target time.
                am.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 500, pendingIntent);
            } else {
                // Below KitKat the alarm repeats every day at the same time.
                am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent);
            }
            Log.e("CumaOff", sdf.format(calendar.getTime()) + " " + (time_once + time_sessiz));
        }


    }

    /**
     * Adds time minutes (0..60 from the table) to the calendar's current minute, carrying at most
     * one hour; from 23:xx the carry rolls to 00:xx of the next day. For example, 23:50 plus 15
     * gives 65, which is above 59, so the minute becomes 5, the hour 0 and the day advances.
     * Seconds and milliseconds are then zeroed.
     */
    private void dateTopla(Calendar calendar, int time) {
        int dakika = calendar.get(Calendar.MINUTE);
        int saat = calendar.get(Calendar.HOUR_OF_DAY);

        if (dakika + time > 59) {
            int dakikaFark = (dakika + time) - 60;
            if (saat != 23) {
                saat = saat + 1;
                calendar.set(Calendar.HOUR_OF_DAY, saat);
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(Calendar.MINUTE, dakikaFark);
        } else {
            calendar.set(Calendar.MINUTE, dakika + time);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

    }
}
