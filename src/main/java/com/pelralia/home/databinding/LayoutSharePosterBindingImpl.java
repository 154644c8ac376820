/*
 * Wraps the share poster layout so its name, the two number and description pairs, the two plain
 * divider views and the QR image are typed fields. The layout binds no data. Construction maps the
 * eight id'd views, passes them to the superclass, attaches the binding to the root and schedules
 * one rebind that only clears the dirty flag.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for the share poster. SharePosterUtil fills it through findViewById.
 */
public class LayoutSharePosterBindingImpl extends LayoutSharePosterBinding {

    /**
     * Eight ids take slots 1 to 8 and the root takes slot 0, so 9 slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tvLeftNum, 3);
        sViewsWithIds.put(R.id.tvLeftDes, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.tvRightNum, 6);
        sViewsWithIds.put(R.id.tvRightDes, 7);
        sViewsWithIds.put(R.id.ivQrcode, 8);
    }

    private long mDirtyFlags = -1L;

    public LayoutSharePosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 8 (ivQrcode) first, then 4, 3,
        // 1, 7 and 6. The two plain View slots, 2 and 5, come last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[5]);
        // The tag mapBindings read is cleared, and setRootTag then ties this binding to the root
        // view.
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
