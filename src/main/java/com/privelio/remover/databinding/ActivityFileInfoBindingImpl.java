package com.privelio.remover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.duplicate.photo.remover.duplicatephotofinder.R;

public class ActivityFileInfoBindingImpl extends ActivityFileInfoBinding {

    private static final b_2 includes;

    /**
     * Slot 0 is the root, 1 is the title include, and 2..9 are these ids.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // 10 slots = root + one include + eight ids. The constructor passes the same 10.
        includes = new b_2(10);
        includes.a(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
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
     * -1 sets all bits, so the binding counts as pending from construction.
     */
    private long dirtyFlags = -1L;

    public ActivityFileInfoBindingImpl(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 10, includes, viewIdMap));
    }

    private ActivityFileInfoBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // Casts read slots in reverse of id order for the cards. For example, cv_extract_apk at 9
        // feeds extractApkCard, the first argument.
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
