/*
 * Compound LinearLayout that inflates a panel of four tool buttons and handles all of their taps
 * in one click listener. Each button passes a fixed app package name, with this view's context, to
 * FileUtils.openAppOrStore. The one- and two-argument constructors chain into the three-argument
 * one. Inflation and listener wiring therefore run however the view is created, including from
 * XML.
 */
package com.privelio.remover.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.databinding.ViewMoreToolsBinding;
import com.privelio.remover.scan.FileUtils;

/**
 * This view will handle other tools in our application.
 */
public class MoreToolsView extends LinearLayout implements View.OnClickListener {
    private ViewMoreToolsBinding binding;

    public MoreToolsView(Context context) {
        this(context, null);
    }

    public MoreToolsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreToolsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * This method will inflate a tools view layout and it can be used for binding purpose.
     */
    private void inflateLayout() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's children. The
        // binding is kept so the buttons can be reached afterwards.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_more_tools, this, true);
        bindClickListeners();
    }

    /**
     * This method can be used for binding view button click listeners.
     */
    private void bindClickListeners() {
        // This view is the single listener for all four buttons, and onClick tells them apart by
        // id.
        binding.cacheCleanerButton.setOnClickListener(this);
        binding.junkCleanerButton.setOnClickListener(this);
        binding.wifiDetectorButton.setOnClickListener(this);
        binding.analyzeWifiButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each matching id passes its own package name. An id outside the four cases does nothing.
        switch (v.getId()) {
            case R.id.btn_cache_cleaner:
                FileUtils.openAppOrStore(getContext(), "com.cachecleaner.cleancache.clearcache.cachecleaner.cacheddata");
                break;

            case R.id.btn_junk_cleaner:
                FileUtils.openAppOrStore(getContext(), "com.junkcleaner.emptyfoldercleaner.largefiles.trashcleaner");
                break;

            case R.id.btn_wifi_detector:
                FileUtils.openAppOrStore(getContext(), "com.wifirouter.whousemywifi");
                break;

            case R.id.btn_analyze_wifi:
                FileUtils.openAppOrStore(getContext(), "com.wifianalyzer.analyzer");
                break;
        }
    }
}
