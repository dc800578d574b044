// Stand-in for RevenueCat Purchases (billing, not served here): nothing is ever paid. restorePurchases
// answers a CustomerInfo without active entitlements, getOfferings answers placeholder offerings, and
// purchase ends in onError (billing unavailable). Callbacks run synchronously on the caller's thread.
// Only a test may mark entitlements active, through setActiveEntitlementsForTest; the app never calls it.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class Purchases {
    private static Purchases sharedInstance;
    private static final Set<String> activeEntitlementsForTest = new LinkedHashSet<>();

    private Purchases() {
    }

    public static void setLogLevel(LogLevel logLevel) {
    }

    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases();
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases.configure has not been called");
        }
        return sharedInstance;
    }

    /**
     * Test hook only: the given entitlement ids count as active from now on; no ids clears them.
     */
    public static synchronized void setActiveEntitlementsForTest(String... ids) {
        activeEntitlementsForTest.clear();
        activeEntitlementsForTest.addAll(Arrays.asList(ids));
    }

    private static synchronized CustomerInfo currentCustomerInfo() {
        return new CustomerInfo(new EntitlementInfos(activeEntitlementsForTest));
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(currentCustomerInfo());
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        callback.onReceived(new Offerings());
    }

    /**
     * Fails as billing is unavailable here, unless a test has marked entitlements active.
     */
    public void purchase(PurchaseParams purchaseParams, PurchaseCallback callback) {
        CustomerInfo customerInfo = currentCustomerInfo();
        if (customerInfo.getEntitlements().isEmpty()) {
            callback.onError(new PurchasesError("Billing is not available on this device"), false);
        } else {
            callback.onCompleted(new StoreTransaction(), customerInfo);
        }
    }
}
