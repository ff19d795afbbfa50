package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivitySplashBinding2 extends ActivitySplashBinding {

    private static final b_2 includes;

    /**
     * Slot 0 is the root and 1..2 are these ids.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // No includes; 3 slots = root + two ids.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_container, 1);
        viewIdMap.put(R.id.ll_splash, 2);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivitySplashBinding2(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, includes, viewIdMap));
    }

    private ActivitySplashBinding2(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
