// Stand-in for Firebase Remote Config (not served here): serves the in-app defaults read from the
// XML resource given to setDefaultsAsync (<defaultsMap><entry><key/><value/></entry>...); a fetch
// succeeds with nothing new unless a test or the launcher (-Dconfig) set fetched values
// (setFetchedForTest), which then win over the defaults. Keys without a value give "", false or 0.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renviren.namazvakitleri.BaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static volatile Map<String, String> fetched = new HashMap<>();
    private volatile Map<String, String> values = new HashMap<>();
    private volatile Map<String, String> activated = new HashMap<>();

    /** Test hook: key, value pairs that the next fetchAndActivate receives; none clears them. */
    public static void setFetchedForTest(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        fetched = map;
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored in this stub, unlike Firebase Remote Config, which applies the
        // given minimum fetch interval to later fetches.
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = appContext().getResources().getXml(resourceId);
        try {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if (tag.equals("entry")) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            parser.close();
        }
        values = read;
        return Tasks.forResult(null);
    }

    /** Activates the test's fetched values (usually none): the result says whether any were. */
    public Task<Boolean> fetchAndActivate() {
        // Nothing is fetched over the network. The result is true only when the test map is
        // non-empty, whereas Remote Config reports whether this call activated newly fetched
        // values. Each call also replaces the active values wholesale, so an empty test map drops
        // the values that an earlier call activated.
        activated = fetched;
        return Tasks.forResult(!activated.isEmpty());
    }

    public String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // The string "t" counts as false in this stub, while Remote Config also reads "t" as true.
        return getString(key).trim().toLowerCase(Locale.ROOT).matches("true|1|yes|y|on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    private static Context appContext() {
        if (BaseApp.instance != null) {
            return BaseApp.instance;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context for the Remote Config defaults", e);
        }
    }
}
