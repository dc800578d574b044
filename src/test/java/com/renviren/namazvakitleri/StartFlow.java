package com.renviren.namazvakitleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Helpers for the start-flow tests: follow the screens the app starts, wait for worker threads. */
public final class StartFlow {

    private StartFlow() {
    }

    /** The next activity the app started, skipping intents without a component (system screens). */
    public static Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Checks that the app started cls next, and starts it with the app's intent. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent next = nextScreen();
        assertNotNull("no screen started, expected " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Runs the main looper (and lets worker threads run) until the condition holds or 10 s pass. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
