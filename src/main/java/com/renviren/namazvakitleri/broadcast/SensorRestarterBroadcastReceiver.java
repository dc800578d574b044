/*
 * Refreshes prayer-time data when its broadcast arrives. It enqueues a one-time UpdateService work
 * request and takes a partial wake lock. It then asks VakitUpdateNew to update the times, logs
 * when servisCalisiyormu returns false, and releases the lock. setPowerManager fills the wake lock
 * field, so it must run before the release at the end of onReceive.
 */
package com.renviren.namazvakitleri.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.renviren.namazvakitleri.nvui.MyServicenNew;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;
import com.renviren.namazvakitleri.servis.UpdateService;

public class SensorRestarterBroadcastReceiver extends BroadcastReceiver {


    private Context context;
    private PowerManager.WakeLock wl;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Stored because setPowerManager reads the package name and power service from this field.
        this.context =  context;
        Intent intent1 = new Intent(context, MyServicenNew.class);

        OneTimeWorkRequest myWorkRequest =
                new OneTimeWorkRequest.Builder(UpdateService.class).build();
        WorkManager.getInstance().enqueue(myWorkRequest);
        setPowerManager();



        VakitUpdateNew.getInstance(context).setVakitlerUpdate();
        if (!VakitUpdateNew.getInstance(context).servisCalisiyormu()){
            Log.e("Servis", "SensorRestarterBroadcastReceiver Servis başlatıldı");
        }
        // Releasing here keeps the CPU held awake only for the synchronous work done inside
        // onReceive.
        wl.release();
    }

    public void setPowerManager() {
        String packageName = context.getPackageName();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // On API 23 Huawei devices the wake lock tag becomes "LocationManagerService" instead of
        // the package name.
        if (Build.VERSION.SDK_INT == 23 && Build.MANUFACTURER.equals("Huawei")) {//api 23 huawei
            packageName = "LocationManagerService";
        }
        wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, packageName);
        wl.acquire();
    }
}
