/*
 * Shows the outcome of a delete. BaseActivity's onCreate calls readIntentExtras before it sets up
 * the title bar and the data, so the type extra becomes the toolbar title and the info extra
 * becomes the result text. A missing extra leaves its field null.
 */
package com.privelio.remover.widget;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.databinding.DeleteResultBinding;
import com.privelio.remover.widget.base.BaseActivity;

/**
 * Shows what a delete did: the type in the title and the info in the result text.
 */
public class DeleteResultActivity extends BaseActivity<DeleteResultBinding> {
    private String type;
    private String info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_result;
    }

    @Override
    protected void readIntentExtras() {
        type = getIntent().getStringExtra("type");
        info = getIntent().getStringExtra("info");
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // info is already filled in, because readIntentExtras runs earlier in onCreate.
        binding.resultText.setText(info);
    }

    @Override
    protected String getToolbarTitle() {
        return type;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleInclude.toolbar;
    }
}
