// Stand-in for RevenueCat Offerings (not served here): placeholder offerings under the ids the paywalls
// ask for, "Premiums" (current), "TestOffering" and "Premium Subscription".
package com.revenuecat.purchases;

public class Offerings {
    private final Offering current = new Offering();

    Offerings() {
    }

    public Offering getCurrent() {
        return current;
    }

    public Offering getOffering(String identifier) {
        switch (identifier) {
            case "Premiums":
                return current;
            case "TestOffering":
            case "Premium Subscription":
                return new Offering();
            default:
                return null;
        }
    }
}
