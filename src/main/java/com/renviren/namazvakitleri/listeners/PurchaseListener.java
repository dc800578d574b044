/*
 * Single callback that hands over a Purchase; it can be implemented as a lambda.
 */
package com.renviren.namazvakitleri.listeners;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void success(Purchase purchase);
}
