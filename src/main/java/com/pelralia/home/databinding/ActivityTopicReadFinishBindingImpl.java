/*
 * Binds the screen shown after a topic is read: an ImageView, three TextViews and the included
 * title header, which is held as a child binding in toolbar. mapBindings fills six slots: root 0,
 * header 1, then ids 2 to 5. Each lifecycle step is forwarded to the header: invalidation, the
 * pending check, the lifecycle owner and execution. Bits: 0x2 means fully invalidated, 0x1 means
 * local field 0 reported a BR._all change.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/** Binding for activity_topic_read_finish: views by id, the included title header as local field 0, no expressions. */
public class ActivityTopicReadFinishBindingImpl extends ActivityTopicReadFinishBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include under the root becomes slot 1, bound with the common_title_header layout.
        // The 6 matches the mapBindings count.
        sIncludes.setIncludes(0, new String[] {"common_title_header"}, new int[] {1}, new int[] {R.layout.common_title_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvCountDesc, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityTopicReadFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTopicReadFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header is passed third, between the ImageView and the TextViews. What matters is
        // that each slot index is cast to the right class, not the order of the list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (CommonTitleHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests are handled
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 rather than 0x1 keeps a full invalidation apart from a change reported by the
        // header. The header is invalidated too, so both bindings refresh.
        synchronized (this) { mDirtyFlags = 0x2L; }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A clean parent still reports pending work if the header has any.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the header does not keep a different lifecycle owner from
        // its parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            // Example: a BR._all change on field 0 takes flags from 0 to 0x1 and returns true; a
            // change on any other field id returns false and leaves the flags alone.
            synchronized (this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // The parent has nothing to write, so a pass clears its flags and runs the header's
        // bindings.
        executeBindingsOn(toolbar);
    }
}
