/*
 * Loads and shows a full-screen AdMob interstitial for subclasses, which implement one callback
 * for going on and one for a failed show. The constructor preloads into a static slot shared by
 * all instances, but only for users who have not bought ad removal, are Google Play users and are
 * online. ShowInterstitialAd either shows the stored ad or calls onSuccessInterstitialAd at once,
 * so the caller's flow goes on without an ad. Once an ad is on screen the slot is emptied and the
 * next ad is loaded.
 */
package com.solvitra.islamic.calendar.vs;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class MyInterstitialAdsManager {
    public static InterstitialAd mInterstitialAd;
    // The instance that showed the ad in the slot; the ad's callbacks go to it.
    private static MyInterstitialAdsManager mShowingManager;

    public MyInterstitialAdsManager(Context context) {

        if (!FireBaseInitializeApp.IsAdPurchased()) {
            if (FireBaseInitializeApp.IsGooglePlayUser()) {
                if (EUGeneralClass.isOnline(context))
                LoadInterstitialAd(context);
            }
        }
    }

    private void LoadInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, and the slot is not filled until onAdLoaded, so a
        // ShowInterstitialAd call made before then skips straight to onSuccessInterstitialAd.
        InterstitialAd.load(context, EUGeneralHelper.ad_mob_interstitial_ad_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                Log.e("InterstitialAdsManager", "Interstitial Ad Loaded!");
                // The slot is static, so another instance may show this ad; the callbacks
                // bound here reach the instance that shows it.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        mShowingManager.onSuccessInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        mShowingManager.onFailedInterstitialAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG", "The ad was shown.");
                        // Emptying the slot as soon as the ad is on screen keeps the same ad from
                        // being shown twice; the next one loads with the same context.
                        mInterstitialAd = null;
                        LoadInterstitialAd(context);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // With the slot empty, ShowInterstitialAd goes straight to onSuccessInterstitialAd
                // until a later load succeeds.
                mInterstitialAd = null;
            }
        });
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();

    public void ShowInterstitialAd(Activity activity) {
        if (!FireBaseInitializeApp.IsAdPurchased()) {
            if (FireBaseInitializeApp.IsGooglePlayUser()) {
                if (mInterstitialAd != null) {
                    // Shows only while the app process is at least STARTED, meaning visible; in
                    // the background it skips to onSuccessInterstitialAd.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        DisplayInterstitialAd(activity);
                    } else {
                        onSuccessInterstitialAd();
                    }
                } else {
                    onSuccessInterstitialAd();
                }
            } else {
                onSuccessInterstitialAd();
            }
        } else {
            onSuccessInterstitialAd();
        }
    }

    private void DisplayInterstitialAd(Activity activity) {

        if (mInterstitialAd != null) {
            mShowingManager = this;
            mInterstitialAd.show(activity);
        }
        // Cleared on every call, even if no ad was stored to show.
        EUGeneralHelper.is_show_open_ad = false;
    }
}
