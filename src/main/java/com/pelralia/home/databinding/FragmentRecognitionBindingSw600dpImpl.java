/*
 * Binds the large-screen recognition fragment layout, whose root ConstraintLayout holds an
 * included title header along with the word text, the word list and the done button. The static
 * tables tell mapBindings which slot of the five-entry bindings array each view fills, and the
 * private constructor casts those slots into the base class fields. The layout declares no
 * variables, so a rebind only clears its own flags and runs the included titlebar binding. Flag
 * 0x1 records a whole-object change reported by the titlebar, and flag 0x2 records a full
 * invalidation.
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

public class FragmentRecognitionBindingSw600dpImpl extends FragmentRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The five slots are 0 for the root, 1 for the included header, and 2 to 4 for the views
        // with ids; setIncludes puts the common_title_header layout in slot 1, under the view in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_header"},
            new int[] {1},
            new int[] {R.layout.common_title_header});
        // These views have no expressions, but they still need slots so that the base class fields
        // can be filled from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_word, 2);
        sViewsWithIds.put(R.id.rvWords, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
    }

    public FragmentRecognitionBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecognitionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelralia.home.databinding.CommonTitleHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titlebar as a child of this binding, so it is bound together with the parent
        // binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier flags and marks a full refresh without the
                // titlebar-changed flag.
                mDirtyFlags = 0x2L;
        }
        // The included header has its own dirty flags, so it is invalidated as well, or its views
        // would stay stale.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, since the constructor passes a local
                // field count of 1, and it holds the titlebar.
                return onChangeTitlebar((com.pelralia.home.databinding.CommonTitleHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pelralia.home.databinding.CommonTitleHeaderBinding Titlebar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        // Only whole-object changes (BR._all) mark the titlebar dirty; any other
                        // field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during this call sets them again and brings another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included header now rather than waiting for its own
        // scheduled pass.
        executeBindingsOn(titlebar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and every id is reported as
        // handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
