// Stand-in for RevenueCat PurchaseParams (not served here): the stand-in's purchase does not read it.
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {

    private PurchaseParams() {
    }

    public static class Builder {

        public Builder(Activity activity, Package aPackage) {
        }

        public PurchaseParams build() {
            return new PurchaseParams();
        }
    }
}
