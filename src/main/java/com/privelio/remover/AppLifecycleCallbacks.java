package com.privelio.remover;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities the application tracks, and notes when the app comes to the front.
 */
class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final DuplicateApplication application;

    AppLifecycleCallbacks(DuplicateApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities the application does not track change neither the count nor the start time.
        if (!application.shouldTrackActivity(activity)) {
            return;
        }
        // A rise from 0 means the app has just come to the front.
        if (application.activityCount++ == 0) {
            application.startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (application.shouldTrackActivity(activity)) {
            // Decrements only for tracked activities, the same test as the increment, so the count
            // returns to 0 once no tracked activity is started.
            application.activityCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
