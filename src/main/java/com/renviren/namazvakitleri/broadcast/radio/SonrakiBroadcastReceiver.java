package com.renviren.namazvakitleri.broadcast.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renviren.namazvakitleri.radio.RadioControl;
import com.renviren.namazvakitleri.servis.RadioService;

/**
 * The radio notification's Next action: switches to the next station.
 * Does nothing while no radio service is bound.
 */
public class SonrakiBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getInstance would start a new service, so it is reached only while one is bound.
        if (RadioControl.mServiceBound) {
            RadioService radioService = RadioControl.getInstance(context).getmRadioService();
            if (radioService != null) {
                radioService.next();
            }
        }
    }
}
