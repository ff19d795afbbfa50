/*
 * Callback that opens the scanning screen from the stored context whenever onResult runs, whether
 * the result is true or false.
 */
package com.privelio.remover.scan;

import android.content.Context;
import android.content.Intent;

import com.privelio.remover.widget.ScanningActivity;

final class ScanStarter implements Callback {
    final Context context;

    ScanStarter(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(boolean result) {
        Intent intent = new Intent(context, ScanningActivity.class);
        context.startActivity(intent);
    }
}
