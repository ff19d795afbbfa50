/*
 * Shows one scanned file passed in the launching intent, with its name, size, path and a preview,
 * and offers open, share and delete actions. readIntentExtras fills fileType and fileInfo, and
 * initData binds them into the views through bindFileInfo. Deleting is confirmed in a dialog whose
 * positive button gets a DeleteConfirmListener. startDelete runs a DeleteFileTask for this
 * activity. onActivityResult also calls startDelete, once a storage URI picked under request code
 * 100 has been accepted and saved in Prefs. iconRes is shared by the toolbar title code and the
 * preview code as the fallback image.
 */
package com.privelio.remover.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.DuplicateApplication;
import com.privelio.remover.FileInfo;
import com.privelio.remover.databinding.ActivityFileInfoBinding;
import com.privelio.remover.scan.DebugLog;
import com.privelio.remover.scan.FileUtils;
import com.privelio.remover.scan.Prefs;
import com.privelio.remover.scan.ToastHelper;
import com.privelio.remover.widget.base.BaseActivity;

public class FileInfoActivity extends BaseActivity<ActivityFileInfoBinding> {
    /**
     * Drawable used as the Glide placeholder and error image, and as the header image for
     * non-image files. Only getToolbarTitle sets it, and only for the images type, so for any
     * other type it keeps its default of 0.
     */
    private int iconRes;
    FileInfo fileInfo;
    String fileType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_info;
    }

    @Override
    protected void readIntentExtras() {
        // Both extras are expected to be present: bindFileInfo and loadPreview use fileInfo and
        // fileType without null checks.
        fileType = getIntent().getStringExtra("type");
        fileInfo = (FileInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindFileInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 marks the storage picker's result. Any other request code, or a
        // cancelled result, is ignored here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            boolean granted = false;
            if (data != null) {
                Uri uri = data.getData();
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (DuplicateApplication.getInstance() != null)) {
                    // Only the read and write grant bits that the picker returned are kept, so the
                    // persisted permission covers exactly what was granted and survives restarts.
                    final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    DuplicateApplication.getInstance().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                }
                // A URI is saved only if FileUtils.isWritableSdCardUri accepts it. A rejected URI
                // clears sdCardUri and sets storagePermission to false.
                if (FileUtils.isWritableSdCardUri(uri)) {
                    Prefs.getInstance().putString("sdCardUri", uri.toString());
                    Prefs.getInstance().putBoolean("storagePermission", true);
                    granted = true;
                } else {
                    ToastHelper.show(this, "Please Select Right SD Card.");
                    Prefs.getInstance().putString("sdCardUri", "");
                    Prefs.getInstance().putBoolean("storagePermission", false);
                }
            } else {
                ToastHelper.show(this, "Please Select Right SD Card.");
                Prefs.getInstance().putString("sdCardUri", "");
            }

            // The delete starts only after a URI has been accepted and saved.
            if (granted)
                startDelete();
        }
    }

    private void bindFileInfo() {
        binding.fileNameText.setText(fileInfo.getFile().getName());
        // Takes the length in bytes; File.length() gives 0 for a file that no longer exists.
        binding.sizeText.setText(FileUtils.formatSize(fileInfo.getFile().length()));
        binding.pathText.setText(fileInfo.getFile().getPath());
        loadPreview();
    }

    private void loadThumbnail() {
        try {
            // The image at the file path is loaded into headerImage, with iconRes as its fallback
            // drawable; any failure is logged and the view stays as it was.
            Glide.with(this).load(fileInfo.getFile().getPath())
                    .apply(new RequestOptions()
                            .placeholder(iconRes)
                            .error(iconRes))
                    .into(binding.headerImage);
        } catch (Exception e) {
            DebugLog.logStackTrace(Log.getStackTraceString(e));
        }
    }

    /**
     * This method will load a photo item preview.
     */
    private void loadPreview() {
        // Only the images type gets a Glide thumbnail; every other type shows the static iconRes.
        if (fileType.equals(getString(R.string.images))) {
            loadThumbnail();
        } else {
            binding.headerImage.setImageResource(iconRes);
        }
    }

    final void startDelete() {
        // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        new DeleteFileTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows a confirmation dialog before deleting the file.
     *
     * @param v This is delete button view.
     */
    public void onDeleteFileClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Message is the file name, a blank line, then the delete_content text.
        builder.setMessage(fileInfo.getFile().getName() + "\n\n" + getString(R.string.delete_content));

        builder.setPositiveButton(R.string.delete, new DeleteConfirmListener(this));
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }

    public void onOpenFileClick(View view) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri path = Uri.fromFile(fileInfo.getFile());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String ext = MimeTypeMap.getFileExtensionFromUrl(path.toString());
                String type = mimeTypeMap.hasExtension(ext) ? mimeTypeMap.getMimeTypeFromExtension(ext) : "*/*";
                intent.setDataAndType(path, type);
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri photoURI = FileProvider.getUriForFile(DuplicateApplication.getInstance(), "com.duplicate.photo.remover.duplicatephotofinder.fileProvider", fileInfo.getFile());
                this.grantUriPermission(this.getPackageName(), photoURI, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("*/*");
                intent.setData(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(fileInfo.getFile()) : photoURI);
                // setFlags replaces any earlier flags with the read grant, so the app picked in
                // the chooser can read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Complete action using"));
            }
        } catch (Exception e) {
            // Any failure, such as no app being able to handle the intent, is only logged.
            DebugLog.logMessage("PhotoItem item clicked: " + e.getLocalizedMessage());
        }
    }

    public void onShareClick(View v) {
        FileUtils.shareFile(this, fileInfo.getFile());
    }

    @Override
    protected String getToolbarTitle() {
        // Calling equals on the string resource keeps this null-safe when fileType is missing. It
        // also sets iconRes as a side effect.
        if (getString(R.string.images).equals(fileType)) {
            iconRes = R.drawable.ic_image;
            return getString(R.string.scan_image_file);
        }

        return getString(R.string.app_name);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }
}
