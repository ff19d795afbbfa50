package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ViewTitleBindingImpl extends ViewTitleBinding {

    private static final b_2 includes;

    /**
     * Slot 0 is the root and 1..1 are these ids.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // No includes; 2 slots = root + one ids.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewTitleBindingImpl(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ViewTitleBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        b(root);
        f();
    }

    @Override
    protected void c() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void f() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        g();
    }
}
