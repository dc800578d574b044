/*
 * Checks the prayer-time silence. With silencing on and the sessiz_ikindi span set, VakitUpdateNew
 * schedules an on alarm one minute before asr, firing it silences the phone and sets an off alarm,
 * and firing that restores interruptions. The second test sends the broadcast directly and shows
 * that, without policy access or with a span of zero, the filter stays as it is and no off alarm
 * is set. Setup stores a place and the settings, and teardown resets the default zone.
 */
package com.renviren.namazvakitleri.broadcast;

import static com.renviren.namazvakitleri.PlaceClock.alarm;
import static com.renviren.namazvakitleri.PlaceClock.alarmAt;
import static com.renviren.namazvakitleri.PlaceClock.clock;
import static com.renviren.namazvakitleri.PlaceClock.hhmm;
import static com.renviren.namazvakitleri.PlaceClock.minute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.renviren.namazvakitleri.PlaceClock;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.TimeZone;

/** The phone silenced at a prayer time and given back after the chosen minutes. */
@RunWith(RobolectricTestRunner.class)
public class SessizOnBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    @Before
    public void storedPlace() {
        PlaceClock.confirm();
        // Turns prayer-time silencing on; the value 2 below is the span for the sessiz_ikindi
        // slot.
        SettingDB.getInstance(app).duzenle("is_vakitler_sessiz", 1);
        SettingDB.getInstance(app).duzenle("sessiz_ikindi", 2);
    }

    @After
    public void restore() {
        TimeZone.setDefault(PlaceClock.ZONE);
    }

    @Test
    public void asrSilenceAlarmSilencesThePhoneAndItsOffAlarmRestoresIt() throws Exception {
        // Minute 60 is 01:00, early enough that the asr time of the same day still lies ahead.
        PlaceClock.at(60);
        String asr = PlaceClock.times()[3];
        VakitUpdateNew.getInstance(app).setVakitlerUpdate();
        ScheduledAlarm on = alarm(57);
        // With asr at 15:30, minute(asr) is 930, so the on alarm must read hhmm(929), 15:29.
        assertEquals(hhmm(minute(asr) - 1), clock(on.triggerAtTime));
        // Base time for the off alarm: it is expected 30 minutes later, so an at of 929 gives
        // 15:59.
        int at = PlaceClock.after(3, -1);
        // Access is granted after scheduling but before firing, since only the receiver's change
        // of filter needs it.
        shadowOf(nm).setNotificationPolicyAccessGranted(true);

        PlaceClock.fire(on);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, nm.getCurrentInterruptionFilter());
        ScheduledAlarm off = alarm(22);
        assertEquals(hhmm(at + 30), clock(off.triggerAtTime));

        PlaceClock.fire(off);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
    }

    @Test
    public void withoutPolicyAccessOrWithNoMinutesThePhoneStaysAsItIs() {
        // Sent straight to the receiver with time_zone 2, the slot this test treats as asr, rather
        // than through an alarm.
        Intent asrSilence = new Intent(app, SessizOnBroadcastReceiver.class).putExtra("time_zone", 2);
        app.sendBroadcast(asrSilence);
        shadowOf(Looper.getMainLooper()).idle();
        // Policy access is not granted yet, so the filter stays ALL and no off alarm with request
        // 22 exists.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        assertNull(alarmAt(22));

        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        // With access granted but zero minutes, the same broadcast still leaves the phone
        // unchanged.
        SettingDB.getInstance(app).duzenle("sessiz_ikindi", 0);
        app.sendBroadcast(asrSilence);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        assertNull(alarmAt(22));
    }
}
