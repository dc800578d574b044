/*
 * Job service whose every run sends an explicit broadcast to SensorRestarterBroadcastReceiver and
 * finishes at once, doing no work of its own.
 */
package com.renviren.namazvakitleri.servis;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.renviren.namazvakitleri.broadcast.SensorRestarterBroadcastReceiver;

public class Job extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        Intent broadcastIntent = new Intent(this.getApplicationContext(), SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);

        // false marks the job as finished when this method returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false tells the scheduler not to reschedule a job that is stopped before it
        // finishes.
        return false;
    }
}
