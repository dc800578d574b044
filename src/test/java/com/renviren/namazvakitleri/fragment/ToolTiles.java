package com.renviren.namazvakitleri.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.MainScreen;
import com.renviren.namazvakitleri.net.Utility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support for the tools' tiles: tap a tile and open the screen it starts. */
public final class ToolTiles {

    private ToolTiles() {
    }

    /** MainActivity with the stored place (Fatih, İstanbul) on the tools tab. */
    public static MainActivity openToolsTab() {
        // net.Utility keeps the first context it gets for the process: give it this test's
        // application, whose connectivity the tests set
        try {
            Field utility = Utility.class.getDeclaredField("uniqueInstance");
            utility.setAccessible(true);
            utility.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity main = MainScreen.start(1, true);
        MainScreen.tab(main, R.id.tool);
        return main;
    }

    /** Taps the tile and returns the screen intent it started (null when none). */
    public static Intent tap(Activity main, int tileId) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(tileId).performClick();
        idle();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Taps the tile and starts the screen it asked for, as the system would. */
    public static <T extends Activity> T open(Activity main, int tileId, Class<T> screen) {
        Intent intent = tap(main, tileId);
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("tile started " + intent);
        }
        if (main.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new AssertionError("not declared in the manifest: " + intent);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper, and the next frame (layout) after it. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Idles the main looper until the condition holds (downloads answer on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
