/*
 * Binds the VIP purchase screen: a CheckBox, an ImageView, a RecyclerView, four TextViews and the
 * included title header held in toolbar. mapBindings fills nine slots: root 0, header 1, ids 2 to
 * 8. Invalidation, the pending check, the lifecycle owner and execution are each forwarded to the
 * header, so the two bindings stay in step. The dirty flags use 0x2 for a full invalidation and
 * 0x1 for a BR._all change on local field 0, and no expressions are evaluated.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/** Binding for activity_vip_buy: views by id, the included title header as local field 0, no expressions. */
public class ActivityVipBuyBindingImpl extends ActivityVipBuyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header included under root slot 0 becomes slot 1. IncludedLayouts gets 9, the same
        // count as mapBindings.
        sIncludes.setIncludes(0, new String[] {"common_title_header"}, new int[] {1}, new int[] {R.layout.common_title_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 2);
        sViewsWithIds.put(R.id.rvVip, 3);
        sViewsWithIds.put(R.id.tvAutoRenewalTitle, 4);
        sViewsWithIds.put(R.id.tvAutoRenewal, 5);
        // The checkBox id is slot 6, which the constructor casts to CheckBox. Changing the widget
        // class in the layout means changing that cast.
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.ivQrcode, 7);
        sViewsWithIds.put(R.id.ivBtnBuyNow, 8);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityVipBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root, the header and seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityVipBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 6 (CheckBox) comes first, the header (slot 1)
        // fifth. Each cast must match the class at its slot.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (CommonTitleHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the header's container, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks a full invalidation with 0x2, invalidates the header, then requests one rebind for
        // this binding.
        synchronized (this) { mDirtyFlags = 0x2L; }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Falls through to the header when this binding's own flags are zero.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner as its parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            // Bit 0x1 is set only for a BR._all change on field 0. Returning true lets the base
            // class treat it as a change; everything else returns false.
            synchronized (this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Clears flags before running the header's bindings in the same pass. Nothing of the
        // parent's own is written.
        executeBindingsOn(toolbar);
    }
}
