/*
 * Checks the alarms VakitUpdateNew sets for the day, read back through PlaceClock.alarm and
 * alarmAt by request code. Codes 5 to 10 are the adhan alarms for time indexes 0 to 5, and 11 to
 * 16 are the reminders before them. Codes 55 to 60 are silence alarms. The first test reaches the
 * scheduler through the restarter broadcast and also waits for the UpdateService work it enqueues.
 * The others call setVakitlerUpdate directly after changing SettingDB switches or the clock.
 */
package com.renviren.namazvakitleri.nvui;

import static com.renviren.namazvakitleri.PlaceClock.alarm;
import static com.renviren.namazvakitleri.PlaceClock.alarmAt;
import static com.renviren.namazvakitleri.PlaceClock.hhmm;
import static com.renviren.namazvakitleri.PlaceClock.minute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.renviren.namazvakitleri.PlaceClock;
import com.renviren.namazvakitleri.broadcast.SensorRestarterBroadcastReceiver;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.servis.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.TimeZone;

/** The day's alarms, scheduled by VakitUpdateNew from the computed times and the switches. */
@RunWith(RobolectricTestRunner.class)
public class VakitUpdateNewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storedPlace() {
        PlaceClock.confirm();
    }

    @After
    public void restore() {
        TimeZone.setDefault(PlaceClock.ZONE);
        // Clears the WorkManager set up by the first test so its queued work does not carry into
        // the next test.
        PlaceClock.dropWorkManager();
    }

    private void update() {
        // Each call schedules again from the current clock and settings, so a second call after
        // changing SettingDB shows how the alarms move or vanish.
        VakitUpdateNew.getInstance(app).setVakitlerUpdate();
    }

    @Test
    public void restarterAlarmSchedulesTheDaysAlarmsAndEnqueuesTheUpdateWorker() throws Exception {
        PlaceClock.startWorkManager();
        PlaceClock.at(60);
        String[] t = PlaceClock.times();

        // what the 15-minute alarm (request 120) delivers
        app.sendBroadcast(new Intent(app, SensorRestarterBroadcastReceiver.class));
        // The broadcast is only queued; idling the main looper delivers it so the receiver runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // the morning adhan an hour before sunrise, none at sunrise, the others at their times
        assertEquals(hhmm(minute(t[1]) - 60), alarmAt(5));
        assertNull(alarm(6));
        for (int i = 2; i < 6; i++) {
            assertEquals(t[i], alarmAt(i + 5));
        }
        // reminders 45 minutes before, 30 before sunrise
        assertEquals(hhmm(minute(t[0]) - 45), alarmAt(11));
        assertEquals(hhmm(minute(t[1]) - 30), alarmAt(12));
        for (int i = 2; i < 6; i++) {
            assertEquals(hhmm(minute(t[i]) - 45), alarmAt(i + 11));
        }
        // silence is off by default
        for (int code = 55; code <= 60; code++) {
            assertNull(alarm(code));
        }

        // Exactly one job should be tagged with the UpdateService class name, so a second enqueue
        // or a missing one both fail here.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(UpdateService.class.getName()).get();
        assertEquals(1, work.size());
        // The worker runs off the test thread; this polls up to 200 times at 50 ms (about 10
        // seconds), idling the looper each round, until the job finishes.
        for (int i = 0; i < 200 && !work.get(0).getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            work = WorkManager.getInstance(app).getWorkInfosByTag(UpdateService.class.getName()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }

    @Test
    public void changedSettingsCancelOrMoveTheirAlarms() {
        PlaceClock.at(60);
        String[] t = PlaceClock.times();
        update();
        assertNotNull(alarm(7));
        assertNotNull(alarm(13));

        SettingDB db = SettingDB.getInstance(app);
        // Turning off vaktinde_ogle and vaktinde_once_ogle removes the Dhuhr alarm (7) and its
        // reminder (13), while the other changes only move alarms.
        db.duzenle("vaktinde_ogle", 0);
        db.duzenle("vaktinde_once_ogle", 0);
        db.duzenle("is_sabah_ezani_imsak", 1);
        db.duzenle("ikindi", 1);
        update();

        assertNull(alarm(7));
        assertNull(alarm(13));
        assertEquals(t[0], alarmAt(5));
        // Code 8, the Asr adhan, stays at its time; only its reminder, code 14, moves.
        assertEquals(t[3], alarmAt(8));
        // offset 1 is one hour
        assertEquals(hhmm(minute(t[3]) - 60), alarmAt(14));
    }

    @Test
    public void kadinOzelCancelsEveryAlarm() {
        PlaceClock.at(60);
        // Silence alarms exist only with this switch on, which gives kadin_ozel something to
        // cancel besides the adhan and reminder alarms.
        SettingDB.getInstance(app).duzenle("is_vakitler_sessiz", 1);
        update();
        assertNotNull(alarm(57));

        SettingDB.getInstance(app).duzenle("kadin_ozel", 1);
        update();

        AlarmManager am = (AlarmManager) app.getSystemService(AlarmManager.class);
        // Checks every scheduled alarm, silence included, rather than individual codes.
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
    }

    @Test
    public void timesAlreadyPastTodayAreNotScheduled() {
        // The expectations treat this clock as past Asr (index 3) but earlier than 45 minutes
        // before Maghrib, so only the Maghrib and Isha alarms and Maghrib's reminder remain.
        PlaceClock.after(3, 10);
        String[] t = PlaceClock.times();
        update();

        for (int code : new int[]{5, 7, 8, 11, 12, 13, 14}) {
            assertNull("alarm " + code, alarm(code));
        }
        assertEquals(t[4], alarmAt(9));
        assertEquals(t[5], alarmAt(10));
        assertEquals(hhmm(minute(t[4]) - 45), alarmAt(15));
    }
}
