/*
 * Opens VakittenOnceActivity when its broadcast arrives, in a fresh task that clears any existing
 * one, with an "EXIT" extra of true.
 */
package com.renviren.namazvakitleri.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renviren.namazvakitleri.activity.VakittenOnceActivity;

public class VaktindenOnceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        Intent vakittenOnceIntent = new Intent(context, VakittenOnceActivity.class);
        vakittenOnceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        vakittenOnceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK is required because starting an activity from a receiver's non-activity context
        // needs it.
        vakittenOnceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        vakittenOnceIntent.putExtra("EXIT", true);
        context.startActivity(vakittenOnceIntent);
    }
}
