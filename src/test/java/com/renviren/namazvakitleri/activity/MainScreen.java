package com.renviren.namazvakitleri.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helper: MainActivity as a returning user reaches it, with the three permission flags set
 * and the place LocationActivity stores (Fatih, İstanbul).
 */
public final class MainScreen {

    private MainScreen() {
    }

    public static MainActivity start(int method, boolean place) {
        Prefs.putBoolean(Strings.prefPowerPerm, true);
        Prefs.putBoolean(Strings.prefNotifPerm, true);
        Prefs.putBoolean(Strings.prefOnTap, true);
        Prefs.putInt(Strings.prefPrayerMethod, method);
        if (place) {
            Prefs.putDouble(Strings.prefLatitude, 41.0186);
            Prefs.putDouble(Strings.prefLongitude, 28.9497);
            Prefs.putString(Strings.prefKonum, "Fatih, İstanbul");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        return main;
    }

    /** Taps a chip of the bottom bar (R.id.home, vakit_kosesi, tool, settings). */
    public static void tab(MainActivity main, int id) {
        main.findViewById(R.id.chipNavigation).findViewById(id).performClick();
        idle(100);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the app started, skipping intents without a component (choosers, settings). */
    public static String nextStarted() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }
}
