/*
 * Wraps the AppLovin ad view listener so only onAdLoaded has to be written; every other callback
 * does nothing by default, which leaves one abstract method and lets a lambda serve as the
 * listener.
 */
package com.renviren.namazvakitleri.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public interface AppLovinAdListener extends MaxAdViewAdListener {
    @Override
    default void onAdDisplayed(MaxAd ad) {}

    @Override
    default void onAdHidden(MaxAd ad) {}

    @Override
    default void onAdClicked(MaxAd ad) {}

    @Override
    void onAdLoaded(MaxAd ad);

    @Override
    default void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    default void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    @Override
    default void onAdExpanded(MaxAd ad) {}

    @Override
    default void onAdCollapsed(MaxAd ad) {}
}
