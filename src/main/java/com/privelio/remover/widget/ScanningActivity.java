/*
 * Scan progress screen. It starts an ad load and posts a ScanDelayRunnable, while two animations
 * play: an endless 3-second path animation along an almost closed oval inside the card, and a
 * 1-second set that scales the icon up to 1.8 times while fading it out. updateFoundCount shows
 * how many selected, still-existing files a list holds. Back press and onDestroy both set the
 * shared DuplicateScanner's stopped flag, and onDestroy also cancels the animators.
 * startBackgroundWork runs a ScanRunnable on a new thread.
 */
package com.privelio.remover.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.Toolbar;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.FileInfo;
import com.privelio.remover.databinding.ActivityScanningBinding;
import com.privelio.remover.scan.AdManager;
import com.privelio.remover.scan.DebugLog;
import com.privelio.remover.scan.DuplicateScanner;
import com.privelio.remover.scan.FacebookAdManager;
import com.privelio.remover.widget.base.BaseActivity;

import java.util.ArrayList;

public class ScanningActivity extends BaseActivity<ActivityScanningBinding> {
    /**
     * The animators are kept in fields so they can be cancelled later; they stay null until
     * startAnimations first runs.
     */
    private AnimatorSet animatorSet;
    private ValueAnimator pathAnimator;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator alphaAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanning;
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        beginScan();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This can run each time focus returns; startAnimations cancels the animators it started
        // before.
        if (hasFocus) {
            startAnimations();
        }
    }

    private void startAnimations() {
        stopAllAnimations();
        // Bounds are valid only after the card has been laid out. w and h come from the layout
        // params, so they are pixel sizes only when set to fixed values; MATCH_PARENT is -1 and
        // WRAP_CONTENT is -2.
        int x = binding.card.getLeft();
        int y = binding.card.getTop();
        int x2 = binding.card.getRight();
        int y2 = binding.card.getBottom();
        int w = binding.card.getLayoutParams().width;
        int h = binding.card.getLayoutParams().height;
        // Half the card width minus 35. For example, left 100 and right 500 give 400 / 2 - 35 =
        // 165.
        int margin = ((x2 - x) / 2) - 35;

        // Subtracting margin from both sides always leaves about 70 px of width. With x 100, y
        // 200, x2 500, y2 600 and w = h = 400, the rectangle runs from (65, 165) to (135, 235), a
        // 70 by 70 square.
        RectF rectReal = new RectF(x - (w / 2) + margin, y - (h / 2) + margin, x2 - (w / 2) - margin, y2 - (h / 2) - margin);
        Path pr = new Path();
        // Sweeps 359 degrees from the 3 o'clock point, giving an almost closed oval.
        pr.arcTo(rectReal, 0, 359);

        pathAnimator = ValueAnimator.ofFloat(0f, 1f);
        pathAnimator.setDuration(3000);
        pathAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pathAnimator.setInterpolator(new LinearInterpolator());
        // PathUpdateListener gets this activity and the path. The animated fraction runs linearly
        // from 0 to 1 every 3 seconds, forever.
        pathAnimator.addUpdateListener(new PathUpdateListener(this, pr));
        pathAnimator.start();

        scaleXAnimator = ObjectAnimator.ofFloat(binding.iconImage, "scaleX", 1.0f, 1.8f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator = ObjectAnimator.ofFloat(binding.iconImage, "scaleY", 1.0f, 1.8f);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator = ObjectAnimator.ofFloat(binding.iconImage, "alpha", 1.0f, 0.0f);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        // The set's 1000 ms duration overrides each child's own duration. All three children
        // repeat forever, so the set never ends by itself.
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
        animatorSet.start();
    }

    /**
     * This method will start a storage scan.
     */
    private void beginScan() {
        FacebookAdManager.getInstance().loadAd();

        // Start the scan after a short delay.
        new Handler().postDelayed(new ScanDelayRunnable(this), 800);
    }


    /**
     * This method will update a file counter.
     *
     * @param foundFiles This is files that we already scan.
     */
    public void updateFoundCount(ArrayList<Object> foundFiles) {
        int foundCount = 0;

        for (Object o : foundFiles) {
            // Entries of other types are skipped.
            if (o instanceof FileInfo) {
                FileInfo s = (FileInfo) o;
                // The exists check leaves out selected files that were deleted after the scan
                // found them.
                if (s.isSelected() && s.getFile().exists()) {
                    foundCount++;
                }
            }
        }
        binding.titleText.setText(String.valueOf(foundCount));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks the shared scanner as stopped. onDestroy sets the same flag, so the flag is set
        // whichever way the screen closes.
        DuplicateScanner.getInstance().setStopped(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAllAnimations();
        DuplicateScanner.getInstance().setStopped(true);
    }

    /**
     * This method can be used to show advertisements when scan progress is running
     *
     * @param v This is advertisement button.
     */
    public void onShowFileClick(View v) {
        // The fullscreen ad gets a ScanCallback bound to this activity.
        AdManager.getInstance().showFullscreenAd(new ScanCallback(this));
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    final void startBackgroundWork() {
        // Each call starts another plain thread rather than reusing an executor.
        new Thread(new ScanRunnable(this)).start();
    }

    /** Stops the path animation too, which cancelAnimations leaves running once the scan is done. */
    private void stopAllAnimations() {
        // A null pathAnimator means startAnimations never ran, so nothing is cancelled.
        if (pathAnimator != null) {
            pathAnimator.cancel();
            cancelAnimations();
        }
    }

    final void cancelAnimations() {
        // This can run before the animators exist; the resulting exception is caught and only
        // logged.
        try {
            animatorSet.cancel();
            scaleXAnimator.cancel();
            scaleYAnimator.cancel();
            alphaAnimator.cancel();
        } catch (Exception e) {
            DebugLog.logStackTrace(Log.getStackTraceString(e));
        }
    }
}
