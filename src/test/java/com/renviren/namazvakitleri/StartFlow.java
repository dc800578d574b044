package com.renviren.namazvakitleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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

    /** The device's last fix from GPS and network at this position, both providers on. */
    public static void lastFixAt(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setTime(System.currentTimeMillis());
            shadowOf(lm).setProviderEnabled(provider, true);
            shadowOf(lm).setLastKnownLocation(provider, fix);
        }
    }

    /** A geocoder that knows three places (by position within ~30 km, or by city or district name). */
    @Implements(Geocoder.class)
    public static class Places {
        private static final Object[][] PLACES = {
                {"TR", "Türkiye", "İstanbul", "Fatih", 41.0186, 28.9497},
                {"TR", "Türkiye", "Ankara", "Çankaya", 39.9179, 32.8627},
                {"FR", "Fransa", "Île-de-France", "Paris", 48.8566, 2.3522}};

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Object[] p : PLACES) {
                if (Math.abs((double) p[4] - latitude) < 0.3 && Math.abs((double) p[5] - longitude) < 0.3) found.add(address(p));
            }
            return found;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Object[] p : PLACES) {
                if (name.equals(p[2]) || name.equals(p[3])) found.add(address(p));
            }
            return found;
        }

        private static Address address(Object[] p) {
            Address a = new Address(new Locale("tr", "TR"));
            a.setCountryCode((String) p[0]);
            a.setCountryName((String) p[1]);
            a.setAdminArea((String) p[2]);
            a.setSubAdminArea((String) p[3]);
            a.setLatitude((double) p[4]);
            a.setLongitude((double) p[5]);
            a.setAddressLine(0, p[3] + ", " + p[2] + ", " + p[1]);
            return a;
        }
    }
}
