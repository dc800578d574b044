/*
 * Reaches UpdateScreen the way the app does. Remote Config values are set for the test, the splash
 * FirstScreenTwo is built and its looper run, and StartFlow.follow builds the screen it queued.
 * The tests check the store button's intent with and without an app that can open it. They also
 * check that close leads to MainActivity, and that force_update set to "true" hides the close.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.nvui.FirstScreenTwo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The update prompt the splash opens when Remote Config names a newer version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreenTest {

    /**
     * Clears the fetched values after each test, so the next test does not start with an update
     * configured.
     */
    @After
    public void nothingFetched() {
        FirebaseRemoteConfig.setFetchedForTest();
    }

    /**
     * force_update is the only value the tests vary; the other keys always name a newer version
     * and ask for the prompt.
     */
    private static UpdateScreen fromSplash(String forceUpdate) {
        FirebaseRemoteConfig.setFetchedForTest("show_update_class", "true", "latest_version", "2.5.0", "force_update", forceUpdate);
        Robolectric.buildActivity(FirstScreenTwo.class).setup();
        // Four seconds of main-looper time let the splash run its posted navigation, so the update
        // screen is queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return StartFlow.follow(UpdateScreen.class);
    }

    @Test
    public void theStoreButtonOpensTheAppsPageAndCloseGoesToTheMainScreen() {
        UpdateScreen update = fromSplash("false");
        update.findViewById(R.id.btn_subsnow).performClick();
        // By default the button starts the market: scheme intent for this package.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.renviren.namazvakitleri", store.getDataString());

        View close = update.findViewById(R.id.close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(MainActivity.class.getName(), StartFlow.nextScreen().getComponent().getClassName());
        assertTrue(update.isFinishing());
    }

    @Test
    public void withoutAStoreAppTheButtonOpensTheStoresWebPage() {
        UpdateScreen update = fromSplash("false");
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.renviren.namazvakitleri"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Only the https page gets a resolving activity, and checkActivities makes starting an
        // unresolved intent throw. The market intent therefore fails, and the button falls back to
        // the web page.
        shadowOf(update.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        update.findViewById(R.id.btn_subsnow).performClick();
        assertEquals(web.getDataString(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aForcedUpdateHidesTheClose() {
        // INVISIBLE rather than GONE, so the close keeps its place in the layout.
        assertEquals(View.INVISIBLE, fromSplash("true").findViewById(R.id.close).getVisibility());
    }
}
