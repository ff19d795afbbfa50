/*
 * Binding for the file-info layout. A ten-slot view lookup feeds ActivityFileInfoBinding. The
 * dirty-flag methods only track this object and the title include, since executeBindings writes no
 * view of its own.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivityFileInfoBindingImpl extends ActivityFileInfoBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots: the root at 0, the view_title include at 1, and eight ids at 2 to 9;
        // mapBindings below must receive the same count.
        includes = new IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_phone_info, 2);
        viewIdMap.put(R.id.lv_content, 3);
        viewIdMap.put(R.id.im_header, 4);
        viewIdMap.put(R.id.tv_size, 5);
        viewIdMap.put(R.id.tv_path, 6);
        viewIdMap.put(R.id.tv_file_name, 7);
        viewIdMap.put(R.id.cv_open_app, 8);
        viewIdMap.put(R.id.cv_extract_apk, 9);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityFileInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private ActivityFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cv_extract_apk maps to 9 and cv_open_app to 8, so bindings[9] becomes
        // extractApkCard and bindings[8] becomes openAppCard. tv_file_name at 7 becomes
        // fileNameText.
        super(bindingComponent, root, 1
            , (CardView) bindings[9]
            , (CardView) bindings[8]
            , (CardView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ViewTitleBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // rootLayout's tag is cleared after mapping, and setRootTag then stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
            // 2 is the only bit set. Because the value is non-zero, hasPendingBindings reports
            // pending work until the next execution.
            dirtyFlags = 2;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
}
