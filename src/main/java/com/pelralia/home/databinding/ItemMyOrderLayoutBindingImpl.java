/*
 * Maps the six order TextViews by id and also passes the root LinearLayout as a field. There are
 * no expressions, so the binding only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for an order row. MyOrderActivity fills every text itself.
 */
public class ItemMyOrderLayoutBindingImpl extends ItemMyOrderLayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvGoodsName, 1);
        sViewsWithIds.put(R.id.tvExpireStatus, 2);
        sViewsWithIds.put(R.id.tvOrderAmount, 3);
        sViewsWithIds.put(R.id.tvEffectiveDate, 4);
        sViewsWithIds.put(R.id.tvBuyDate, 5);
        sViewsWithIds.put(R.id.tvOrderNo, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemMyOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemMyOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the layout's root must be a LinearLayout. The remaining
        // arguments follow the base constructor's order, e.g. tvBuyDate (bindings[5]) comes before
        // tvGoodsName (bindings[1]).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]);
        // The root's tag is no longer needed once the views are mapped.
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
        // Accepts any id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
