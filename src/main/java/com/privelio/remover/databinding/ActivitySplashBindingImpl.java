/*
 * Binds the splash layout's container and splash view to fields, with no expressions to evaluate.
 * The constructor maps the root plus two ids into a three-slot array and casts each slot for the
 * base class. The dirty flag is nonzero from construction until executeBindings clears it after
 * the rebind that invalidateAll requests.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    private static final IncludedLayouts includes;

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

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 for the root and one each for rl_container and ll_splash.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's own tag; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only marks the bindings as done.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
