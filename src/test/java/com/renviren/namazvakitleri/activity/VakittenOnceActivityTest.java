/*
 * Tests the reminder screen that the before-time alarm starts, using PlaceClock to fix the place
 * and clock and to fire scheduled alarms. The first test runs the app's scheduler, fires alarm 11
 * and opens the started screen. It checks the title, countdown, place and texts, notification 4,
 * the playing sound, alarm 120, and the ten-minute snooze stored as alarm 99. The other two tests
 * cover a snooze that crosses midnight, and that leaving the screen stops its countdown thread and
 * player and re-enables the keyguard lock. The default time zone is reset after each test so one
 * test's zone does not leak into the next.
 */
package com.renviren.namazvakitleri.activity;

import static com.renviren.namazvakitleri.PlaceClock.alarm;
import static com.renviren.namazvakitleri.PlaceClock.alarmAt;
import static com.renviren.namazvakitleri.PlaceClock.hhmm;
import static com.renviren.namazvakitleri.activity.VaktindeActivityTest.playable;
import static com.renviren.namazvakitleri.activity.VaktindeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.renviren.namazvakitleri.PlaceClock;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowKeyguardManager.ShadowKeyguardLock;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.TimeZone;

/** The reminder screen that the before-time alarm opens, and its snooze. */
@RunWith(RobolectricTestRunner.class)
public class VakittenOnceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storedPlace() {
        PlaceClock.confirm();
    }

    @After
    public void restore() {
        TimeZone.setDefault(PlaceClock.ZONE);
    }

    /**
     * The countdown runs on its own thread and posts to the main looper. The loop sleeps 50 ms and
     * idles, up to 40 times (about 2 s), until the countdown text is non-empty. If it stays empty,
     * the screen is returned anyway and the assertions fail.
     */
    private VakittenOnceActivity open(Intent intent) throws InterruptedException {
        VakittenOnceActivity screen = Robolectric.buildActivity(VakittenOnceActivity.class, intent).setup().get();
        // the countdown thread posts its first text at once
        for (int i = 0; i < 40 && text(screen, R.id.tv_gelecek_vakit_text).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void reminderBeforeFajrCountsDownShowsTheDaysTextsAndSnoozesTenMinutes() throws Exception {
        // 60 minutes past midnight, that is 01:00.
        PlaceClock.at(60);
        // Schedules the day's alarms, so alarm(11) can be looked up.
        VakitUpdateNew.getInstance(app).setVakitlerUpdate();
        ScheduledAlarm reminder = alarm(11);
        // The snooze below is expected at this minute value plus 10.
        int at = PlaceClock.after(0, -45);

        PlaceClock.fire(reminder);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VakittenOnceActivity.class.getName(), started.getComponent().getClassName());
        // Registers the tone so the shadow MediaPlayer can prepare and play it; the name must
        // match the tone the screen picks.
        playable("ornek_ton_4");
        VakittenOnceActivity screen = open(started);

        assertEquals("Yatsı Vaktinin Çıkmasına Az Kaldı", text(screen, R.id.title_vakit));
        assertEquals("00:44", text(screen, R.id.tv_gelecek_vakit_text));
        assertEquals("Fatih, İstanbul", text(screen, R.id.tv_town));
        assertEquals("Örnek sabah ayeti 1 (yer tutucu)", text(screen, R.id.tv_va_ayet));
        assertEquals("Örnek imsak hadisi 1 (yer tutucu)", text(screen, R.id.tv_vh_hadis));
        assertEquals("Örnek kaynak 1 (yer tutucu) ", text(screen, R.id.tv_vh_hadis_kim));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals("Örnek imsak hadisi 1 (yer tutucu)",
                shadowOf(shadowOf(nm).getNotification(4)).getContentText().toString());
        // mediaPlayer is private, so it is read by reflection.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(screen, "mediaPlayer")).isPlaying());
        assertNotNull(alarm(120));

        screen.findViewById(R.id.btn_ertele_10).performClick();
        // The ten-minute snooze sets request id 99 at at + 10, shows its toast and finishes the
        // screen.
        assertEquals(hhmm(at + 10), alarmAt(99));
        assertEquals("10 dakika sonra tekrar hatırlatılacak", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void snoozeJustBeforeMidnightRemindsOnTheNextDay() throws Exception {
        // 23 * 60 + 55 = 1435, that is 23:55.
        PlaceClock.at(23 * 60 + 55);
        VakittenOnceActivity screen = open(new Intent(app, VakittenOnceActivity.class));

        screen.findViewById(R.id.btn_ertele_15).performClick();

        // 23:55 plus 15 minutes wraps to 00:10 on the next day. The gap can truncate to 14 because
        // whole minutes are cut from milliseconds, for example 14 min 59.9 s gives 14.
        long inMinutes = (alarm(99).triggerAtTime - System.currentTimeMillis()) / 60000;
        assertEquals("00:10", alarmAt(99));
        assertTrue(inMinutes >= 14 && inMinutes <= 15);
    }

    @Test
    public void closingTheScreenEndsTheCountdownAndTheSoundAndGivesTheLockScreenBack() throws Exception {
        PlaceClock.at(60);
        ActivityController<VakittenOnceActivity> controller =
                Robolectric.buildActivity(VakittenOnceActivity.class, new Intent(app, VakittenOnceActivity.class)).setup();
        VakittenOnceActivity screen = controller.get();
        // The thread, lock and player are taken before closing, so their state can be checked
        // after destroy.
        Thread countdown = ReflectionHelpers.getField(screen, "th");
        ShadowKeyguardLock lock = Shadow.extract(ReflectionHelpers.getField(screen, "lock"));
        MediaPlayer player = ReflectionHelpers.getField(screen, "mediaPlayer");
        // While the screen is shown, the keyguard lock is disabled.
        assertFalse(lock.isEnabled());

        screen.onBackPressed();
        controller.pause().stop().destroy();
        // Waits up to 2 s for the countdown thread to end after the back press and the full
        // lifecycle to destroy.
        countdown.join(2000);
        assertFalse(countdown.isAlive());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(lock.isEnabled());
    }
}
