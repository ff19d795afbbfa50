package com.privelio.remover.widget;

import android.app.Activity;
import android.os.AsyncTask;

import com.privelio.remover.scan.FileUtils;

/**
 * Deletes the shown file off the main thread, then returns RESULT_OK to the results screen.
 */
final class DeleteFileTask extends AsyncTask<Void, Void, Void> {
    final FileInfoActivity activity;

    DeleteFileTask(FileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a background thread and reads the activity's fileInfo and fileType from there.
        FileUtils.deleteDuplicate(activity, activity.fileInfo.getFile(), activity.fileType);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // DuplicateResultActivity reloads its list when it gets RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
