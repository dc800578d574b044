/*
 * Tests the radio tile and its player. Where the tile leads depends on the premium flag and on
 * there being an active network. With the radio service bound by hand, the player shows the first
 * station, moves to the next, and shows the paused text when play is tapped.
 */
package com.renviren.namazvakitleri.activity;

import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;
import com.renviren.namazvakitleri.radio.RadioControl;
import com.renviren.namazvakitleri.servis.RadioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Radio, and the premium gate its tile shares with the other premium tools. */
@RunWith(RobolectricTestRunner.class)
public class DiniRadioActivityTest {

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        // RadioControl is a process-wide singleton: forget the one an earlier test bound
        Field instance = RadioControl.class.getDeclaredField("uniqueInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The bound flag is static as well, so it is reset along with the instance.
        RadioControl.mServiceBound = false;
        // Every media source reports a 60 s duration and no preparation delay, so players are
        // ready without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void theTileSendsUnpaidUsersToThePaywallAndPaidOnesToTheRadioWhenOnline() {
        Prefs.putBoolean(Strings.prefPremium, false);
        MainActivity main = ToolSteps.openTools(false);
        // ToolSteps.tap gives the intent the tap started; while the premium flag is off, that
        // intent names the paywall.
        assertEquals(PaywallScreenMulti.class.getName(), ToolSteps.tap(main, R.id.item10).getComponent().getClassName());

        Prefs.putBoolean(Strings.prefPremium, true);
        assertEquals(DiniRadioActivity.class.getName(), ToolSteps.tap(main, R.id.item10).getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the tap starts no screen and only shows the toast_bengin_3
        // message.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(ToolSteps.tap(main, R.id.item10));
        assertEquals(main.getString(R.string.toast_bengin_3), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRadioPlaysTheServersFirstStationThenTheNextAndPauses() {
        Prefs.putBoolean(Strings.prefPremium, true);
        MainActivity main = ToolSteps.openTools(false);
        // the system: the started service answers the screen's bind
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run the system's service binding. So the service is built, created
        // and started with isOpen set, and its binder is registered for its component; the radio
        // screen's bindService then reaches this instance.
        RadioService service = Robolectric.buildService(RadioService.class, new Intent().putExtra("isOpen", true))
                .create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(null));

        DiniRadioActivity radio = ToolSteps.open(main, R.id.item10, DiniRadioActivity.class);
        TextView name = radio.findViewById(R.id.tv_radiolar);
        // waitUntil keeps running the looper until the first station's name shows, rather than
        // reading it once.
        waitUntil(() -> name.getText().toString().equals("Yerel Radyo 1 (ornek ton)"));
        assertTrue(radio.findViewById(R.id.iv_right).isEnabled());

        // The right arrow is enabled once a station is shown, and tapping it moves to the second
        // station.
        radio.findViewById(R.id.iv_right).performClick();
        waitUntil(() -> name.getText().toString().equals("Yerel Radyo 2 (ornek ton)"));

        radio.findViewById(R.id.iw_play).performClick();
        // Tapping play while a station plays pauses it, and the name line shows the paused text in
        // place of the station.
        waitUntil(() -> name.getText().toString().equals(radio.getString(R.string.paused)));
    }
}
