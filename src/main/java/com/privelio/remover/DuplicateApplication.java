/*
 * Application subclass that records itself as a static singleton at startup. It then initialises
 * the ad manager, registers lifecycle callbacks and starts the AppLovin SDK, in that order.
 */
package com.privelio.remover;

import android.app.Activity;
import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.privelio.remover.scan.AdManager;

public class DuplicateApplication extends Application {
    int activityCount = 0;
    long startTime = -1;

    private static DuplicateApplication instance;

    public static DuplicateApplication getInstance() {
        return instance;
    }

    /**
     * Returns false when the activity's local class name contains any of the four substrings.
     * Matching is case-sensitive and can occur anywhere in the name.
     */
    final boolean shouldTrackActivity(Activity activity) {
        return !activity.getLocalClassName().contains("Interstitial")
                && !activity.getLocalClassName().contains("SplashActivity")
                && !activity.getLocalClassName().contains("AdActivity")
                && !activity.getLocalClassName().contains("com.facebook");
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so getInstance() is non-null for the initialisation calls that follow;
        // before onCreate runs it returns null.
        instance = this;

        AdManager.getInstance().init(this);

        registerActivityCallbacks();

        AppLovinSdk.initializeSdk(this);
    }
}
