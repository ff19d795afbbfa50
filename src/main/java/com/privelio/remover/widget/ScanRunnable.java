package com.privelio.remover.widget;

import android.view.View;

import com.privelio.remover.CompletionCallback;
import com.privelio.remover.scan.DuplicateScanner;

/**
 * Off the main thread: collects the files, then finds the duplicates; back on the main thread it
 * shows the count, stops the animations and shows the way on to the results.
 */
final class ScanRunnable implements Runnable, CompletionCallback {
    final ScanningActivity activity;

    ScanRunnable(ScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The collect runs on whatever thread runs this runnable, and onComplete below is its
        // callback.
        DuplicateScanner.getInstance().runCollect(this, null);
    }

    @Override
    public void onComplete() {
        // Still off the main thread here; every view change is posted to the UI thread below.
        DuplicateScanner.getInstance().startScan();
        activity.runOnUiThread(() -> {
            activity.updateFoundCount(DuplicateScanner.getInstance().getImageItems(0));
            activity.cancelAnimations();
            // The way on to the results appears only after the animations are cancelled.
            activity.binding.bottomLayout.setVisibility(View.VISIBLE);
        });
    }
}
