package com.privelio.remover.widget;

/**
 * The splash's timer: opens the next screen unless a tap already did.
 */
final class NavigateRunnable implements Runnable {
    final SplashActivity activity;

    NavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing is checked here; any guard against a second open lives in openNextScreen.
        activity.openNextScreen();
    }
}
