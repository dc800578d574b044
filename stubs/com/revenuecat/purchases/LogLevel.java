// Stand-in for RevenueCat LogLevel (not served here).
package com.revenuecat.purchases;

public enum LogLevel {
    DEBUG
}
