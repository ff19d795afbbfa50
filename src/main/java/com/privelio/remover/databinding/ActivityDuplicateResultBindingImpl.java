/*
 * Binding for the duplicate-result layout. Views are located once by index and handed to
 * DuplicateResultBinding. executeBindings updates no view of its own beyond running the title
 * include.
 */
package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivityDuplicateResultBindingImpl extends DuplicateResultBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // 6 slots = root + one include + four ids. This must equal the count passed to
        // mapBindings below.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIdMap = new SparseIntArray();
        // cv_phone_info takes slot 2, so bindings[2] is passed as phoneInfoCard; cv_option at 4
        // becomes optionCard.
        viewIdMap.put(R.id.cv_phone_info, 2);
        viewIdMap.put(R.id.rv_result, 3);
        viewIdMap.put(R.id.cv_option, 4);
        viewIdMap.put(R.id.tv_delete_size, 5);
    }

    private final RelativeLayout rootLayout;

    /**
     * All bits are set, so hasPendingBindings() is true until executeBindings() first
     * clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityDuplicateResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ActivityDuplicateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. The arguments follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (CardView) bindings[2]
            , (ViewTitleBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Setting rootLayout's tag to null drops the marker once mapping is done; setRootTag then
        // records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first rebind and also marks the title include
        // dirty.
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
        // Pending work in the include counts too, so callers see true until both this object and
        // the title binding have executed.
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
