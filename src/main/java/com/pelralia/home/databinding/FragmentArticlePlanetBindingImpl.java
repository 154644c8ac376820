/*
 * Looks up the tab, container and test-input views by id when the layout is inflated and exposes
 * them through the base class. After construction it schedules a rebind, whose only effect is to
 * reset the dirty flag, since the layout declares no variables.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.R;

/**
 * Binding for the article planet tab: the two section tabs, the child container and the debug id
 * input.
 */
public class FragmentArticlePlanetBindingImpl extends FragmentArticlePlanetBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTestInput, 1);
        sViewsWithIds.put(R.id.etTestArticleId, 2);
        sViewsWithIds.put(R.id.btnTestConfirm, 3);
        sViewsWithIds.put(R.id.clArticle, 4);
        sViewsWithIds.put(R.id.clTopic, 5);
        sViewsWithIds.put(R.id.planetContainer, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentArticlePlanetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids mapped to 1 through 6. The count is the
        // array size, so it must exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentArticlePlanetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: bindings[3] (btnTestConfirm) comes first and
        // bindings[6] (planetContainer) last. Each cast throws if the layout's view type changes.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[6]);
        root.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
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
