// Stand-in for AppLovin's AppLovinSdkInitializationConfiguration (ads, not served here): holds nothing.
package com.applovin.sdk;

import android.content.Context;

/**
 * Holds nothing; the builder drops the SDK key, context and mediation provider it is given.
 */
public class AppLovinSdkInitializationConfiguration {

    private AppLovinSdkInitializationConfiguration() {
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public Builder setMediationProvider(String mediationProvider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
