// Stand-in for RevenueCat Price (not served here): the formatted price text, its first component.
package com.revenuecat.purchases.models;

public class Price {
    private final String formatted;

    public Price(String formatted) {
        this.formatted = formatted;
    }

    public String component1() {
        return formatted;
    }

    @Override
    public String toString() {
        return formatted;
    }
}
