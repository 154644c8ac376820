/*
 * Wraps the pay result layout so the result text view is a typed field. The layout binds no
 * values. The constructor maps the view, hands it to the superclass, attaches the binding to the
 * root and requests one rebind, which only clears the dirty flag.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for the WeChat pay result screen (resultTv).
 */
public class PayResultBindingImpl extends PayResultBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds result_tv and slot 0 the root, so mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.result_tv, 1);
    }

    private long mDirtyFlags = -1L;

    public PayResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 reaches the superclass; the root in slot 0 is not a field. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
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
