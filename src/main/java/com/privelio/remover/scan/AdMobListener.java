/*
 * Turns the SDK's interstitial events into changes to the manager's loading and ready fields, and
 * when the ad closes it runs whatever dismiss callback show stored.
 */
package com.privelio.remover.scan;

import com.google.android.gms.ads.AdListener;

import lib.common.util.log.AppLogger;

/**
 * Keeps AdMobAdManager flags in step with ad events.
 */
class AdMobListener extends AdListener {

    final AdMobAdManager manager;
    AdMobListener(AdMobAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        manager.ready = false;
        if (manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AppLogger.logMessage("InterstitialBlockAdManager load onError : " + errorCode);
        // Clearing loading lets the next loadAd call send a new request.
        manager.loading = false;
        manager.ready = false;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        AppLogger.logMessage("InterstitialBlockAdManager onAdLoaded success");
        // Only this event sets ready, so isReady becomes true only after a load has succeeded.
        manager.loading = false;
        manager.ready = true;
    }

    @Override
    public void onAdClicked() {
    }
}
