/*
 * Gives every AppLovin ad view callback an empty default, so implementers override only the events
 * they need; because no method is abstract, a lambda cannot be used.
 */
package com.renviren.namazvakitleri.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public interface AppLovinInterstitialAdListener extends MaxAdViewAdListener {
    @Override
    default void onAdLoaded(MaxAd ad) {}

    @Override
    default void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    default void onAdDisplayed(MaxAd ad) {}

    @Override
    default void onAdHidden(MaxAd ad) {}

    @Override
    default void onAdClicked(MaxAd ad) {}

    @Override
    default void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    @Override
    default void onAdExpanded(MaxAd ad) {}

    @Override
    default void onAdCollapsed(MaxAd ad) {}
}
