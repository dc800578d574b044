// Stand-in for AppLovin MAX's MaxAd (ads, not served here): no ad is ever loaded, so none exists.
package com.applovin.mediation;

public interface MaxAd {
}
