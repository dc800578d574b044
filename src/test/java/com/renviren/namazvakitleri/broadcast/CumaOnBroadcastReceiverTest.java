/*
 * Sends the Friday-prayer broadcast as its alarm would and checks that the phone goes into
 * do-not-disturb. It also checks that an off alarm, found by request code 200, is set for the end
 * of the chosen spans and that firing it lets all interruptions through again. PlaceClock supplies
 * the clock, the stored place and the alarm lookups. The default time zone is set back to
 * PlaceClock.ZONE after the test so later tests see the same zone.
 */
package com.renviren.namazvakitleri.broadcast;

import static com.renviren.namazvakitleri.PlaceClock.alarm;
import static com.renviren.namazvakitleri.PlaceClock.clock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.renviren.namazvakitleri.PlaceClock;
import com.renviren.namazvakitleri.data.SettingDB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.TimeZone;

/** The Friday-prayer silence and its end. */
@RunWith(RobolectricTestRunner.class)
public class CumaOnBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        TimeZone.setDefault(PlaceClock.ZONE);
    }

    @Test
    public void fridayAlarmSilencesThePhoneUntilBothChosenSpansHavePassed() throws Exception {
        PlaceClock.confirm();
        // 12 * 60 + 40 is 760, the minute-of-day form of 12:40, from which the off time 14:10
        // below is reached.
        PlaceClock.at(12 * 60 + 40);
        SettingDB.getInstance(app).duzenle("cuma_sessiz_once", 2);
        SettingDB.getInstance(app).duzenle("cuma_sessiz_sure", 4);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Granted up front; the Sessiz tests show the filter stays unchanged without this access.
        shadowOf(nm).setNotificationPolicyAccessGranted(true);

        // the Friday alarm (request 60) as VakitUpdateNew sets it, now due
        PendingIntent.getBroadcast(app, 60, new Intent(app, CumaOnBroadcastReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).send();
        // send only queues the broadcast, and onReceive runs when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, nm.getCurrentInterruptionFilter());
        ScheduledAlarm off = alarm(200);
        // The off alarm must land at 14:10, after both spans chosen above have passed from the
        // 12:40 start.
        assertEquals("14:10", clock(off.triggerAtTime));
        // Android 12+ refuses a PendingIntent without a mutability flag
        assertTrue(shadowOf(off.operation).isImmutable());

        // Runs the off alarm's PendingIntent as if its time had come.
        PlaceClock.fire(off);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
    }
}
