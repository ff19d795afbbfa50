/*
 * Base of the screens: onCreate binds the layout, then calls the subclass hooks in a set order:
 * extras, title bar, listeners, data. Later hooks can use what earlier ones set. The title bar's
 * up button and menu items go through onMenuItemClick, which treats home as back.
 */
package com.privelio.remover.widget.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of every screen: binds the layout, reads the intent extras, sets up the title bar, then
 * the listeners and the data, in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    public B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before any hook runs, since the hooks read views through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        readIntentExtras();
        setUpToolbar();
        setUpListeners();
        initData(savedInstanceState);
    }

    private void setUpToolbar() {
        Toolbar toolbar = getToolbar();
        // A screen with no toolbar gets no action bar title or up button.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here, because the toolbar was just made the action bar.
        getSupportActionBar().setTitle(getToolbarTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A hidden toolbar is still the action bar; it is only not shown.
        if (!isToolbarVisible()) {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Options go to onMenuItemClick first, and only unhandled items reach the default
        // handling.
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    public boolean isToolbarVisible() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void readIntentExtras();

    protected abstract void setUpListeners();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract String getToolbarTitle();

    protected abstract Toolbar getToolbar();
}
