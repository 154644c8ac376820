/*
 * Binds the tab list, arrow buttons, state layout, horizontal refresh layout and content list by
 * id into the base class. There are no expressions, so the binding's only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for the resource fragment: tab list, paged content list and its refresh and state views.
 */
public class FragmentResourceBindingImpl extends FragmentResourceBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvTab, 1);
        sViewsWithIds.put(R.id.ivPrevious, 2);
        sViewsWithIds.put(R.id.stateLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rvContent, 5);
        sViewsWithIds.put(R.id.ivNext, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentResourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0, the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order: ivNext (bindings[6]) precedes
        // ivPrevious (bindings[2]). Swapping two casts of the same type here would compile and
        // exchange the fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.pelralia.home.utils.smartrefresh.SmartRefreshHorizontal) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.drake.statelayout.StateLayout) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Requests the first rebind; hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
