/*
 * Turns a layout resource id plus an inflated root view into the matching binding object. A static
 * SparseIntArray maps each of eight layout ids to a case number from 1 to 8. The single-view
 * getDataBinder looks up that number, checks the root view's tag against the expected string, and
 * builds that layout's binding class. The view-array overload only validates its input, and
 * collectDependencies returns the data binding library's base adapters mapper for lookups this
 * class does not cover.
 */
package com.privelio.remover;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.databinding.ActivityDeleteResultBindingImpl;
import com.privelio.remover.databinding.ActivityDuplicateResultBindingImpl;
import com.privelio.remover.databinding.ActivityFileInfoBindingImpl;
import com.privelio.remover.databinding.ActivityMainBindingImpl;
import com.privelio.remover.databinding.ActivityScanningBindingImpl;
import com.privelio.remover.databinding.ActivitySplashBindingImpl;
import com.privelio.remover.databinding.ViewMoreToolsBindingImpl;
import com.privelio.remover.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 8 matches the eight entries put in the static block. Keys are R.layout ids, and
     * values are the case numbers that both getDataBinder overloads switch on.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(R.layout.activity_delete_result, 1);
        layoutIds.put(R.layout.activity_duplicate_result, 2);
        layoutIds.put(R.layout.activity_file_info, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_scanning, 5);
        layoutIds.put(R.layout.activity_splash, 6);
        layoutIds.put(R.layout.view_more_tools, 7);
        layoutIds.put(R.layout.view_title, 8);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and no case number is 0. The check below
        // therefore sends any layout not registered here straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is the only thing compared below, so a view inflated without it fails here
            // with a RuntimeException rather than as a tag mismatch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Example: R.layout.activity_delete_result gives case 1, so the root must
                    // carry the tag string layout/activity_delete_result_0. Any other tag throws
                    // IllegalArgumentException naming the tag received.
                    if ("layout/activity_delete_result_0".equals(tag)) {
                        return new ActivityDeleteResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delete_result is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_duplicate_result_0".equals(tag)) {
                        return new ActivityDuplicateResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_duplicate_result is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_file_info_0".equals(tag)) {
                        return new ActivityFileInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_file_info is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_scanning_0".equals(tag)) {
                        return new ActivityScanningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/view_more_tools_0".equals(tag)) {
                        return new ViewMoreToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_more_tools is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/view_title_0".equals(tag)) {
                        return new ViewTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIds, since each known case either returns
        // a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked for null. The method returns
        // null whether or not the layout is known.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list has exactly one element, the base adapters mapper from the data binding
        // library, so that mapper is consulted for layouts this class does not register.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
