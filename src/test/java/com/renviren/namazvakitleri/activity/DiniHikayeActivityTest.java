/*
 * Covers the premium stories tool. A premium user opens the story grid, reads the second story,
 * changes its text size and shares it. The open story survives the screen being recreated, and
 * back still leads to the grid. An unpaid user gets the paywall, whose buy button fails while no
 * entitlement is active and finishes the paywall once one is; after that the tile opens the
 * stories.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolTiles;
import com.renviren.namazvakitleri.utils.Utils;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Religious stories, a premium tile. */
@RunWith(RobolectricTestRunner.class)
public class DiniHikayeActivityTest {

    /**
     * Clears the active entitlements after each test, so the one the paywall test sets does not
     * carry into the next test.
     */
    @After
    public void unpaid() {
        Purchases.setActiveEntitlementsForTest();
    }

    @Test
    public void aPremiumUserOpensTheStoriesAndReadsAndSharesOne() {
        Prefs.putBoolean(Strings.prefPremium, true);
        DiniHikayeActivity screen = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item7, DiniHikayeActivity.class);
        GridView stories = screen.findViewById(R.id.lv_dini_hikaye);
        assertEquals(3, stories.getCount());
        assertEquals("Örnek hikaye 2 (yer tutucu)", ((TextView) stories.getChildAt(1).findViewById(R.id.tv_dini_rehber_topic)).getText().toString());

        // Position and id 1 pick the second story, whose title the grid showed above.
        stories.performItemClick(stories.getChildAt(1), 1, 1);
        ToolTiles.idle();
        TextView text = screen.findViewById(R.id.tv_alt_baslik_text);
        assertEquals("Örnek hikaye metni 2 (yer tutucu).", text.getText().toString());
        screen.findViewById(R.id.iv_font_up).performClick();
        // getTextSize is in pixels, and dividing by scaledDensity gives sp: the up button takes
        // the text to 19 sp, and the down button brings it back to 18.
        assertEquals(19f, text.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        screen.findViewById(R.id.iv_font_down).performClick();
        assertEquals(18f, text.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        screen.findViewById(R.id.iv_paylas).performClick();
        // The share button starts a chooser whose EXTRA_INTENT holds the share intent; its text is
        // the title, a blank line, then the story.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Örnek hikaye 2 (yer tutucu)\n\nÖrnek hikaye metni 2 (yer tutucu).", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aStorySurvivesTheScreenBeingRecreatedAndBackLeadsToTheStories() {
        Prefs.putBoolean(Strings.prefPremium, true);
        ActivityController<DiniHikayeActivity> controller =
                Robolectric.buildActivity(DiniHikayeActivity.class, ToolTiles.tap(ToolTiles.openToolsTab(), R.id.item7)).setup();
        GridView stories = controller.get().findViewById(R.id.lv_dini_hikaye);
        stories.performItemClick(stories.getChildAt(1), 1, 1);
        ToolTiles.idle();
        // recreate builds a new activity from the old one's saved state, so controller.get() is
        // read again after it.
        controller.recreate();
        ToolTiles.idle();
        controller.get().onBackPressed();
        ToolTiles.idle();
        // One child in main_container means back left the grid shown once rather than stacked over
        // a restored copy.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.main_container)).getChildCount());
        assertEquals(3, ((GridView) controller.get().findViewById(R.id.lv_dini_hikaye)).getCount());
    }

    @Test
    public void anUnpaidUserGetsThePaywallUntilAPurchaseGoesThrough() {
        MainActivity main = ToolTiles.openToolsTab();
        PaywallScreenMulti paywall = ToolTiles.open(main, R.id.item7, PaywallScreenMulti.class);
        // With no entitlement active the purchase fails: a toast shows failed_purchase and the
        // user stays unpaid, so the tile leads to the paywall again.
        paywall.findViewById(R.id.btn_subsnow).performClick();
        assertEquals(paywall.getString(R.string.failed_purchase), ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.isPremiumUser());
        paywall = ToolTiles.open(main, R.id.item7, PaywallScreenMulti.class);

        Purchases.setActiveEntitlementsForTest("Premiums");
        paywall.findViewById(R.id.btn_subsnow).performClick();
        // Once an entitlement is active the purchase goes through and the paywall finishes; the
        // same tile then opens the stories.
        assertTrue(paywall.isFinishing());
        ToolTiles.open(main, R.id.item7, DiniHikayeActivity.class);
    }
}
