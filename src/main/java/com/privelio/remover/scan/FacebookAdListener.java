/*
 * Maps the Facebook SDK's interstitial events onto FacebookAdManager's flags; a successful load
 * also records loadedTime, which the manager uses to expire old ads.
 */
package com.privelio.remover.scan;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookAdListener implements InterstitialAdListener {

    final FacebookAdManager manager;
    FacebookAdListener(FacebookAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        manager.loading = false;
        manager.ready = true;
        // The time of the load in milliseconds, against which destroyIfExpired measures the
        // three-hour limit.
        manager.loadedTime = System.currentTimeMillis();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        manager.loading = false;
        manager.ready = false;
        // After a failed load, a request is started on the AdMob manager instead, so that one may
        // have an ad ready.
        AdMobAdManager.getInstance().loadAd();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        manager.ready = false;
        // Runs the callback that show stored, if there is one.
        if (manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
