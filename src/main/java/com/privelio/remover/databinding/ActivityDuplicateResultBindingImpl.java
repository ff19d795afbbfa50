package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivityDuplicateResultBindingImpl extends DuplicateResultBinding {

    private static final b_2 includes;

    /**
     * Slot 0 is the root, 1 is the title include, and 2..5 are these ids.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // 6 slots = root + one include + four ids. This must equal the count passed to
        // ViewDataBinding.a below.
        includes = new b_2(6);
        includes.a(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_phone_info, 2);
        viewIdMap.put(R.id.rv_result, 3);
        viewIdMap.put(R.id.cv_option, 4);
        viewIdMap.put(R.id.tv_delete_size, 5);
    }

    private final RelativeLayout rootLayout;

    /**
     * All bits are set, so e() is true until c() first clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityDuplicateResultBindingImpl(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ActivityDuplicateResultBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap: cv_option at 4 feeds optionCard, rv_result at 3 feeds
        // resultList.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (CardView) bindings[2]
            , (ViewTitleBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        b(root);
        f();
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.c(titleInclude);
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.e()) {
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        titleInclude.f();
        g();
    }
}
