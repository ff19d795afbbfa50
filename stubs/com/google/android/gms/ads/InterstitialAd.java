// Stand-in for the AdMob SDK's InterstitialAd: no ad network here, so every load reports no fill
// (error 3) and show reports opened then closed, all posted on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** There is no network to ask, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Shows the ad: reports it opened, then closed. */
    public void show() {
        // Reports opened and closed even with no ad loaded; AdMob shows nothing then.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdOpened();
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
