/*
 * Wraps a label row whose root is its only view and tracks one observable variable, m, without
 * writing it to the view. setM registers a listener on the new object and marks bit 0x1 dirty;
 * notifications from that object set the same bit through onFieldChange, while bit 0x2 stands for
 * a full invalidation. executeBindings clears both bits and updates nothing, so the row's text is
 * whatever callers put there.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/**
 * Binding for a label row on the read tab. ReadFragmentLabelBind writes the label and
 * ReadFragment colours the checked row.
 */
public class ItemReadArticleLeftBindingImpl extends ItemReadArticleLeftBinding {

    private long mDirtyFlags = -1L;

    public ItemReadArticleLeftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemReadArticleLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, used by setM's updateRegistration.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.m == variableId) {
            setM((com.pelralia.home.bean.ArticleLab) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setM(com.pelralia.home.bean.ArticleLab M) {
        // Moves the slot-0 listener from the previous m to this one, so a replaced object no
        // longer marks this binding dirty; null just drops the old listener.
        updateRegistration(0, M);
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches m; any change to it (notifyChange) rebinds every expression.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
