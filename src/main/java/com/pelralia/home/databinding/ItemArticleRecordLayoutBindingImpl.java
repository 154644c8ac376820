/*
 * Finds the illustration and word list by id and exposes them through the base class. The binding
 * carries no data, so hasPendingBindings is true only between an invalidateAll and the next
 * executeBindings.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for one recording page: illustration and word grid.
 */
public class ItemArticleRecordLayoutBindingImpl extends ItemArticleRecordLayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIllustration, 1);
        sViewsWithIds.put(R.id.rvWords, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemArticleRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, ivIllustration at 1, rvWords at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemArticleRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be an ImageView and bindings[2] a RecyclerView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        root.setTag(null);
        // Lets the binding be fetched back from the root view.
        setRootTag(root);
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
        // Returns true for any id, with nothing kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
