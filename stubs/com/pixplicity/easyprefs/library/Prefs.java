// Stand-in for EasyPrefs (com.pixplicity:easyprefs, not served here): static getters and putters
// over one SharedPreferences, chosen by Prefs.Builder. Doubles are stored as their long bits.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences mPrefs;

    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        if (mPrefs == null) {
            throw new IllegalStateException("Prefs is not built: call new Prefs.Builder()...build() first");
        }
        return mPrefs;
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static double getDouble(String key) {
        SharedPreferences prefs = getPreferences();
        if (!prefs.contains(key)) {
            return 0;
        }
        return Double.longBitsToDouble(prefs.getLong(key, 0));
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putDouble(String key, double value) {
        getPreferences().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public static final class Builder {

        private Context mContext;
        private String mKey;
        private int mMode = ContextWrapper.MODE_PRIVATE;
        private boolean mUseDefault;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            mKey = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            mUseDefault = useDefault;
            return this;
        }

        public void build() {
            if (mContext == null) {
                throw new IllegalStateException("Prefs.Builder needs a context");
            }
            String name = mKey;
            // The default shared preferences of a package are the file "<package>_preferences".
            if (mUseDefault || name == null || name.isEmpty()) {
                // With no name and no default flag, this stub uses the file
                // "<package>_preferences". EasyPrefs instead uses the package name alone and adds
                // "_preferences" only when the default shared preference is requested.
                name = mContext.getPackageName() + "_preferences";
            }
            mPrefs = mContext.getSharedPreferences(name, mMode);
        }
    }
}
