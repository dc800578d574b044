// Stand-in for RevenueCat StoreTransaction (not served here): carries nothing.
package com.revenuecat.purchases.models;

public class StoreTransaction {
}
