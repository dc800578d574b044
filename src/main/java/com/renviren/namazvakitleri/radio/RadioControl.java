/*
 * Keeps one shared handle on RadioService: the first getInstance call starts the service (as a
 * foreground service on API 26 and up) with "isOpen" true and binds to it. The connection callback
 * then passes the stored activity to the service and calls play(). unConnection sends a second
 * start with "isOpen" false, unbinds and clears the singleton, so the next getInstance starts and
 * binds afresh.
 */
package com.renviren.namazvakitleri.radio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.renviren.namazvakitleri.activity.DiniRadioActivity;
import com.renviren.namazvakitleri.servis.RadioService;

public class RadioControl {


    private Context mContext;
    private RadioService mRadioService;

    /**
     * Static and public, so it is shared beyond this instance; it turns true only in
     * onServiceConnected and false only in unConnection.
     */
    public static boolean mServiceBound = false;
    private DiniRadioActivity diniRadioActivity = null;

    private static RadioControl uniqueInstance;

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static RadioControl getInstance(Context context){
        if(uniqueInstance == null){
            uniqueInstance = new RadioControl(context);
        }
        return uniqueInstance;
    }



    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {

            //instance of the RadioService
            RadioService.MyBinder myBinder = (RadioService.MyBinder) iBinder;
            mRadioService = myBinder.getService();
            mServiceBound = true;


            // The activity is read here, at connection time, so setDiniRadio must run before the
            // connection arrives for the service to receive it.
            mRadioService.setDiniRadio(diniRadioActivity);

            mRadioService.play();

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };



    private RadioControl(Context context) {

        // The application context binds, so unConnection can still unbind after the activity that
        // opened the radio is gone.
        mContext = context.getApplicationContext();

        Intent startIntent = new Intent(mContext, RadioService.class);
        startIntent.putExtra("isOpen", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(startIntent);
        } else {
            mContext.startService(startIntent);
        }
        if(!mServiceBound) {
            mContext.bindService(startIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }



    }

    public void unConnection(){
        // Until the connection callback has run, the checks fail and the call does nothing,
        // leaving the instance in place.
        if (mServiceBound && mRadioService != null) {
            Intent startIntent = new Intent(mContext, RadioService.class);
            startIntent.putExtra("isOpen", false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(startIntent);
            } else {
                mContext.startService(startIntent);
            }

            mContext.unbindService(mServiceConnection);
            // Clearing the singleton makes the next getInstance build a new object, which starts
            // and binds the service again.
            uniqueInstance = null;
            mServiceBound = false;
        }

    }


    //instance of the RadioService
    public RadioService getmRadioService() {
        return mRadioService;
    }


    public void setDiniRadio(DiniRadioActivity diniRadioActivity) {
        this.diniRadioActivity = diniRadioActivity;
    }

    public DiniRadioActivity getDiniRadioActivity() {
        return diniRadioActivity;
    }
}
