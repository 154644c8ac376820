/*
 * Collects the views of a card layout into typed fields and runs a binding cycle that has nothing
 * to bind. The constructor asks mapBindings for the root plus five id-mapped views, hands them to
 * the superclass and flags a first pass. With no layout variables, setVariable keeps nothing and
 * executeBindings only clears the dirty flag, so the views show whatever callers set.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for a work card. MyWorksActivity fills the picture and texts and wires the buttons.
 */
public class ItemMyworkBindingImpl extends ItemMyworkBinding {

    /**
     * Id-to-slot map for mapBindings; slot 0 is kept for the root, so these ids fill slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArticlePicture, 1);
        sViewsWithIds.put(R.id.tvArticleTitle, 2);
        sViewsWithIds.put(R.id.tvArticleTime, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemMyworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemMyworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 5, btnDelete, goes
        // first and the root in slot 0 goes fourth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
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
