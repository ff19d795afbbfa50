/*
 * Binding for the main layout. A fifteen-slot lookup places the root, the title include and
 * thirteen id-tagged views, which the private constructor casts and passes to ActivityMainBinding
 * by index. executeBindings updates none of these views itself: it clears the flags and runs the
 * title include. invalidateAll marks both dirty and asks for a rebind.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.duplicate.photo.remover.duplicatephotofinder.R;

import devlight.io.library.ArcProgressStackView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // Fifteen slots: 0 is the root, 1 is the view_title include, and 2 to 14 are the ids
        // below; the count passed to mapBindings must match.
        includes = new IncludedLayouts(15);
        includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_phone_info, 2);
        viewIdMap.put(R.id.lv_status, 3);
        viewIdMap.put(R.id.tv_model, 4);
        viewIdMap.put(R.id.tv_mac, 5);
        // The view at slot 6 is cast to ArcProgressStackView in the constructor, so an id of
        // another view type here would fail with ClassCastException at construction.
        viewIdMap.put(R.id.av_progress_storage, 6);
        viewIdMap.put(R.id.tv_storage_percent, 7);
        viewIdMap.put(R.id.tv_storage_used, 8);
        viewIdMap.put(R.id.tv_percent, 9);
        viewIdMap.put(R.id.tv_clean_tip, 10);
        viewIdMap.put(R.id.cv_action, 11);
        viewIdMap.put(R.id.cv_scan_image, 12);
        viewIdMap.put(R.id.btn_start_clean, 13);
        viewIdMap.put(R.id.view_bottom, 14);
    }

    private final LinearLayout rootLayout;

    /**
     * All bits are set, so hasPendingBindings() reports pending until executeBindings()
     * clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_start_clean maps to 13, so bindings[13] is cast to Button and becomes
        // startCleanButton; view_bottom at 14 becomes bottomView.
        super(bindingComponent, root, 1
            , (ArcProgressStackView) bindings[6]
            , (Button) bindings[13]
            , (CardView) bindings[11]
            , (CardView) bindings[2]
            , (CardView) bindings[12]
            , (LinearLayout) bindings[3]
            , (ViewTitleBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Nulling rootLayout's tag removes the marker used during mapping; setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one synchronized block, so an invalidation that races
            // with execution is not lost.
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
