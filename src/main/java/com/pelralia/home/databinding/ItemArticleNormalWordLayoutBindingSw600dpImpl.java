/*
 * Binds a WordSentence to the large-screen (sw600dp) word-item layout. showChecked picks the
 * background drawable of imageView2, the word fills tvWord, and the text color depends on whether
 * the status equals 2 or isChecked is true. setM, whole-object model changes and invalidateAll
 * each set a dirty bit. executeBindings copies and clears those bits under the lock, reads the
 * model once, and updates all three views whenever bit 0x1 or 0x2 is set.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;
import com.pelralia.home.bean.WordSentence;

public class ItemArticleNormalWordLayoutBindingSw600dpImpl extends ItemArticleNormalWordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // This variant includes no other layouts.
        sIncludes = null;
        // Slots 3 and 4 exist only to fill the base fields tvPinYin and itemView; slots 0 to 2 are
        // the root and the two views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPinYin, 3);
        sViewsWithIds.put(R.id.itemView, 4);
    }

    public ItemArticleNormalWordLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleNormalWordLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the current WordSentence.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.pelralia.home.view.ColorProgressTextView) bindings[2]
            );
        // Clearing the tags frees each bound view's tag once mapBindings has located it.
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Without this call nothing would be drawn until setM ran; with it, the first pass binds
        // the null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, dropping any earlier bits, which is enough
                // because every update in executeBindings is gated on 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.m is rejected with false and its value is ignored.
        if (BR.m == variableId) {
            setM((WordSentence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable WordSentence M) {
        // Slot 0 now listens to the new model; passing null stops listening and leaves no
        // observer.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property m was replaced.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((WordSentence) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(WordSentence M, int fieldId) {
        switch (fieldId) {
            // A BR._all notification from the model marks bit 0x1 and returns true; notifications
            // for single properties are ignored.
            case BR._all:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock lets updates that race with this
            // pass schedule a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMShowChecked = false;
        java.lang.String mMGetWord = null;
        int mMStatus = 0;
        boolean mMIsChecked = false;
        boolean mMStatusInt2Int1 = false;
        WordSentence m = mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // If m is null, the locals keep their defaults: showChecked false, word null and
                // status 0, which end in the unselected background, an empty text and the second
                // color.
                if (m != null) {
                    // read m.showChecked
                    mMShowChecked = m.showChecked();
                    // read m.word
                    mMGetWord = m.getWord();
                    // read m.status
                    mMStatus = m.getStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMShowChecked) {
                        // The branch bits 0x8 and 0x4 are set here but not tested again in this
                        // method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: status 2 makes this true and sets 0x80, and status 0 makes it false and
            // sets 0x40.
            mMStatusInt2Int1 = (mMStatus) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(mMStatusInt2Int1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isChecked is fetched only under 0x40, that is when the status is not 2, since for status
        // 2 the result below is already true.
        if (((dirtyFlags & 0x40L) != 0)) {

                if (m != null) {
                    // read m.isChecked
                    mMIsChecked = m.isChecked();
                }
        }

        boolean mMStatusInt2Int1Mdm1 = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // read m.status == 2 ? true : m.isChecked
            mMStatusInt2Int1Mdm1 = mMStatusInt2Int1 ? true : mMIsChecked;
            if((dirtyFlags & 0x3L) != 0) {
                if(mMStatusInt2Int1Mdm1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is looked up through AppCompatResources with imageView2's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), mMShowChecked ? R.drawable.ic_word_bg_selected : R.drawable.ic_word_bg_unselected));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, mMGetWord);
            // True selects color_f20101 and false selects color_342c4d, both resolved against
            // tvWord's context.
            this.tvWord.setTextColor(getColorFromResource(tvWord, mMStatusInt2Int1Mdm1 ? R.color.color_f20101 : R.color.color_342c4d));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
