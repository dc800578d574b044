// Stand-in for RevenueCat Package (not served here): one product with a placeholder price.
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

public class Package {
    private final StoreProduct product;

    Package(String formattedPrice) {
        this.product = new StoreProduct(new Price(formattedPrice));
    }

    public StoreProduct getProduct() {
        return product;
    }
}
