/*
 * Receives the start and end of video playback for a shown interstitial; both handlers are empty,
 * so playback and percentViewed change no manager state.
 */
package com.privelio.remover.scan;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class AppLovinVideoListener implements AppLovinAdVideoPlaybackListener {

    final AppLovinAdManager manager;
    AppLovinVideoListener(AppLovinAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {

    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {

    }
}
