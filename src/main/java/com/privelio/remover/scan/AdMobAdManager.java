/*
 * Holds one interstitial ad and tracks it with two flags: loading while a request is in flight,
 * and ready once an ad has arrived. The ad object is built and given an AdMobListener in the
 * constructor, and that listener clears loading and sets or clears ready as the SDK reports
 * results. loadAd sends a request only when neither flag is set. show plays the ad only when it is
 * ready, and keeps the callback that the listener runs when the ad closes.
 */
package com.privelio.remover.scan;

import android.util.Log;

import com.privelio.remover.DuplicateApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import lib.common.util.log.AppLogger;

public class AdMobAdManager {
    private static AdMobAdManager instance;
    private InterstitialAd interstitial;

    /**
     * Package-private so that AdMobListener can update these flags from SDK events.
     */
    boolean loading = false;
    boolean ready = false;
    AdMobDismissCallback callback;

    private AdMobAdManager(){
        interstitial = new InterstitialAd(DuplicateApplication.getInstance());
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        setupListener();
    }

    public static AdMobAdManager getInstance() {
        if (instance == null) {
            instance = new AdMobAdManager();
        }

        return instance;
    }


    public interface AdMobDismissCallback {
        void onDismissed();
    }

    private void setupListener() {
        interstitial.setAdListener(new AdMobListener(this));
    }

    public void show(AdMobDismissCallback callback) {
        if (ready) {
            this.callback = callback;
            // ready is cleared before showing, so a second call does nothing until loadAd has
            // fetched another ad.
            ready = false;
            interstitial.show();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        if (ready) {
            return;
        }
        if (!loading) {
            loading = true;
            try {
                interstitial.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // A request that throws never reaches the listener, so both flags are reset here
                // to let a later loadAd try again.
                loading = false;
                ready = false;
                AppLogger.logException(Log.getStackTraceString(e));
            }
        }
    }

}
