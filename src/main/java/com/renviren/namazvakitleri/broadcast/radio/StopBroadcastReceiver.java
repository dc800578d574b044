package com.renviren.namazvakitleri.broadcast.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renviren.namazvakitleri.radio.RadioControl;
import com.renviren.namazvakitleri.servis.RadioService;

/**
 * The radio notification's Stop action: ends the radio service (and its notification and screen)
 * the way RadioControl.unConnection does.
 */
public class StopBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (RadioControl.mServiceBound) {
            RadioControl.getInstance(context).unConnection();
        } else {
            // A service the system restarted on its own has no binding: stop it directly.
            context.stopService(new Intent(context, RadioService.class));
        }
    }
}
