/*
 * Drives RadioService's foreground-notification actions against an open DiniRadioActivity.
 * Stations come from radio.json on the local content server, and each station's mp3 is registered
 * with ShadowMediaPlayer so it can be prepared. The tests press Next, Previous, Pause/Play and
 * Stop by sending the actions' PendingIntents. The station TextView on the screen is the shared
 * signal: each tap polls it until the expected station name or Duraklatıldı appears. The Utility
 * and RadioControl singletons are cleared around each test so state does not carry over.
 */
package com.renviren.namazvakitleri.broadcast.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.DiniRadioActivity;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.radio.RadioControl;
import com.renviren.namazvakitleri.servis.RadioService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The radio notification's Previous, Play/Pause, Stop and Next actions. */
@RunWith(RobolectricTestRunner.class)
public class RadioNotificationReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<RadioService> radio;
    private DiniRadioActivity screen;

    @Before
    public void stations() {
        ContentServer.start();
        // Drops the cached Utility instance so the next use builds one that sees this test's
        // stored link.
        ReflectionHelpers.setStaticField(Utility.class, "uniqueInstance", null);
        // what the start screen stores from Remote Config
        Prefs.putString(Strings.prefApiRadioLink, "https://localhost/files/radio.json");
        for (int i = 1; i <= 3; i++) {
            // ShadowMediaPlayer needs info for each data source it plays; this gives each station
            // a 60000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://localhost/files/radio/radyo" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    @After
    public void unbound() {
        // Clears the RadioControl singleton and its bound flag so the next test starts unbound.
        ReflectionHelpers.setStaticField(RadioControl.class, "uniqueInstance", null);
        RadioControl.mServiceBound = false;
    }

    private String station() {
        return ((TextView) screen.findViewById(R.id.tv_radiolar)).getText().toString();
    }

    private Notification.Action action(String title) {
        // Reads the latest foreground notification, since the service reposts it with a different
        // action set as its state changes.
        for (Notification.Action a : shadowOf(radio.get()).getLastForegroundNotification().actions) {
            if (a.title.toString().equals(title)) {
                return a;
            }
        }
        // Fails the test when the action is absent, as Play is while the radio plays.
        throw new AssertionError("no action " + title);
    }

    /** Sends the action's PendingIntent and waits until the screen shows the expected text. */
    private void tap(String action, String expected) throws Exception {
        action(action).actionIntent.send();
        waitFor(expected);
    }

    private void waitFor(String expected) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds, idling the looper so the service's
        // updates reach the screen.
        for (int i = 0; i < 200 && !station().equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(expected, station());
    }

    @Test
    public void notificationActionsSwitchPauseAndStopTheRadio() throws Exception {
        // the service as RadioControl starts it, bound when the radio screen opens
        Intent open = new Intent(app, RadioService.class).putExtra("isOpen", true);
        radio = Robolectric.buildService(RadioService.class, open).create().startCommand(0, 1);
        // Binding to RadioService from the screen now yields this service's own binder, so the
        // screen and the test share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), radio.get().onBind(open));
        screen = Robolectric.buildActivity(DiniRadioActivity.class).setup().get();
        waitFor("Yerel Radyo 1 (ornek ton)");
        assertEquals("Yerel Radyo 1 (ornek ton)", radio.get().getCurrentRadio().getName());

        tap("Next", "Yerel Radyo 2 (ornek ton)");
        assertEquals("Yerel Radyo 2 (ornek ton)", radio.get().getCurrentRadio().getName());
        tap("Previous", "Yerel Radyo 1 (ornek ton)");
        // Previous from the first station wraps round to the last of the three.
        tap("Previous", "Yerel Radyo 3 (ornek ton)");
        assertEquals("Yerel Radyo 3 (ornek ton)",
                shadowOf(radio.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));

        tap("Pause", "Duraklatıldı");
        assertEquals("Duraklatıldı",
                shadowOf(radio.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        // Once paused, the toggle is offered as Play, and pressing it resumes the same station.
        tap("Play", "Yerel Radyo 3 (ornek ton)");

        action("Stop").actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Stop unbinds at once, while the stop request to the service is only queued as a start.
        assertFalse(RadioControl.mServiceBound);
        // the stop request RadioControl sends reaches the service
        List<Intent> sent = shadowOf(app).getAllStartedServices();
        Intent stop = sent.get(sent.size() - 1);
        // The default of true means the extra must be present and false.
        assertFalse(stop.getBooleanExtra("isOpen", true));
        // Delivered by hand as the second start, because Robolectric does not pass started intents
        // to the service itself.
        radio.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(radio.get()).isStoppedBySelf());
        assertTrue(shadowOf(radio.get()).isForegroundStopped());
        // Stopping the radio also closes the radio screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aStationPickedWhilePausedPlaysAndOffersPause() throws Exception {
        Intent open = new Intent(app, RadioService.class).putExtra("isOpen", true);
        radio = Robolectric.buildService(RadioService.class, open).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), radio.get().onBind(open));
        screen = Robolectric.buildActivity(DiniRadioActivity.class).setup().get();
        waitFor("Yerel Radyo 1 (ornek ton)");
        tap("Pause", "Duraklatıldı");
        // Switching station while paused starts playback, so the toggle reads Pause again.
        tap("Next", "Yerel Radyo 2 (ornek ton)");
        // the station plays, so the notification's toggle pauses it
        tap("Pause", "Duraklatıldı");
    }
}
