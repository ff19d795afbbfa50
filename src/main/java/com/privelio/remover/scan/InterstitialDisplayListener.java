/*
 * Carries the dismiss callback for one AppLovin dialog: when the ad is hidden, it clears the
 * manager's adReady flag and runs that callback; the displayed event is ignored.
 */
package com.privelio.remover.scan;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class InterstitialDisplayListener implements AppLovinAdDisplayListener {

    final AppLovinAdManager manager;
    final AppLovinAdManager.AppLovinDismissCallback callback;
    InterstitialDisplayListener(AppLovinAdManager manager, AppLovinAdManager.AppLovinDismissCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {

    }

    @Override
    public void adHidden(AppLovinAd ad) {
        manager.adReady = false;
        // showAd may pass a null callback, in which case hiding only clears the flag.
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
