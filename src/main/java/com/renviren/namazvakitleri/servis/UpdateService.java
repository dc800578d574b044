/*
 * Worker that loads the selected town code from SettingDB into the shared Constants field and
 * formats today's date as dd.MM.yyyy. It calls VakitUpdateNew.getcurrentVakit() only when the
 * stored "guncelleme_tarihi" value differs from that string and a town code exists; otherwise it
 * logs both values.
 */
package com.renviren.namazvakitleri.servis;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UpdateService extends Worker {
    private final String TAG = "UpdateService";


    public UpdateService(@NonNull Context context, @NonNull WorkerParameters workerParams) {

        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Context context = getApplicationContext();
        // Written to a static field, so other code reading Constants.selectedTownCod sees the
        // value loaded here.
        Constants.selectedTownCod = SettingDB.getInstance(context).getSetting("selectedTownCod", null).getValue_str();

        String date = new SimpleDateFormat("dd.MM.yyyy").format(new Date(System.currentTimeMillis()));
        if(SettingDB.getInstance(context).getSetting("guncelleme_tarihi", "").getValue_str().equals(date) == false && Constants.selectedTownCod != null) {
            VakitUpdateNew.getInstance(context).getcurrentVakit();
        } else {
            Log.e(TAG, "Date : " + date + " Cod : " + Constants.selectedTownCod);
        }

        // Success in both branches, so WorkManager does not retry this run even when nothing was
        // updated.
        return ListenableWorker.Result.success();
    }



}
