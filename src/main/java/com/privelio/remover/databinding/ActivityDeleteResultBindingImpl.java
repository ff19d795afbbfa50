package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivityDeleteResultBindingImpl extends DeleteResultBinding {

    private static final b_2 includes;

    /**
     * Values are slots in the bindings array. Slot 0 is the root, 1 is the included title, and
     * 2..7 are these ids.
     */
    private static final SparseIntArray viewIdMap;
    static {
        // 8 slots = root + one include + six ids. The same count must be passed in the constructor
        // below.
        includes = new b_2(8);
        includes.a(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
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
     * -1 sets every bit, so e() reports pending work before the first f().
     */
    private long dirtyFlags = -1L;

    public ActivityDeleteResultBindingImpl(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, includes, viewIdMap));
    }

    private ActivityDeleteResultBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot chosen in viewIdMap. For example, cv_ad_container was put at 6,
        // so bindings[6] becomes adContainer.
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
