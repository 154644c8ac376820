/*
 * Wraps a layout whose root TextView is the only view, exposing it through the superclass, with a
 * binding cycle that has nothing to bind. mapBindings needs one slot and no id map; the
 * constructor stores the binding on the root and requests a first pass, which just resets the
 * dirty flag. The word shown comes only from callers writing to the view.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a single word cell. ArticleRecognizeActivity sets the word.
 */
public class ItemSingleWordLayoutBindingImpl extends ItemSingleWordLayoutBinding {

    private long mDirtyFlags = -1L;

    public ItemSingleWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSingleWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]);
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
        // Reports success for every id while keeping nothing.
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
