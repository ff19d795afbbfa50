/*
 * Lists the images from the last scan's duplicate groups, keeps a running size of the selected
 * files, and deletes them after a confirmation. Selection lives on each FileInfo in the shared
 * items list, which the adapter toggles and refresh re-sums. A delete on the info screen returns
 * RESULT_OK and the list is reloaded. A bulk delete opens the result screen with counts and closes
 * this one.
 */
package com.privelio.remover.widget;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.FileInfo;
import com.privelio.remover.ResultListener;
import com.privelio.remover.databinding.DuplicateResultBinding;
import com.privelio.remover.scan.DuplicateScanner;
import com.privelio.remover.scan.FileUtils;
import com.privelio.remover.scan.Navigator;
import com.privelio.remover.widget.base.BaseActivity;

import java.util.ArrayList;

/**
 * Lists the duplicate groups the last scan found and deletes the selected files.
 */
public class DuplicateResultActivity extends BaseActivity<DuplicateResultBinding> implements ResultListener {
    private ArrayList<Object> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duplicate_result;
    }

    @Override
    protected void readIntentExtras() {
    }

    @Override
    protected void setUpListeners() {
        binding.optionCard.setOnClickListener(v -> confirmDelete());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        loadItems();
    }

    private void loadItems() {
        // Replaces the list with a fresh one for the images type, so a new adapter is set below to
        // match it.
        items = DuplicateScanner.getInstance().getItemsOfType(getString(R.string.images));
        binding.resultList.setAdapter(new DuplicateAdapter(this, items));
        refresh();
    }

    /**
     * Shows the size of the selected files that still exist.
     */
    @Override
    public void refresh() {
        // Only selected files that still exist count toward the total.
        binding.deleteSizeText.setText(FileUtils.formatSize(selectedSize(selectedFiles())));
    }

    private ArrayList<FileInfo> selectedFiles() {
        ArrayList<FileInfo> selected = new ArrayList<>();
        for (Object item : items) {
            // The exists check drops files already removed, so neither the total nor the delete
            // counts include them.
            if (item instanceof FileInfo && ((FileInfo) item).isSelected() && ((FileInfo) item).getFile().exists()) {
                selected.add((FileInfo) item);
            }
        }
        return selected;
    }

    private long selectedSize(ArrayList<FileInfo> selected) {
        long size = 0;
        for (FileInfo fileInfo : selected) {
            size += fileInfo.getFile().length();
        }
        return size;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File info returns RESULT_OK after it deleted its file.
        if (resultCode == RESULT_OK) {
            loadItems();
        }
    }

    private void confirmDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_content);
        builder.setPositiveButton(R.string.delete, (dialog, which) -> deleteSelected());
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void deleteSelected() {
        ArrayList<FileInfo> selected = selectedFiles();
        // With nothing selected, the dialog's delete button does nothing and no result screen
        // opens.
        if (selected.isEmpty()) {
            return;
        }
        // The size is taken before deleting, since length reads 0 once a file is gone.
        long freed = selectedSize(selected);
        String type = getString(R.string.images);
        for (FileInfo fileInfo : selected) {
            FileUtils.deleteDuplicate(this, fileInfo.getFile(), type);
        }
        // A file that could not be deleted is still there and is not counted.
        ArrayList<FileInfo> left = selectedFiles();
        // Example: 5 selected files of 10 MB in total, with 1 file of 2 MB still left, gives "4
        // files deleted, 8 MB freed".
        Navigator.openDeleteResult(this, type, (selected.size() - left.size()) + " files deleted, " + FileUtils.formatSize(freed - selectedSize(left)) + " freed");
        finish();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.scan_image_file);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }
}
