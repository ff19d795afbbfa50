package com.privelio.remover.widget;

/**
 * Starts the scan's background work once the scanning screen's delay is over.
 */
final class ScanDelayRunnable implements Runnable {
    final ScanningActivity activity;

    ScanDelayRunnable(ScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startBackgroundWork();
    }
}
