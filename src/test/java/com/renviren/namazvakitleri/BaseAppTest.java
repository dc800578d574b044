/*
 * Runs BaseApp's start under Robolectric and checks what it leaves behind: the running instance,
 * the stored premium flag and the keys from the native library. The second test marks an
 * entitlement active before starting the application again.
 */
package com.renviren.namazvakitleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.utils.Utils;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application's start. */
@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    /**
     * Clears active entitlements after each test so one test's purchase cannot leak into the next.
     */
    @After
    public void unpaid() {
        Purchases.setActiveEntitlementsForTest();
    }

    @Test
    public void startConfiguresBillingPrefsAndNativeKeysAndLeavesTheUserUnpaid() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // The static `instance` must point at the application Robolectric created.
        assertSame(app, BaseApp.instance);
        // restorePurchases answered: no active entitlement, so the flag is written false
        assertTrue(Prefs.getPreferences().contains(Strings.prefPremium));
        assertFalse(Utils.isPremiumUser());
        // native-lib loaded and answered; no key is known, so both are empty
        assertEquals("", app.getDevKey());
        assertEquals("", app.getApiKey());
    }

    @Test
    public void anActiveEntitlementMakesTheUserPremiumOnRestart() {
        // This must be set before `onCreate` so the purchase restore during start sees the
        // `Premiums` entitlement.
        Purchases.setActiveEntitlementsForTest("Premiums");
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // Calling `onCreate` again repeats the start, which writes the premium flag from the new
        // entitlements.
        app.onCreate();
        assertTrue(Utils.isPremiumUser());
    }
}
