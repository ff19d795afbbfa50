/*
 * Binding for the delete-result layout. Views are located once by index and handed to
 * DeleteResultBinding. executeBindings updates none of its own views: it only clears the flags and
 * runs the included title binding. invalidateAll marks this object and the include dirty, then
 * asks for a rebind.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivityDeleteResultBindingImpl extends DeleteResultBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;
    static {
        // Eight slots: 0 is the root, 1 is the view_title include, and 2 to 7 are the ids below;
        // mapBindings receives the same 8.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_info, 2);
        viewIdMap.put(R.id.lv_result, 3);
        viewIdMap.put(R.id.im_result, 4);
        viewIdMap.put(R.id.tv_result, 5);
        viewIdMap.put(R.id.cv_ad_container, 6);
        viewIdMap.put(R.id.fl_ad_container, 7);
    }

    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work before the first
     * invalidateAll().
     */
    private long dirtyFlags = -1L;

    public ActivityDeleteResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private ActivityDeleteResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: fl_ad_container maps to 7, so bindings[7] is cast to FrameLayout and passed as
        // adFrame; cv_ad_container at 6 becomes adContainer.
        super(bindingComponent, root, 1
            , (CardView) bindings[6]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ViewTitleBinding) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears rootLayout's tag once mapping has used it; setRootTag then stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under one lock, so an invalidateAll on another thread is either
        // taken now or left set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
}
