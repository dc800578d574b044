/*
 * Tests the adhan screen that the at-time alarm starts, and provides two helpers the reminder test
 * also uses. text reads a TextView by id, and playable registers a raw sound so the shadow
 * MediaPlayer can play it. The test sets the clock to 09:00, schedules the day, fires alarm 7 and
 * builds the started VaktindeActivity. It checks the current time label, the countdown to the next
 * time, the place, the texts and the sound. Close finishes the screen and leaves its mediaPlayer
 * field null.
 */
package com.renviren.namazvakitleri.activity;

import static com.renviren.namazvakitleri.PlaceClock.alarm;
import static com.renviren.namazvakitleri.PlaceClock.hhmm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.TimeZone;

/** The adhan screen that the at-time alarm opens. */
@RunWith(RobolectricTestRunner.class)
public class VaktindeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storedPlace() {
        PlaceClock.confirm();
    }

    @After
    public void restore() {
        TimeZone.setDefault(PlaceClock.ZONE);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the raw sound stored under a tv_ses_* index play under Robolectric. */
    static void playable(String raw) {
        Uri uri = Uri.parse("android.resource://com.renviren.namazvakitleri/raw/" + raw);
        // MediaInfo(60000, 0) gives the source a 60 s duration and no preparation delay. Without
        // an entry the shadow player has no information for that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void dhuhrAlarmOpensTheAdhanScreenWithTheTimeTheTextsAndTheSound() throws Exception {
        // 9 * 60 = 540 minutes, that is 09:00.
        PlaceClock.at(9 * 60);
        VakitUpdateNew.getInstance(app).setVakitlerUpdate();
        ScheduledAlarm adhan = alarm(7);
        PlaceClock.after(2, 0);
        String[] t = PlaceClock.times();

        PlaceClock.fire(adhan);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VaktindeActivity.class.getName(), started.getComponent().getClassName());
        playable("ornek_ton_5");
        long opened = System.currentTimeMillis();
        VaktindeActivity screen = Robolectric.buildActivity(VaktindeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // t[2] is the time of the entry the screen names as current.
        assertEquals("Öğle " + t[2], text(screen, R.id.tv_simdiki_vakit_text));
        // the library's moments are whole UTC minutes plus the milliseconds of the clock when it
        // ran; the screen counted from a moment between opened and now
        long asr = PlaceClock.instant(3) / 60000 * 60000;
        String left = text(screen, R.id.tv_gelecek_vakit_text);
        // Either form is accepted: minutes left counted from now, or counted from opened with up
        // to 999 ms of clock added. For example, an asr 120,000 ms after opened gives (120,000 +
        // 999) / 60000 = 2, that is 00:02.
        assertTrue(left, left.equals(hhmm((int) ((asr - System.currentTimeMillis()) / 60000)))
                || left.equals(hhmm((int) ((asr + 999 - opened) / 60000))));
        assertEquals("Fatih, İstanbul", text(screen, R.id.tv_town));
        assertEquals("Örnek ogle ayeti 1 (yer tutucu)", text(screen, R.id.tv_va_ayet));
        assertEquals("Örnek oglen hadisi 1 (yer tutucu)", text(screen, R.id.tv_vh_hadis));
        MediaPlayer player = ReflectionHelpers.getField(screen, "mediaPlayer");
        assertTrue(player.isPlaying());

        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
        // After close the field is null, so the screen has dropped its player.
        assertEquals(null, ReflectionHelpers.getField(screen, "mediaPlayer"));
    }
}
