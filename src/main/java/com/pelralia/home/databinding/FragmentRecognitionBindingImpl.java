/*
 * Binding for fragment_recognition that wires in the title header's own binding and passes
 * lifecycle, invalidation and pending-work checks down to it. It has no expressions of its own, so
 * each binding pass only clears its flags and runs the header's pending bindings. Bit 0x1 of
 * mDirtyFlags records a change reported by the header, and bit 0x2 a full invalidation.
 */
package com.pelralia.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;

public class FragmentRecognitionBindingImpl extends FragmentRecognitionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 5 matches the bindings array size. The include sits under index 0, the root, and its
        // binding goes into slot 1 with common_title_header as its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"common_title_header"}
            , new int[] {1}
            , new int[] {R.layout.common_title_header});
        // Slots 2 to 4 come from ids; together with the root and the include they fill all five
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_word, 2);
        sViewsWithIds.put(R.id.rvWords, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentRecognitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observed field 0, the slot onFieldChange uses for titlebar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            ,  (CommonTitleHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the header binding to this one, so the header's rebind requests and change notices
        // go through this binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the next pass rebind it fully, not just what it had
        // already marked dirty.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the header still counts, since executeBindings is what runs it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's observers follow the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the header, is handled; any other id returns false.
                return onChangeTitlebar((CommonTitleHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(CommonTitleHeaderBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the header sets bit 0x1; specific field ids return
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings if it has pending work, after this binding's flags are
        // already cleared.
        executeBindingsOn(titlebar);
    }
}
