/*
 * Wraps the grow-record poster layout so its name, description, chart image and QR image are typed
 * fields. Nothing is bound from the layout. The constructor maps the views by id, passes them to
 * the superclass, ties the binding to the root and requests one rebind, which only resets the
 * dirty flag.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for the grow-record share poster. SharePosterUtil fills it through findViewById.
 */
public class LayoutSharePosterGrowBindingImpl extends LayoutSharePosterGrowBinding {

    /**
     * Slots 1 to 4 hold the name, description, chart and QR views. With the root in slot 0, the
     * size is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.ivChart, 3);
        sViewsWithIds.put(R.id.ivQrcode, 4);
    }

    private long mDirtyFlags = -1L;

    public LayoutSharePosterGrowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutSharePosterGrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to BLTextView, so tvDesc in the layout must be that class or a subclass,
        // or construction throws ClassCastException. The chart in slot 3 precedes the QR image in
        // slot 4 in the superclass's order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[2]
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
