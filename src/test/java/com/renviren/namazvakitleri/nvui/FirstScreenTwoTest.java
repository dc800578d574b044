/*
 * Runs the splash screen with Remote Config values given through setFetchedForTest and checks
 * which screen it routes to. routeAfterSplash builds the splash and advances the main looper to
 * just before and just after its delay. setupDone writes the stored setup state that the routing
 * reads. The update flag with a different latest_version wins over the setup state, except
 * offline, where the stored setup alone decides.
 */
package com.renviren.namazvakitleri.nvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.UpdateScreen;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash copies Remote Config into Prefs and routes after its delay. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenTwoTest {

    /**
     * Calls setFetchedForTest with no pairs after each test, so the update values one test sets
     * are not carried into the next.
     */
    @After
    public void nothingFetched() {
        FirebaseRemoteConfig.setFetchedForTest();
    }

    private static String routeAfterSplash() {
        Robolectric.buildActivity(FirstScreenTwo.class).setup();
        // Nothing may be started at 3400 ms and a screen must be started by 3500 ms, so the route
        // fires after a delay inside that 100 ms window. Moving the delay outside it breaks both
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertNull(StartFlow.nextScreen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = StartFlow.nextScreen();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void setupDone(int complete) {
        // firstOpen 0 marks the app as opened before, and the second key says whether the API
        // setup finished. With 1 the splash goes to the main screen, with 0 back to the choice.
        SettingDB.getInstance(RuntimeEnvironment.getApplication()).duzenle("firstOpen", 0);
        SettingDB.getInstance(RuntimeEnvironment.getApplication()).duzenle(Constants.DB_DIYANET_API_SETUP_COMPLETE, complete);
    }

    @Test
    public void firstOpenCopiesRemoteConfigIntoPrefsAndGoesToTheLocationChoice() {
        // With no fetched values, a first open still fills these four Prefs and routes to the
        // location choice.
        assertEquals(FirstPermActivity.class.getName(), routeAfterSplash());
        assertEquals("https://localhost/api/town/", Prefs.getString(Strings.prefApiTown));
        assertEquals("https://localhost/files/hikmetname/", Prefs.getString(Strings.prefApiHikmetname));
        assertEquals("com.renviren.namazvakitleri", Prefs.getString(Strings.prefPackageName));
        assertEquals("2.4.0", Prefs.getString(Strings.prefLatestVersion));
    }

    @Test
    public void aCompletedSetupGoesToTheMainScreenAndAnUnfinishedOneBackToTheChoice() {
        setupDone(1);
        assertEquals(MainActivity.class.getName(), routeAfterSplash());
        setupDone(0);
        assertEquals(FirstPermActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void anotherLatestVersionWithTheUpdateFlagComesBeforeEverythingElse() {
        // latest_version 2.5.0 differs from the 2.4.0 seen in the first test, so the update screen
        // comes first. 2.4.0 matches, and routing falls through to the setup state.
        FirebaseRemoteConfig.setFetchedForTest("show_update_class", "true", "latest_version", "2.5.0");
        assertEquals(UpdateScreen.class.getName(), routeAfterSplash());
        FirebaseRemoteConfig.setFetchedForTest("show_update_class", "true", "latest_version", "2.4.0");
        assertEquals(FirstPermActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void offlineTheStoredSetupDecidesWithoutTheUpdateCheck() {
        FirebaseRemoteConfig.setFetchedForTest("show_update_class", "true", "latest_version", "2.5.0");
        // A null active network makes the stored setup decide, even with the flag and a newer
        // version fetched.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        setupDone(1);
        assertEquals(MainActivity.class.getName(), routeAfterSplash());
    }
}
