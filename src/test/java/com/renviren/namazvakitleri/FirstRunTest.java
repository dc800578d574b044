/*
 * Drives the real launcher flow one activity at a time. StartFlow's `follow` picks up each
 * activity started next, and `waitUntil` is used where the screen fills or finishes later. At the
 * end, the six times on the home screen are compared, to the minute, with times the adhan wrapper
 * computes for Çankaya under DIYANET and SHAFI.
 */
package com.renviren.namazvakitleri;

import static com.renviren.namazvakitleri.StartFlow.follow;
import static com.renviren.namazvakitleri.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.PermScreen;
import com.renviren.namazvakitleri.nvui.FirstPermActivity;
import com.renviren.namazvakitleri.nvui.FirstScreenTwo;
import com.renviren.namazvakitleri.nvui.ManuelLocationActivity;
import com.renviren.namazvakitleri.nvui.VakitlerNewFragment;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** The first run: splash, location from the list, permissions, then today's times for that place. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void server() {
        ContentServer.start();
    }

    @Test
    public void firstRunGoesFromTheSplashThroughTheListToTheTimesOfTheChosenPlace() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity that resolves for MAIN/LAUNCHER must be FirstScreenTwo, so the test
        // begins where a device would.
        String launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        assertEquals(FirstScreenTwo.class.getName(), launcher);
        Robolectric.buildActivity(FirstScreenTwo.class, launch).setup();
        // Advances the main looper's clock four seconds so the splash's delayed step runs and
        // starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        FirstPermActivity perm = follow(FirstPermActivity.class);
        perm.findViewById(R.id.selectFromListButton).performClick();
        ManuelLocationActivity list = follow(ManuelLocationActivity.class);
        Spinner cities = list.findViewById(R.id.citySpinner);
        // The spinner is filled later, so the test waits until it holds more than one item before
        // searching it.
        waitUntil(() -> cities.getCount() > 1);
        // Scans every item for "Ankara"; the loop has no break, so the last match is the one
        // selected.
        for (int i = 0; i < cities.getCount(); i++) {
            if ("Ankara".equals(cities.getItemAtPosition(i))) cities.setSelection(i);
        }
        Spinner districts = list.findViewById(R.id.districtSpinner);
        // Selecting the city must lead the district spinner to pick Çankaya by itself.
        assertTrue(waitUntil(() -> "Çankaya".equals(districts.getSelectedItem())));
        list.findViewById(R.id.confirmButton).performClick();
        // Confirming the choice must finish the list screen.
        assertTrue(waitUntil(list::isFinishing));

        // what PermScreen asks for, granted in the system
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        // The first MainActivity after the list must finish at once, handing over to PermScreen.
        assertTrue(follow(MainActivity.class).isFinishing());
        PermScreen permScreen = follow(PermScreen.class);
        // With the permissions already granted, tapping `btn_okey` must end PermScreen.
        permScreen.findViewById(R.id.btn_okey).performClick();
        assertTrue(waitUntil(permScreen::isFinishing));
        MainActivity main = follow(MainActivity.class);
        // Runs the posted work so the home fragment has filled its views before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        VakitlerNewFragment home = (VakitlerNewFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Çankaya, Ankara", ((TextView) home.getView().findViewById(R.id.lokasyon)).getText().toString());
        // These are the expected settings, so the screen passes only if it computes with DIYANET,
        // SHAFI and these coordinates for today.
        CalculationParameters params = CalculationMethod.DIYANET.getParameters();
        params.madhab = Madhab.SHAFI;
        PrayerTimes t = new PrayerTimes(new Coordinates(39.9179, 32.8627), DateComponents.from(new Date()), params);
        // The comparison is made to the minute in the default locale, so seconds play no part.
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date[] expected = {t.getFajr(), t.getSunrise(), t.getDhuhr(), t.getAsr(), t.getMaghrib(), t.getIsha()};
        // The view ids are listed in the same order as `expected`: imsak with Fajr, gunes with
        // sunrise, and so on down to yatsi with Isha.
        int[] shown = {R.id.tv_imsak, R.id.tv_gunes, R.id.tv_oglen, R.id.tv_ikindi, R.id.tv_aksam, R.id.tv_yatsi};
        for (int i = 0; i < 6; i++) {
            assertEquals(hm.format(expected[i]), ((TextView) home.getView().findViewById(shown[i])).getText().toString());
        }
    }
}
