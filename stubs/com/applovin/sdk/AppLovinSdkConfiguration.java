// Stand-in for AppLovin's AppLovinSdkConfiguration (ads, not served here): carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {

    AppLovinSdkConfiguration() {
    }
}
