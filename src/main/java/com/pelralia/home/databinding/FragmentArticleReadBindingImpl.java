/*
 * Finds the pager, the two image buttons and the page label by id and hands them to the base
 * class. The binding holds no data, so each rebind only clears its dirty flag.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for fragment_article_read: pager, back, find-word and page views by id, no expressions.
 */
public class FragmentArticleReadBindingImpl extends FragmentArticleReadBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentViewPager, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivFindWord, 3);
        sViewsWithIds.put(R.id.tvPage, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentArticleReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentArticleReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be a ViewPager2 and bindings[2] and bindings[3] ImageViews, or the cast
        // fails at inflation.
        super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which runs executeBindings later rather
        // than now.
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
        // Returns false because no observable object is registered, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
