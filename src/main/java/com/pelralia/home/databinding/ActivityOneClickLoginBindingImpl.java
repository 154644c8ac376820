/*
 * Provides typed views for a one-click login screen: an agreement checkbox and two text views.
 * mapBindings puts the root and three tagged views into a four-slot array. After casting, the
 * constructor tags the root with this binding and schedules a pass, which only resets the dirty
 * flags.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

/** Binding for activity_one_click_login: views by id, no expressions. */
public class ActivityOneClickLoginBindingImpl extends ActivityOneClickLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOneClickLogin, 1);
        sViewsWithIds.put(R.id.tvOtherLogin, 2);
        sViewsWithIds.put(R.id.cbAgree, 3);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityOneClickLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 ivOneClickLogin, 2 tvOtherLogin, 3 cbAgree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOneClickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules one pass of executeBindings after construction.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the constructor passes a count of 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
