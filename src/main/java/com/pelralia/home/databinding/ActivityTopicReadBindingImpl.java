/*
 * Binds the topic reading screen, whose root is a FrameLayout rather than a LinearLayout. The root
 * and six id-tagged views are mapped into seven slots. The view with id contentViewPager is cast
 * to the app's BookView, and the rest are TextViews. The binding has no variables or observed
 * fields, so the invalidate, rebind and execute cycle only sets and clears one dirty bit.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.R;

/** Binding for activity_topic_read: views by id, no expressions. */
public class ActivityTopicReadBindingImpl extends ActivityTopicReadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // contentViewPager is slot 1, and the constructor casts it to BookView, so the layout
        // element with this id must be that class.
        sViewsWithIds.put(R.id.contentViewPager, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvPage, 3);
        sViewsWithIds.put(R.id.ivPrevious, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
        sViewsWithIds.put(R.id.ivComplete, 6);
    }

    /**
     * Slot 0 is cast to FrameLayout, which must match the layout's top-level element.
     */
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityTopicReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTopicReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slots: slot 1 is the BookView and slots 2 to 6 are TextViews. A mismatch
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.pelralia.home.utils.bookpage.view.BookView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one dirty bit and schedules a rebind. No child bindings exist to invalidate.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag is the whole pass.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
