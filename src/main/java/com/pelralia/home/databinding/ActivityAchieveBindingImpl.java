/*
 * Maps the layout's views into seven slots for the parent binding. Nothing is observed and there
 * are no expressions, so the single dirty bit only records that invalidateAll ran, until
 * executeBindings clears it.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

/** Binding for activity_achieve: views by id, no expressions. */
public class ActivityAchieveBindingImpl extends ActivityAchieveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id to slot: ivBack goes to 1, so bindings[1] is the second view handed to the parent
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvAchieveTitle, 2);
        sViewsWithIds.put(R.id.tvNewLearn, 3);
        sViewsWithIds.put(R.id.tvTotalLearn, 4);
        sViewsWithIds.put(R.id.ivShareAchievement, 5);
        sViewsWithIds.put(R.id.btnRight, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityAchieveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAchieveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed; the arguments follow the parent's parameter order, not slot
        // order, and slot 0, the root, is itself the llAchieveMain field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        // Clears the tag mapBindings read on the root once it is mapped.
        this.llAchieveMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // There is no included binding, so only this binding's own flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
