/*
 * Checks the tools tab's premium gate and how the stored yakindakiCamiler flag changes its tiles.
 * The tab's view reads both the premium flag and this one only when it is built, so after a stored
 * value changes the tab is rebuilt by going to home and back. A tile tap returns the class name of
 * what it started, or null when it started nothing.
 */
package com.renviren.namazvakitleri.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.DiniHikayeActivity;
import com.renviren.namazvakitleri.activity.DuaKardesligiActivity;
import com.renviren.namazvakitleri.activity.ImsakiyeActivity;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.MainScreen;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;
import com.renviren.namazvakitleri.activity.YakindakiCamilerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tools tab, its premium gate and the Remote Config flag yakindakiCamiler. */
@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    /**
     * Badges marking premium tiles; all four are visible when unpaid and gone once premium is set.
     */
    private static final int[] PREMIUM_BADGES = {R.id.premium_item_one, R.id.premium_item_two,
            R.id.premium_item_three, R.id.premium_item_four};
    /**
     * The labels shown on tiles that are not yet open.
     */
    private static final int[] SOON_LABELS = {R.id.yakinda1, R.id.yakinda2, R.id.yakinda3};

    /** Opens the tools tab afresh (its view reads the flags when it is made). */
    private static MainActivity tools(MainActivity main) {
        // Leaving for home and coming back rebuilds the tool tab view, which then reads the
        // current flags.
        MainScreen.tab(main, R.id.home);
        MainScreen.tab(main, R.id.tool);
        return main;
    }

    private static String tap(MainActivity main, int tile) {
        main.findViewById(tile).performClick();
        return MainScreen.nextStarted();
    }

    private static void assertShown(MainActivity main, int[] ids, int visibility) {
        for (int id : ids) assertEquals(visibility, main.findViewById(id).getVisibility());
    }

    @Test
    public void aPremiumTileOpensThePaywallUnpaidAndItsScreenOncePaid() {
        MainActivity main = MainScreen.start(1, true);
        MainScreen.tab(main, R.id.tool);
        assertEquals("Araçlar", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertShown(main, PREMIUM_BADGES, View.VISIBLE);
        // Unpaid, the premium tile item7 goes to the paywall instead of its own screen.
        assertEquals(PaywallScreenMulti.class.getName(), tap(main, R.id.item7));

        Prefs.putBoolean(Strings.prefPremium, true);
        tools(main);
        assertShown(main, PREMIUM_BADGES, View.GONE);
        // Once paid, the same tile opens DiniHikayeActivity directly.
        assertEquals(DiniHikayeActivity.class.getName(), tap(main, R.id.item7));
    }

    @Test
    public void theYakindakiCamilerFlagSwapsNearbyMosquesForBrotherhoodAndImsakiye() {
        Prefs.putBoolean(Strings.prefYakinda, false);
        MainActivity main = tools(MainScreen.start(1, true));
        // With the flag false, the labels show, item2 opens nearby mosques, and item14 and item17
        // start nothing.
        assertShown(main, SOON_LABELS, View.VISIBLE);
        assertEquals(YakindakiCamilerActivity.class.getName(), tap(main, R.id.item2));
        assertNull(tap(main, R.id.item14));
        assertNull(tap(main, R.id.item17));

        Prefs.putBoolean(Strings.prefYakinda, true);
        tools(main);
        assertShown(main, SOON_LABELS, View.GONE);
        // With the flag true the roles swap: item2 is closed, while item14 and item17 open their
        // screens.
        assertNull(tap(main, R.id.item2));
        assertEquals(DuaKardesligiActivity.class.getName(), tap(main, R.id.item14));
        assertEquals(ImsakiyeActivity.class.getName(), tap(main, R.id.item17));
    }
}
