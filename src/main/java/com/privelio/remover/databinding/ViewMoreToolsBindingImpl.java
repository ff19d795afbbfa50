/*
 * Binds the more-tools layout's four buttons, with no expressions to evaluate. The constructor
 * maps the root and four ids into a five-slot array and passes the buttons to the base class in
 * its parameter order. The dirty flag stays nonzero from construction until executeBindings clears
 * it on the rebind invalidateAll requests.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ViewMoreToolsBindingImpl extends ViewMoreToolsBinding {

    private static final IncludedLayouts includes;

    /**
     * Slot 0 is the root and 1..4 are these ids.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // No includes; 5 slots = root + four ids.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_cache_cleaner, 1);
        viewIdMap.put(R.id.btn_junk_cleaner, 2);
        viewIdMap.put(R.id.btn_wifi_detector, 3);
        viewIdMap.put(R.id.btn_analyze_wifi, 4);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewMoreToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four button ids, the highest being slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ViewMoreToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The analyze-wifi button is slot 4 but the first argument, so the indices here must
        // follow the base class parameters, not the table.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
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
