/*
 * Reports the result of loadNextAd back to the manager: success sets adReady and failure leaves it
 * false, and both clear adLoading so that loadAd may be called again.
 */
package com.privelio.remover.scan;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinLoadListener implements AppLovinAdLoadListener {

    final AppLovinAdManager manager;
    AppLovinLoadListener(AppLovinAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        manager.adLoading = false;
        manager.adReady = true;
    }

    @Override
    public void failedToReceiveAd(int i) {
        manager.adLoading = false;
        manager.adReady = false;
    }
}
