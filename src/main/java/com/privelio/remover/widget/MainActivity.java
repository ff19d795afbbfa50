/*
 * Home screen: shows the device model and Android release, draws a one-arc gauge of used versus
 * total storage, and starts the image scan once storage permission is held. initData clears the
 * scanner's complete flag and asks for storage permission at launch. onResume rebuilds the gauge
 * model and recomputes the storage figures each time the screen returns. A scan tap without
 * permission records pendingScanRequest = 0, so onRequestPermissionsResult opens the scan after a
 * grant. The toolbar menu shares or rates the app or opens the privacy policy page in a browser.
 */
package com.privelio.remover.widget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.databinding.ActivityMainBinding;
import com.privelio.remover.scan.DuplicateScanner;
import com.privelio.remover.scan.FileUtils;
import com.privelio.remover.scan.Navigator;
import com.privelio.remover.scan.ToastHelper;
import com.privelio.remover.widget.base.BaseActivity;

import devlight.io.library.ArcProgressStackView;

import java.util.ArrayList;

/**
 * This activity can be used to for a main screen of this app.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * -1 means no scan is waiting for permission. onScanImageClick sets it to 0 when it has to ask
     * for permission first.
     */
    private int pendingScanRequest = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void readIntentExtras() {
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Launch and back press both clear DuplicateScanner's scan-complete flag.
        DuplicateScanner.getInstance().setScanComplete(false);
        // The returned value is ignored here; at launch the call only triggers the permission
        // prompt when needed.
        checkStoragePermission();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }

    @Override
    public void onBackPressed() {
        DuplicateScanner.getInstance().setScanComplete(false);
        super.onBackPressed();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled item returns true. Any other id is passed on to the base class.
        switch (item.getItemId()) {
            case R.id.menu_share_us:
                FileUtils.shareApp(this);
                break;

            case R.id.menu_rate_us:
                FileUtils.rateApp(this);
                break;

            case R.id.menu_privacy_police:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacy_policy.html"));
                startActivity(browserIntent);
                break;

            default:
                return super.onMenuItemClick(item);
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which is READ_EXTERNAL_STORAGE in the order
        // checkStoragePermission requests. The request code is not checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingScanRequest == 0) {
                Navigator.showScanAfterAd(this);
            }
        } else {
            ToastHelper.show(this, R.string.storage_permission);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The release string gets a "V " prefix, giving text such as "V 13".
        binding.modelText.setText(Build.MODEL);
        binding.macText.setText("V " + Build.VERSION.RELEASE);
        // The models are rebuilt on every resume, so the gauge holds one fresh model before
        // updateStorageStats sets its progress.
        initProgressModels();
        refreshScanStatus();
    }

    private void initProgressModels() {
        String[] colors = getResources().getStringArray(R.array.devlight);
        String[] colorsMedical = getResources().getStringArray(R.array.medical_express);
        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        // One model with an empty title, progress 1.0 and colours from the first entry of each
        // array. setArcProgress later replaces its progress and its colour.
        models.add(new ArcProgressStackView.Model("", 1.0F, Color.parseColor(colorsMedical[0]), Color.parseColor(colors[0])));
        binding.storageProgress.setModels(models);

        updateStorageStats();
    }

    /**
     * This method will check user storage permission and request it if it is denied.
     *
     * @return true if the storage permission is already granted.
     */
    private boolean checkStoragePermission() {
        // Below M, permissions are granted at install time, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Read and write are requested together under request code 0. The method returns
                // false at once, and the answer arrives later in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 0);

                return false;
            }
        }
        return true;
    }

    private void updateStorageStats() {
        long available;
        long blockSize;
        long availableBlocks;
        long totalBlocks;
        long total;

        StatFs internalStatFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Sizes are block count times block size, computed in long. For example, 4096-byte blocks
        // and 1,000,000 blocks give 4,096,000,000 bytes, which an int could not hold.
        blockSize = internalStatFs.getBlockSize();
        availableBlocks = internalStatFs.getAvailableBlocks();
        totalBlocks = internalStatFs.getBlockCount();
        total = totalBlocks * blockSize;
        available = availableBlocks * blockSize;
        // A non-emulated external volume is separate storage, so its totals are added. Emulated
        // external storage lives on the data partition already counted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !Environment.isExternalStorageEmulated()) {
            StatFs externalStatFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            blockSize = externalStatFs.getBlockSize();
            availableBlocks = externalStatFs.getAvailableBlocks();
            totalBlocks = externalStatFs.getBlockCount();
            total += totalBlocks * blockSize;
            available += availableBlocks * blockSize;
        }
        // apps is passed as 0, so sys is total minus available, that is, the used bytes.
        showStorageUsage(total, available, 0, total - 0 - available);
    }

    public void showStorageUsage(long total, long available, long apps, long sys) {
        BidiFormatter formatter = BidiFormatter.getInstance();
        // The text reads used/total.
        String usedStorage = formatter.unicodeWrap(Formatter.formatShortFileSize(this, sys));
        // unicodeWrap isolates each formatted size, so digits and units keep their order inside
        // right-to-left text.
        String totalStorage = formatter.unicodeWrap(Formatter.formatShortFileSize(this, total));
        // The percentage is computed in float and then truncated. For example, 30 GB used of 64 GB
        // gives 46.875, shown as 46.
        int usedPercentage = (int) ((float) sys * 100 / total);
        setArcProgress(usedPercentage);
        binding.storageUsedText.setText(usedStorage + "/" + totalStorage);
        binding.percentText.setText(String.valueOf(usedPercentage));
    }

    /**
     * This method can be used to set Arc progress.
     *
     * @param value This is use value to arc
     */
    private void setArcProgress(int value) {
        // Progress is set on every model, though initProgressModels creates only one. The first
        // model's colour is then replaced with colorPrimary before the animation runs.
        for (ArcProgressStackView.Model model : binding.storageProgress.getModels()) {
            model.setProgress(value);
        }
        binding.storageProgress.getModels().get(0)
                .setColor(ContextCompat.getColor(binding.storageProgress.getContext(), R.color.colorPrimary));
        binding.storageProgress.animateProgress();
    }

    /**
     * This method will start the image scan once storage permission is granted.
     *
     * @param v This is the scan button.
     */
    public void onScanImageClick(View v) {
        // With permission already held, the scan opens through Navigator.showScanAfterAd.
        // Otherwise the permission prompt is showing and the request is remembered for its result.
        if (checkStoragePermission()) {
            Navigator.showScanAfterAd(this);
        } else {
            pendingScanRequest = 0;
        }
    }

    private void refreshScanStatus() {
    }

    public void onAppAdClick(View v) {
    }
}
