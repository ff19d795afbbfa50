// Stand-in for the AppLovin SDK's AppLovinAdService: no ad network here, so every load reports
// no fill (error 204), posted on the main thread.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    public static final int NO_FILL = 204;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        mainHandler.post(() -> listener.failedToReceiveAd(NO_FILL));
    }
}
