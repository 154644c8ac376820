/*
 * Builds a FragmentGrowRecordBinding over its inflated tree by collecting seven views in one pass
 * and handing them to the parent constructor. mapBindings is given the six ids below plus the root
 * slot, and the root ConstraintLayout doubles as the parent's main field. Construction ends with
 * invalidateAll, which leaves one dirty bit and a rebind request. Nothing is bound from data, so
 * executeBindings only resets the bits, after which hasPendingBindings returns false.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pelralia.home.R;
import com.pelralia.home.widget.AliFangYuanTiVFTextView;

public class FragmentGrowRecordBindingSw600dpImpl extends FragmentGrowRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot; R.id.tvKnowCount, for example, goes to slot 6 and is
        // passed as the fourth view argument.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.guideline6, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.tvReadtime, 4);
        sViewsWithIds.put(R.id.tvReadCount, 5);
        sViewsWithIds.put(R.id.tvKnowCount, 6);
    }

    public FragmentGrowRecordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGrowRecordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LineChart) bindings[3]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AliFangYuanTiVFTextView) bindings[6]
            , (AliFangYuanTiVFTextView) bindings[5]
            , (AliFangYuanTiVFTextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.main.setTag(null);
        setRootTag(root);
        // Runs with every field already set, so the rebind it requests works on a complete
        // binding.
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
        // There is no variable to store, so any id reports true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, nothing here has a change that should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
