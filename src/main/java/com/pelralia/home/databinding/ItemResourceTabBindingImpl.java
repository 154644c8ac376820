/*
 * Binds a single tab TextView to one observable model, m: its type name as the text and a colour
 * picked by its selected state. setM or a change notification from m sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and either schedules executeBindings. That pass reads and clears the
 * flags under the lock, then rewrites both text and colour whenever any bit is set.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/**
 * Binding for a resource tab. It shows m.typeName, coloured while m.isSelected.
 */
public class ItemResourceTabBindingImpl extends ItemResourceTabBinding {

    private long mDirtyFlags = -1L;

    public ItemResourceTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemResourceTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            setM((com.pelralia.home.bean.ResourceTabModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setM(com.pelralia.home.bean.ResourceTabModel M) {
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
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before the views are written, lets a change that lands mid-pass set a
            // fresh bit and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelralia.home.bean.ResourceTabModel m = mM;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null m counts as unselected, so the text becomes null and the colour color_1c182a;
            // with m selected the colour is color_7873ff.
            boolean selected = m != null && m.isSelected();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, m != null ? m.getTypeName() : null);
            this.tvName.setTextColor(getColorFromResource(tvName, selected ? R.color.color_7873ff : R.color.color_1c182a));
        }
    }
}
