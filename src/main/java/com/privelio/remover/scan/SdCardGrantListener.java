package com.privelio.remover.scan;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The SD card dialog's grant button: opens the document tree picker.
 */
class SdCardGrantListener implements DialogInterface.OnClickListener {
    final Activity activity;

    SdCardGrantListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored. The picker's result goes to the activity, not to
        // this listener.
        FileUtils.openDocumentTree(activity);
    }
}
