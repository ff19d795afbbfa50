/*
 * Keeps one interstitial from the Facebook ads SDK, built with a placement id chosen by AdManager,
 * and tracks it with loading and ready flags plus the time it loaded. loadAd first replaces a
 * loaded ad that is more than three hours old. It then sends a request only if no ad is ready and
 * none is in flight. A request that throws falls back to loading an AdMob ad. show plays a ready
 * ad once and stores the callback that FacebookAdListener runs when the ad is dismissed.
 */
package com.privelio.remover.scan;

import com.privelio.remover.DuplicateApplication;
import com.facebook.ads.InterstitialAd;

public class FacebookAdManager {
    private static FacebookAdManager instance;
    private InterstitialAd interstitialAd;

    boolean loading = false;
    boolean ready = false;
    long loadedTime = 0;
    FacebookDismissCallback callback;

    private FacebookAdManager(){
        interstitialAd = new InterstitialAd(DuplicateApplication.getInstance(), AdManager.getInstance().pickPlacementId());
        setupListener();
    }

    public static FacebookAdManager getInstance() {
        if (instance == null) {
            instance = new FacebookAdManager();
        }

        return instance;
    }


    public interface FacebookDismissCallback {
        void onDismissed();
    }

    private void destroyIfExpired() {
        if (!ready) {
            return;
        }
        // 3 * 60 * 60 * 1000 = 10800000 ms, three hours. An older loaded ad is destroyed and
        // replaced by a new one, which is not ready until it loads.
        if (System.currentTimeMillis() - loadedTime > 3 * 60 * 60 * 1000) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(DuplicateApplication.getInstance(), AdManager.getInstance().pickPlacementId());
            // The new ad needs its own listener, or its load results would never reach these
            // flags.
            setupListener();
            ready = false;
        }
    }

    private void setupListener() {
        interstitialAd.setAdListener(new FacebookAdListener(this));
    }

    public void show(FacebookDismissCallback callback) {
        if (ready) {
            this.callback = callback;
            ready = false;
            interstitialAd.show();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        // Must run before the ready check, so a stale ad counts as not ready and a new request is
        // sent.
        destroyIfExpired();
        if (ready) {
            return;
        }
        if (!loading) {
            loading = true;
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {
                // A throwing call never reaches the listener, so the flags are reset here before
                // falling back to AdMob.
                loading = false;
                ready = false;
                AdMobAdManager.getInstance().loadAd();
            }
        }
    }

}
