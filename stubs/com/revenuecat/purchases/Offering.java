// Stand-in for RevenueCat Offering (not served here): a monthly and an annual package with placeholder
// prices.
package com.revenuecat.purchases;

public class Offering {
    private final Package monthly = new Package("0,00 (monthly)");
    private final Package annual = new Package("0,00 (annual)");

    Offering() {
    }

    public Package getMonthly() {
        return monthly;
    }

    public Package getAnnual() {
        return annual;
    }
}
