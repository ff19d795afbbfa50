// Stand-in for the data-binding library's ViewDataBinding: collects a layout's views into slots, binds included layouts, and runs pending
// bindings synchronously.
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /** Marks the root as bound; the slots already hold every view, so nothing is kept. */
    protected void setRootTag(View root) {
    }

    /** Executes the pending bindings. */
    protected abstract void executeBindings();

    /** Runs another binding's pending bindings, if it has any. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null && other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Takes an included binding; its owner's executeBindings() runs it, so nothing is kept. */
    protected void setContainedBinding(ViewDataBinding contained) {
    }

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Marks everything as needing a rebind. */
    public abstract void invalidateAll();

    /** Requests a rebind; done synchronously here. */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Fills n slots: 0 is the root, views whose id is in viewIdMap go to the mapped slot, and
     * included layouts (tag "layout/NAME_0") are bound and put in their registered slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int n, IncludedLayouts includes, SparseIntArray viewIdMap) {
        // Views tagged binding_N are not put in slot N here, unlike the library; only viewIdMap
        // ids and include tags fill slots.
        Object[] bindings = new Object[n];
        bindings[0] = root;
        List<Include> active = new ArrayList<>();
        addIncludes(includes, 0, active);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(component, group.getChildAt(i), bindings, includes, viewIdMap, active);
            }
        }
        return bindings;
    }

    private static void collect(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewIdMap, List<Include> active) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            for (Include include : active) {
                if (tag.equals("layout/" + include.layout + "_0")) {
                    bindings[include.index] = DataBindingUtil.bind(component, view, include.layoutId);
                    return;
                }
            }
        }
        List<Include> childIncludes = active;
        if (viewIdMap != null && view.getId() != View.NO_ID) {
            int slot = viewIdMap.get(view.getId(), -1);
            if (slot >= 0) {
                bindings[slot] = view;
                if (includes != null && includes.bySlot.get(slot) != null) {
                    childIncludes = new ArrayList<>(active);
                    addIncludes(includes, slot, childIncludes);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(component, group.getChildAt(i), bindings, includes, viewIdMap, childIncludes);
            }
        }
    }

    private static void addIncludes(IncludedLayouts includes, int slot, List<Include> out) {
        if (includes == null) {
            return;
        }
        List<Include> list = includes.bySlot.get(slot);
        if (list != null) {
            out.addAll(list);
        }
    }

    private static class Include {
        final String layout;
        final int index;
        final int layoutId;

        Include(String layout, int index, int layoutId) {
            this.layout = layout;
            this.index = index;
            this.layoutId = layoutId;
        }
    }

    /** The included layouts of a binding, grouped by the slot of the view that holds them. */
    public static class IncludedLayouts {
        final SparseArray<List<Include>> bySlot;

        public IncludedLayouts(int n) {
            bySlot = new SparseArray<>(n);
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            List<Include> list = bySlot.get(index);
            if (list == null) {
                list = new ArrayList<>();
                bySlot.put(index, list);
            }
            for (int i = 0; i < layouts.length; i++) {
                list.add(new Include(layouts[i], indexes[i], layoutIds[i]));
            }
        }
    }
}
