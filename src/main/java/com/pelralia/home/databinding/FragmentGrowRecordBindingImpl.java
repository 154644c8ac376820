/*
 * Fills FragmentGrowRecordBinding's seven view fields from one mapBindings pass over the inflated
 * tree. The root ConstraintLayout lands in slot 0 and becomes the parent's main field, so no
 * separate root field is kept here. After the fields are set, invalidateAll sets one dirty bit and
 * requests a rebind. There are no variables or observed fields, so executeBindings only clears
 * that bit.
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

public class FragmentGrowRecordBindingImpl extends FragmentGrowRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The snake_case id tv_title still maps to slot 1 and so to the tvTitle field; the six ids
        // take slots 1 to 6.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.guideline6, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.tvReadtime, 4);
        sViewsWithIds.put(R.id.tvReadCount, 5);
        sViewsWithIds.put(R.id.tvKnowCount, 6);
    }

    public FragmentGrowRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGrowRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's argument order: chart from 3, guideline from 2, the root
        // from 0, then 6, 5, 4 and 1.
        super(bindingComponent, root, 0
            , (LineChart) bindings[3]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AliFangYuanTiVFTextView) bindings[6]
            , (AliFangYuanTiVFTextView) bindings[5]
            , (AliFangYuanTiVFTextView) bindings[4]
            , (TextView) bindings[1]
            );
        // main is the root here, so clearing its tag clears the root's.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit that stands for a full
                // rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
