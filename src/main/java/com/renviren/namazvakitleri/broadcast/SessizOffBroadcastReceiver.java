/*
 * Ends a quiet period scheduled by SessizOnBroadcastReceiver. On Android M and later, if the app
 * holds notification policy access, it sets the interruption filter back to allow all. Without
 * that access nothing changes.
 */
package com.renviren.namazvakitleri.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SessizOffBroadcastReceiver extends BroadcastReceiver {
    public SessizOffBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Set the interruption filter.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);}
        }
    }
}
