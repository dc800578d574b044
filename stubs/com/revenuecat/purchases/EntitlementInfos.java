// Stand-in for RevenueCat EntitlementInfos (not served here): only entitlements a test set are present.
package com.revenuecat.purchases;

import java.util.HashMap;
import java.util.Map;

public class EntitlementInfos {
    private final Map<String, EntitlementInfo> all = new HashMap<>();

    EntitlementInfos(Iterable<String> activeIds) {
        for (String id : activeIds) {
            all.put(id, new EntitlementInfo(true));
        }
    }

    /**
     * Null for an entitlement that is not present, as the library does.
     */
    public EntitlementInfo get(String identifier) {
        return all.get(identifier);
    }

    boolean isEmpty() {
        return all.isEmpty();
    }
}
