// Stand-in for the AppLovin SDK's interstitial dialog: no ad network here, so show reports an ad
// displayed then hidden, posted on the main thread, with no click or video events.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    /** No click or video events are sent here, so these listeners are not kept. */
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
    }

    public void show() {
        AppLovinAd ad = new AppLovinAd() {
        };
        mainHandler.post(() -> {
            if (displayListener != null) {
                displayListener.adDisplayed(ad);
            }
        });
        mainHandler.post(() -> {
            if (displayListener != null) {
                displayListener.adHidden(ad);
            }
        });
    }
}
