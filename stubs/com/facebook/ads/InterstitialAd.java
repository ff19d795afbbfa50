// Stand-in for the Facebook Audience Network SDK's InterstitialAd: no ad network here, so every
// load reports a no-fill error and show reports displayed then dismissed, posted on the main
// thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void show() {
        // Reports display and dismissal even with no ad loaded; the library shows nothing until
        // onAdLoaded.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
    }

    /** Drops the listener: a destroyed ad reports nothing more, so it can't be loaded again. */
    public void destroy() {
        listener = null;
    }
}
