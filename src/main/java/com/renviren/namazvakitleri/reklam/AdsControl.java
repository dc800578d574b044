package com.renviren.namazvakitleri.reklam;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Loads interstitial and banner ads for one activity. No ad is loaded while the premium flag is
 * set.
 */
public class AdsControl {

    private Activity activity;
    private boolean isPremium;
    private boolean isAdLimit;
    private InterstitialAd mInterstitialAd;

    public AdsControl(Activity context){
        activity = context;
    }

    public boolean getPremiumStatus() {
        // Read on every call, so a stored premium change takes effect without recreating this
        // object. A missing flag means not premium.
        isPremium = Prefs.getBoolean(Strings.prefPremium, false);
        return isPremium;
    }

    public boolean checkAdLimit() {
        // A missing flag counts as limited, so interstitials stay off until the flag is stored as
        // false.
        isAdLimit = Prefs.getBoolean(Strings.prefAdLimited, true);
        return isAdLimit;
    }
    /**
     * Interstitials load only when the user is neither premium nor limited. Initialization is
     * requested on every call; its callback is empty, so the load does not wait for it.
     */
    public void loadInterstitial() {
        MobileAds.initialize(this.activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        if(!getPremiumStatus() && !checkAdLimit()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // A failed load sets mInterstitialAd to null, so the next showInterstitial starts
            // another load.
            InterstitialAd.load(activity, this.activity.getString(R.string.interstitialads), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Shows the cached ad if one has loaded. Otherwise it only starts a load, so this call shows
     * nothing.
     */
    public void showInterstitial() {
        if (!getPremiumStatus() && !checkAdLimit()){
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this.activity);
            } else {
                loadInterstitial();
            }
        }
    }

    /**
     * The caller's AdView must already carry its size and unit id. It is made visible only once an
     * ad loads.
     */
    public void loadBanner(AdView adView) {
        MobileAds.initialize(this.activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        if(!getPremiumStatus()) {
            adView.loadAd(adRequest);
        }

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when the impression is recorded
                // for an ad.
            }
        });
    }

    /**
     * Creates a new AdView and adds it to the container on every call, so calling twice adds two
     * views. The container is shown before the ad loads, and only for non-premium users.
     */
    public void largeBanner(FrameLayout adContainerView) {
        MobileAds.initialize(this.activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        AdView adView = new AdView(this.activity);
        adView.setAdSize(adSize);
        adContainerView.addView(adView);
        adView.setAdUnitId(this.activity.getString(R.string.bannerads));
        if(!getPremiumStatus()) {
            adContainerView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        }
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when the impression is recorded
                // for an ad.
            }
        });
    }

    /**
     * Same as largeBanner, but uses the banner_two ad unit.
     */
    public void largeBannerTwo(FrameLayout adContainerView) {
        MobileAds.initialize(this.activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        AdView adView = new AdView(this.activity);
        adView.setAdSize(adSize);
        adContainerView.addView(adView);
        adView.setAdUnitId(this.activity.getString(R.string.banner_two));
        if(!getPremiumStatus()) {
            adContainerView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        }
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when the impression is recorded
                // for an ad.
            }
        });
    }

    private AdSize getAdSize() {
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Fixed 300x250 inline adaptive size, independent of the screen metrics.
        return AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    }
}
