/*
 * Checks the old settings tab and the screens it leads to. Its button starts AyarlarActivity, and
 * that screen, built from the very intent, shows the version and the silence switch. After
 * recreation, the settings screen's premium row still opens the paywall. A support page loaded in
 * DestekActivity keeps its address across recreation.
 */
package com.renviren.namazvakitleri.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.AyarlarActivity;
import com.renviren.namazvakitleri.activity.DestekActivity;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.MainScreen;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The superseded settings tab's button opens the superseded settings screen, filled; its support screen keeps an open page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void settingsButtonOpensAyarlarActivityWithTheSettings() {
        MainActivity main = MainScreen.start(1, true);
        // commitNow attaches the fragment's view at once, so the button can be clicked on the next
        // step.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment()).commitNow();
        main.findViewById(R.id.item_2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AyarlarActivity.class.getName(), next.getComponent().getClassName());

        // The screen is built from the started intent, as the system would start it.
        AyarlarActivity screen = Robolectric.buildActivity(AyarlarActivity.class, next).setup().get();
        assertEquals("v2.4.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
        assertNotNull(screen.findViewById(R.id.sw_vakitler_sessiz));
    }

    @Test
    public void thePremiumRowStillOpensThePaywallAfterTheSettingsScreenIsRecreated() {
        ActivityController<AyarlarActivity> controller = Robolectric.buildActivity(AyarlarActivity.class).setup();
        // Recreation destroys the screen and builds a new one, so the click reaches the new
        // instance's view.
        controller.recreate();
        controller.get().findViewById(R.id.premLayout).performClick();
        assertEquals(PaywallScreenMulti.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSupportPageStillShowsItsAddressAfterTheSupportScreenIsRecreated() {
        ActivityController<DestekActivity> controller = Robolectric.buildActivity(DestekActivity.class).setup();
        controller.get().findViewById(R.id.ll_uyarilar).performClick();
        // Idled before recreation so the page load has happened, and again after so the restored
        // screen has finished setting up.
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = controller.get().findViewById(R.id.webview);
        // The rebuilt WebView must have loaded the same address the tap opened.
        assertEquals("http://notices.example/", shadowOf(page).getLastLoadedUrl());
    }
}
