/*
 * Binds the title layout's Toolbar, with no expressions to evaluate. The constructor maps the root
 * and the toolbar id into a two-slot array, hands the Toolbar to the base class, and keeps the
 * root LinearLayout. The dirty flag stays nonzero until executeBindings clears it on the rebind
 * that invalidateAll requests.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ViewTitleBindingImpl extends ViewTitleBinding {

    private static final IncludedLayouts includes;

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

    public ViewTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ViewTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing takes values from expressions, so this only marks the bindings as done.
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
