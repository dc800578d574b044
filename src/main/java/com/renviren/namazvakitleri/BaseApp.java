/*
 * Sets up app-wide services once per process, in a fixed order, when the application is created.
 * The purchases SDK is configured first, then the Prefs store is built, then restoreSubscription
 * refreshes the stored premium flag from the user's restored purchases. After that, OneSignal
 * starts, the native library loads, and two key strings are decoded from it for getDevKey and
 * getApiKey. The order matters: restoreSubscription uses Purchases.getSharedInstance and its
 * callback writes through Prefs, so both must be set up before it runs.
 */
package com.renviren.namazvakitleri;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.utils.Utils;
import com.onesignal.OneSignal;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

public class BaseApp extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Points at the running Application once onCreate has started; it is null before that.
     */
    public static BaseApp instance;
    private String devKey;
    private String apiKey;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Purchases.setLogLevel(LogLevel.DEBUG);
        Purchases.configure(new PurchasesConfiguration.Builder(this,"YOUR_REVENUECAT_API_KEY").build());

        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        restoreSubscription();

        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        // The native library must load before the two native methods below are called, or they
        // throw UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
        // Keys come hex-encoded from the native library
        devKey = Utils.decoderFromHex(d3735454243413742());
        apiKey = Utils.decoderFromHex(a6170694B6579());
    }
    /**
     * Both getters return null until onCreate has assigned the keys.
     */
    public String getDevKey() {
        return devKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * The restore runs asynchronously. On success, prefPremium becomes true if either the "Premium
     * Subscription" or the "Premiums" entitlement exists and is active, and false otherwise. On
     * error, the previously stored flag is left unchanged.
     */
    private void restoreSubscription() {
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                EntitlementInfo entitlement = customerInfo.getEntitlements().get("Premium Subscription");
                EntitlementInfo entitlement1 = customerInfo.getEntitlements().get("Premiums");

                if (entitlement != null && entitlement.isActive()) {
                    Prefs.putBoolean(Strings.prefPremium, true);
                } else if (entitlement1 != null && entitlement1.isActive()){
                    Prefs.putBoolean(Strings.prefPremium, true);
                } else {
                    Prefs.putBoolean(Strings.prefPremium, false);
                }

            }

            @Override
            public void onError(@NonNull PurchasesError error) {
            }
        });
    }

    private native String a6170694B6579();

    private native String d3735454243413742();
}
