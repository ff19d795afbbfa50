package com.privelio.remover.widget;

import com.privelio.remover.scan.Callback;
import com.privelio.remover.scan.Navigator;

/**
 * After the full-screen ad (or none): opens the duplicate results and closes the scanning screen.
 */
final class ScanCallback implements Callback {
    final ScanningActivity activity;

    ScanCallback(ScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean shown) {
        // Runs whether or not the ad was shown; the flag is ignored.
        Navigator.openDuplicateResults(activity);
        activity.finish();
    }
}
