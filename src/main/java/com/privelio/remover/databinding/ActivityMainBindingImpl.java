package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.duplicate.photo.remover.duplicatephotofinder.R;

import devlight.io.library.ArcProgressStackView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final b_2 includes;

    /**
     * Slot 0 is the root, 1 is the title include, and 2..14 are these ids.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // 15 slots = root + one include + thirteen ids. This must equal the 15 passed in the
        // constructor.
        includes = new b_2(15);
        includes.a(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_phone_info, 2);
        viewIdMap.put(R.id.lv_status, 3);
        viewIdMap.put(R.id.tv_model, 4);
        viewIdMap.put(R.id.tv_mac, 5);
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
     * All bits are set, so e() reports pending until c() clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityMainBindingImpl(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 15, includes, viewIdMap));
    }

    private ActivityMainBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // The six TextView casts share one type, so a wrong index compiles. Check each against
        // viewIdMap: tv_clean_tip 10, tv_mac 5, tv_model 4, tv_percent 9, tv_storage_percent 7,
        // tv_storage_used 8.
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
