package com.privelio.remover.widget;

/**
 * Starts the scan's background work once the scanning screen's delay is over, unless it was left.
 */
final class ScanDelayRunnable implements Runnable {
    final ScanningActivity activity;

    ScanDelayRunnable(ScanningActivity activity) {
        this.activity = activity;
    }

    /**
     * Activity.isDestroyed needs API level 17 or higher.
     */
    @Override
    public void run() {
        // A screen left during the delay has already stopped the scan; starting it would undo that.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.startBackgroundWork();
        }
    }
}
