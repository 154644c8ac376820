/*
 * Holds one String variable shown in tvWord. setM stores it, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * writes the text when either is set. ivWordBackground is only looked up, never written.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/**
 * Binding for a find-word cell. The word itself (m) is the text of tvWord.
 */
public class ItemFindWordLayoutBindingImpl extends ItemFindWordLayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the background is keyed by id. Slot 1, tvWord, is found through its binding tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.ivWordBackground, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemFindWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFindWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        root.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment may drop a pending 0x1, yet 0x2 passes the 0x3 test, so the text is
            // still written.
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
            // A non-String value passed under BR.m throws ClassCastException.
            setM((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setM(String M) {
        this.mM = M;
        synchronized (this) {
            // ORed in so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String m = mM;
        if ((dirtyFlags & 0x3L) != 0) {
            // m is passed on unchanged. For example, setM(null) leaves flags 0x1, which reaches
            // this call with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, m);
        }
    }
}
