/*
 * Gathers a grid cell's root and four id-mapped views into typed fields and keeps a binding cycle
 * that writes nothing. mapBindings sizes its array at five, one slot per listed id plus the root,
 * and the constructor reorders them for the superclass before scheduling the first pass. Passes
 * only clear the dirty flag, so cover, rating and heading come from callers.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for an article cell in a category grid. ArticleCategoryActivity fills it.
 */
public class ItemReadArticleCategoryBindingImpl extends ItemReadArticleCategoryBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_head, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemReadArticleCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must be at least one more than the highest slot in sViewsWithIds, here 4, or
        // mapBindings would have no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemReadArticleCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: imageView (slot 1) comes first, the root (slot
        // 0) second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RatingBar) bindings[4]
                , (android.widget.TextView) bindings[2]);
        root.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
