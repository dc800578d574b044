/*
 * Reaches the paywall from a tools tile through ToolSteps and checks both price labels. A monthly
 * purchase ends in the failed-purchase toast, and a restore from the settings tab ends in the
 * not-found toast; Utils.isPremiumUser stays false after each. idle lets posted work run after
 * every click.
 */
package com.renviren.namazvakitleri.activity;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.ToolSteps;
import com.renviren.namazvakitleri.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paywall: reached from a premium tile; the billing stand-in never makes the user premium. */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreenMultiTest {

    @Test
    public void offeringsShowButAPurchaseAndARestoreLeaveTheUserUnpaid() {
        MainActivity main = ToolSteps.openTools(false);
        PaywallScreenMulti paywall = ToolSteps.open(main, R.id.item13, PaywallScreenMulti.class);
        assertEquals("0,00 (monthly)", ((TextView) paywall.findViewById(R.id.aylik_fiyat)).getText().toString());
        assertEquals("0,00 (annual)", ((TextView) paywall.findViewById(R.id.onetimefiyat)).getText().toString());

        // After the failed purchase the paywall stays open; only its close view finishes it.
        paywall.findViewById(R.id.aylik).performClick();
        idle();
        assertEquals(paywall.getString(R.string.failed_purchase), ShadowToast.getTextOfLatestToast());
        assertFalse(paywall.isFinishing());
        assertFalse(Utils.isPremiumUser());
        paywall.findViewById(R.id.close).performClick();
        assertTrue(paywall.isFinishing());

        // Settings' restore: no active entitlement, the flag stays false
        main.findViewById(R.id.settings).performClick();
        // The settings chip is clicked and idled first, so R.id.restore is looked up after that
        // tab is shown.
        idle();
        main.findViewById(R.id.restore).performClick();
        idle();
        assertEquals(main.getString(R.string.abonelik_bulunamadı), ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.isPremiumUser());
    }
}
