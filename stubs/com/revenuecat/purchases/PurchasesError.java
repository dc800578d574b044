// Stand-in for RevenueCat PurchasesError (not served here).
package com.revenuecat.purchases;

/**
 * Only a message; RevenueCat's PurchasesError also carries an error code (getCode).
 */
public class PurchasesError {
    private final String message;

    public PurchasesError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PurchasesError(" + message + ")";
    }
}
