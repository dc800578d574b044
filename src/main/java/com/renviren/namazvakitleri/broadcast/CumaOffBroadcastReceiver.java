/*
 * Restores normal notification interruptions when the Friday quiet period ends.
 * CumaOnBroadcastReceiver schedules this with request code 200. On Android M and later, and only
 * when the app holds notification policy access, it sets the filter back to allow all
 * interruptions. It then refills the minute table and reads the stored "cuma_sessiz_sure" choice
 * through minutesForChoice.
 */
package com.renviren.namazvakitleri.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.renviren.namazvakitleri.data.SettingDB;

import java.util.ArrayList;
import java.util.List;

public class CumaOffBroadcastReceiver extends BroadcastReceiver {

    /**
     * Index-to-minutes table that onReceive fills before minutesForChoice reads it; a new receiver
     * instance starts with it empty.
     */
    private List<Integer> list = new ArrayList<>();

    public CumaOffBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Set the interruption filter.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);


                // Clearing first keeps the table at exactly five entries if the same instance
                // receives again.
                list.clear();
                list.add(0);
                list.add(15);
                list.add(30);
                list.add(45);
                list.add(60);

                // A stored index of 2 maps to 30 minutes, and an index outside 0..4 gives 0.
                int cumaSessiz = minutesForChoice(SettingDB.getInstance(context).getSetting("cuma_sessiz_sure", 0).getValue_int());

            }}

    }

    // Maps a stored setting index to a duration in minutes.
    private int minutesForChoice(int value_int) {
        int result;
        // Each case reads the table, so this must only be called after onReceive has filled it, or
        // list.get throws IndexOutOfBoundsException.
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
}
