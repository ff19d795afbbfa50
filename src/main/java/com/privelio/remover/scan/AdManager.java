package com.privelio.remover.scan;

import android.app.Application;

/**
 * Entry point for the three ad managers: AppLovin before the scan, Facebook after it, with AdMob as
 * Facebook's fallback.
 */
public class AdManager {
    private static AdManager instance;

    private AdManager() {
    }

    /**
     * Created on the first call and reused after that.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }

    /**
     * Sets up the ad managers; their constructors read DuplicateApplication.getInstance().
     */
    public void init(Application application) {
        // Each call creates its manager on first use; the returned instances are not kept here.
        AppLovinAdManager.getInstance();
        FacebookAdManager.getInstance();
        AdMobAdManager.getInstance();
    }

    /**
     * Returns the same fixed id on every call.
     */
    public String pickPlacementId() {
        return "XXXXXXXXXXXXXXX_XXXXXXXXXXXXXXX";
    }

    /**
     * Shows the preloaded AppLovin ad when one is ready. The callback runs once: after the ad is
     * hidden, or at once when none is ready.
     */
    public void showPreloadedAd(final Callback callback) {
        AppLovinAdManager appLovin = AppLovinAdManager.getInstance();
        if (appLovin.isAdReady()) {
            // true means an ad was shown; false means none was ready.
            appLovin.showAd(() -> callback.onResult(true));
        } else {
            callback.onResult(false);
        }
    }

    /**
     * Shows the Facebook ad when ready, else the AdMob one when ready. The callback runs once:
     * after the ad is dismissed, or at once when none is ready.
     */
    public void showFullscreenAd(final Callback callback) {
        FacebookAdManager facebook = FacebookAdManager.getInstance();
        AdMobAdManager adMob = AdMobAdManager.getInstance();
        // Facebook is tried first; AdMob only when Facebook has nothing ready.
        if (facebook.isReady()) {
            facebook.show(() -> callback.onResult(true));
        } else if (adMob.isReady()) {
            adMob.show(() -> callback.onResult(true));
        } else {
            callback.onResult(false);
        }
    }
}
