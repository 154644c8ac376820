/*
 * Shows a topic word in a TextView inside a FrameLayout root and swaps the background by the
 * word's checked state, both from one observable variable, m. mapBindings finds two tagged views,
 * the root at slot 0 and the TextView at slot 1, and only the root is passed to the superclass.
 * setM and m's change notifications set dirty bit 0x1, invalidateAll sets 0x2, and the deferred
 * pass rewrites background and text when either is set.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/**
 * Binding for a word cell on a topic page: m.word, with the selected background while m.isChecked.
 */
public class ItemTopicNormalWordLayoutBindingImpl extends ItemTopicNormalWordLayoutBinding {

    /**
     * The text view has no superclass field, so the binding keeps its own final reference to write
     * the word into.
     */
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemTopicNormalWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTopicNormalWordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        root.setTag(null);
        this.mboundView1.setTag(null);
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
            setM((com.pelralia.home.bean.WordSentence) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setM(com.pelralia.home.bean.WordSentence M) {
        updateRegistration(0, M);
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        // Only schedules the pass; views are rewritten later in executeBindings.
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
        com.pelralia.home.bean.WordSentence m = mM;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean checked = m != null && m.isChecked();
            // The background goes on itemView, not on the text: a checked m gives
            // ic_topic_word_bg_selected, while an unchecked or null m gives ic_word_bg_unselected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, getDrawableFromResource(itemView, checked ? R.drawable.ic_topic_word_bg_selected : R.drawable.ic_word_bg_unselected));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, m != null ? m.getWord() : null);
        }
    }
}
