package com.privelio.remover.widget;

import android.content.DialogInterface;

import com.privelio.remover.scan.FileUtils;
import com.privelio.remover.scan.Prefs;

/**
 * The delete dialog's confirm button: a file on an SD card without the stored grant asks for the
 * card first; any other file is deleted.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final FileInfoActivity activity;

    DeleteConfirmListener(FileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With "storagePermission" unset or false, a file on the card gets the grant dialog
        // instead of a delete.
        if (FileUtils.isOnSdCard(activity.fileInfo.getFile(), activity)
                && !Prefs.getInstance().getBoolean("storagePermission", false)) {
            FileUtils.showSdCardDialog(activity);
        } else {
            activity.startDelete();
        }
    }
}
