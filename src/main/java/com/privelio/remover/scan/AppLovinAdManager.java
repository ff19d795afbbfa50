/*
 * Tracks whether an interstitial from the AppLovin SDK has been fetched, using adLoading and
 * adReady flags that AppLovinLoadListener updates. loadAd asks the SDK's ad service for the next
 * interstitial unless one is already ready or loading. showAd builds a new display dialog on each
 * call, attaches display, click and video listeners to it, and shows it. The dismiss callback is
 * not stored in the manager: it is handed to the display listener of that one dialog.
 */
package com.privelio.remover.scan;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.privelio.remover.DuplicateApplication;
import lib.common.util.log.AppLogger;

public class AppLovinAdManager {
    private static AppLovinAdManager instance;

    boolean adLoading = false;
    boolean adReady = false;

    private AppLovinAdManager(){

    }

    public static AppLovinAdManager getInstance() {
        if (instance == null) {
            instance = new AppLovinAdManager();
        }

        return instance;
    }


    public interface AppLovinDismissCallback {
        void onDismissed();
    }

    public void showAd(AppLovinDismissCallback callback) {
        if (adReady) {
            // Cleared before the dialog is built, so repeated calls cannot open a second dialog
            // for the same load; another loadAd is needed before the next show.
            adReady = false;

            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(DuplicateApplication.getInstance()), DuplicateApplication.getInstance());

            interstitialAd.setAdDisplayListener(new InterstitialDisplayListener(this, callback));
            interstitialAd.setAdClickListener(new AppLovinClickListener(this));
            interstitialAd.setAdVideoPlaybackListener(new AppLovinVideoListener(this));
            interstitialAd.show();
        }
    }

    public boolean isAdReady() {
        return adReady;
    }

    public void loadAd() {
        if (adReady) {
            return;
        }
        if (!adLoading) {
            adLoading = true;
            try {
                AppLovinSdk.getInstance(DuplicateApplication.getInstance()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinLoadListener(this));
            } catch (Exception e) {
                // Both flags are reset because a call that throws never reaches the load listener.
                adLoading = false;
                adReady = false;
                AppLogger.logException(Log.getStackTraceString(e));
            }
        }
    }

}
