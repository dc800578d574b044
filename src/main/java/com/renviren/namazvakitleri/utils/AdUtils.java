/*
 * Sets up the AppLovin SDK and keeps one shared interstitial ad in static fields, bound weakly to
 * the activity that created it. Loading and showing both rebuild the ad when it is missing or its
 * activity is gone. Loading polls readiness on a background executor and returns a Future; showing
 * waits on that Future in its own thread, then shows the ad on the UI thread. The ad's listener
 * reloads it after it is hidden or fails to display, and premium users get no ads.
 */
package com.renviren.namazvakitleri.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.listeners.AppLovinInterstitialAdListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AdUtils
{

	/**
	 * @param context context used to read the SDK key
	 * @return AppLovinSdkInitializationConfiguration out
	 */
	public static AppLovinSdkInitializationConfiguration createAppLovinInitConfig(Context context)
	{
		return AppLovinSdkInitializationConfiguration.builder(context.getString(R.string.applovin_sdk_key), context).setMediationProvider("max").build();
	}

	public static void initAppLovinSDK(Context context)
	{
		AppLovinSdkInitializationConfiguration appLovinSdkInitializationConfiguration = createAppLovinInitConfig(context);
		// Initialization runs asynchronously and its callback only logs, so nothing in this class
		// waits for it to finish.
		AppLovinSdk.getInstance(context).initialize(appLovinSdkInitializationConfiguration, configuration ->
		{
			Log.i("AdUtils", "AppLovin SDK Init Completed");
		});
	}

	private static MaxInterstitialAd mInterstitialAd;
	private static WeakReference<Activity> mAdActivity;

	private static boolean isAdActivityGone()
	{
		Activity bound = mAdActivity == null ? null : mAdActivity.get();
		// True when no activity was ever bound, it has been garbage collected, or it is destroyed;
		// load and show then rebuild the ad for the activity passed to them.
		return bound == null || bound.isDestroyed();
	}

	@Nullable
	private static MaxInterstitialAd createInterstitialAd(@Nullable Activity activity)
	{
		if(activity == null)
		{
			return null;
		}

		try
		{
			// The previous ad is destroyed before the field is overwritten, so the old instance is
			// released rather than left behind.
			if(mInterstitialAd != null)
			{
				mInterstitialAd.destroy();
			}
			mInterstitialAd = new MaxInterstitialAd(activity.getString(R.string.applovin_interstitial), activity);
			mAdActivity = new WeakReference<>(activity);
			mInterstitialAd.setListener(new AppLovinInterstitialAdListener()
			{
				@Override
				public void onAdDisplayFailed(MaxAd ad, MaxError error)
				{
					AppLovinInterstitialAdListener.super.onAdDisplayFailed(ad, error);
					// Reloads through the static field, so it acts on whichever ad the field holds
					// when the callback runs.
					mInterstitialAd.loadAd();
				}

				@Override
				public void onAdHidden(MaxAd ad)
				{
					AppLovinInterstitialAdListener.super.onAdHidden(ad);
					mInterstitialAd.loadAd();
				}

			});
		}
		catch(NullPointerException e)
		{
			mInterstitialAd = null;
			return null;

		}


		return mInterstitialAd;
	}

	@Nullable
	public static Future<Boolean> loadInterstitialAd(@Nullable Activity activity)
	{
		if(activity == null)
		{
			return null;
		}

		// Stays null for premium users, so callers get null in that case as well as for a null
		// activity or a failed ad creation.
		Future<Boolean> future = null;

		if(!Utils.isPremiumUser())
		{

			if(mInterstitialAd == null || isAdActivityGone())
			{
				mInterstitialAd = createInterstitialAd(activity);
				if(mInterstitialAd == null)
				{
					return future;
				}
			}

			// Each call gets a fresh single-thread executor; calling shutdown right after submit
			// still lets the queued task run, and the thread ends once the task is done.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			future = executor.submit(new Callable<Boolean>()
			{
				@Override
				public Boolean call()
				{
					// Retry loading every 500 ms, giving up after 10 completed attempts
					int counter = 0;
					while(!mInterstitialAd.isReady())
					{
						try
						{
							mInterstitialAd.loadAd();
							Thread.sleep(500);
							counter++;
							if(counter >= 10)
							{
								break;
							}
						}
						catch(Exception ignored)
						{

						}
					}
					return mInterstitialAd.isReady();
				}
			});
			executor.shutdown();
		}

		return future;
	}

	public static void showInterstitialAd(@Nullable Activity activity)
	{
		if(activity == null)
		{
			return;
		}

		if(!Utils.isPremiumUser())
		{
			if(mInterstitialAd == null || isAdActivityGone())
			{
				mInterstitialAd = createInterstitialAd(activity);
				if(mInterstitialAd == null)
				{
					return;
				}
			}

			// Runs off the caller's thread because waiting on the Future can block for about five
			// seconds, ten sleeps of 500 ms each.
			new Thread(() ->
			{
				Future<Boolean> isReady = null;
				if(!mInterstitialAd.isReady())
				{
					isReady = loadInterstitialAd(activity);
					try
					{
						isReady.get();
					} catch(Exception ignored)
					{

					}
				}

				if(mInterstitialAd.isReady())
				{
					activity.runOnUiThread(() -> mInterstitialAd.showAd());
				}

			}).start();
		}

	}
}
