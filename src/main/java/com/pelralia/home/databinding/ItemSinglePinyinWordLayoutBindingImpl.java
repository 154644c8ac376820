/*
 * Shows a test word's pinyin above the word itself, both taken from one observable variable, m. No
 * ids are mapped; mapBindings places the views by their binding tags into three slots, the root at
 * 0, the pinyin TextView at 1 and the word view at 2. setM and notifications from m set dirty bit
 * 0x1, invalidateAll sets 0x2, and each schedules executeBindings, which rewrites both texts when
 * either bit is set.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/**
 * Binding for a known word on the test result screen: m.pinyin above m.word.
 */
public class ItemSinglePinyinWordLayoutBindingImpl extends ItemSinglePinyinWordLayoutBinding {

    /**
     * Kept here because the superclass only receives slot 2.
     */
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemSinglePinyinWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSinglePinyinWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        root.setTag(null);
        this.mboundView1.setTag(null);
        this.tvWord.setTag(null);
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
            setM((com.pelralia.home.bean.TestWord) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setM(com.pelralia.home.bean.TestWord M) {
        updateRegistration(0, M);
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        // Schedules executeBindings; the texts change on that later pass, not inside setM.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelralia.home.bean.TestWord m = mM;
        // Example: setM(null) sets bit 0x1, so 0x1 & 0x3 is non-zero and both TextViews get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, m != null ? m.getPinyin() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, m != null ? m.getWord() : null);
        }
    }
}
