/*
 * Receives click events for a shown interstitial; it keeps a manager reference, but its handler is
 * empty, so clicks change no state.
 */
package com.privelio.remover.scan;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinClickListener implements AppLovinAdClickListener {

    final AppLovinAdManager manager;
    AppLovinClickListener(AppLovinAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void adClicked(AppLovinAd ad) {

    }
}
