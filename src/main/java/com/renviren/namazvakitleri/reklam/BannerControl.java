package com.renviren.namazvakitleri.reklam;

import android.app.Activity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches one AdView per fragment identifier and ad size, so a banner can be reattached instead of
 * reloaded.
 */
public class BannerControl {
    private AdView adView;

    private boolean isAdLoaded = false;

    private static Map<String, BannerControl> instances = new HashMap<>();

    private BannerControl(Activity activity, AdSize adSize) {
        adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(activity.getString(R.string.bannerads));
        AdRequest adRequest = new AdRequest.Builder().build();
        if(!getPremiumStatus()) {
            adView.loadAd(adRequest);
        }

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                isAdLoaded = true;
            }
        });
    }

    public static synchronized BannerControl getInstance(Activity activity, AdSize adSize, String fragmentIdentifier) {
        // The key joins the identifier and the size text with an underscore, so one identifier can
        // hold several sizes.
        String key = fragmentIdentifier + "_" + adSize.toString();
        if (!instances.containsKey(key)) {
            // Only the first call for a key uses its activity. Later calls get the cached view.
            instances.put(key, new BannerControl(activity, adSize));
        }
        return instances.get(key);
    }

    /**
     * Reloads only until one load succeeds. The activity argument is not used.
     */
    public void loadAd(Activity activity) {
        if (!getPremiumStatus() && !isAdLoaded) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public AdView getAdView() {
        return adView;
    }

    public boolean isAdLoaded() {
        return isAdLoaded;
    }

    /**
     * The instance stays cached under its key after the view is destroyed.
     */
    public void destroyAd() {
        if (adView != null) {
            adView.destroy();
        }
    }

    private boolean getPremiumStatus() {
        return Prefs.getBoolean(Strings.prefPremium, false);
    }
}
