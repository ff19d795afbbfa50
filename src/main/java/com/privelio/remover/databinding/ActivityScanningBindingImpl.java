/*
 * Binds the scanning layout's views to fields and has no bound expressions. The constructor has
 * mapBindings fill a nine-slot array using the view-id table, then casts each slot to the type the
 * base class expects. The dirty flag starts nonzero, invalidateAll sets it to 1 and asks for a
 * rebind, and executeBindings clears it. So hasPendingBindings is true from construction until the
 * first rebind runs.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivityScanningBindingImpl extends ActivityScanningBinding {

    private static final IncludedLayouts includes;

    /**
     * Slot 0 is the root and 1..8 are these ids.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // No includes; 9 slots = root + eight ids.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.cv_scan, 2);
        viewIdMap.put(R.id.im_icon, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_subtitle, 5);
        viewIdMap.put(R.id.tv_info, 6);
        viewIdMap.put(R.id.rl_bottom, 7);
        viewIdMap.put(R.id.fl_ad_container, 8);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityScanningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 9 must be one more than the highest index in viewIdMap (8), or
        // fl_ad_container would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private ActivityScanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the table order: the card is slot 2 but comes first, so each
        // cast must match the base class parameter it fills. The 0 is the count of observed
        // fields; none are used.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[8]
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
            // No views take values from expressions here, so running the bindings only marks them
            // done.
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
