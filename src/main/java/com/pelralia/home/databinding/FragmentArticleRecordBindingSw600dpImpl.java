/*
 * Gives FragmentArticleRecordBinding the same four views as its sibling binding, by one id lookup
 * over the inflated tree at construction. The public constructor gathers the views through
 * mapBindings into a five-slot array. The private constructor hands them to the parent and keeps
 * the ConstraintLayout root as mboundView0. invalidateAll then leaves one dirty bit set with a
 * rebind requested, and executeBindings just zeroes the flags.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelralia.home.R;

public class FragmentArticleRecordBindingSw600dpImpl extends FragmentArticleRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.contentViewPager, 2);
        sViewsWithIds.put(R.id.tvPage, 3);
        sViewsWithIds.put(R.id.ivFindWord, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentArticleRecordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArticleRecordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero observed-field count; the slots are read in the parent's parameter order, so
        // ivBack from slot 1 is the second argument.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, with every field already assigned, so the rebind it requests works on a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable exists here, so any id reports true and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll uses; Java does not guarantee that writes
            // to a plain long are atomic, so the lock keeps readers from seeing half a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
