/*
 * Opens VaktindeActivity when its broadcast arrives, in a new task that clears any existing one,
 * passes an "EXIT" extra of true, and logs that it ran.
 */
package com.renviren.namazvakitleri.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renviren.namazvakitleri.activity.VaktindeActivity;

public class VaktindeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        Intent vaktindeIntent = new Intent(context, VaktindeActivity.class);
        vaktindeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        vaktindeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK is needed because a receiver's context is not an activity and has no task to
        // start into.
        vaktindeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        vaktindeIntent.putExtra("EXIT", true);
        context.startActivity(vaktindeIntent);
        Log.e("Servis", "VaktindeBroadcastReceiver başladı");
    }
}
