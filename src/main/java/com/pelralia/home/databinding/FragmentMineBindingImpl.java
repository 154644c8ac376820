/*
 * Maps 39 views of the mine tab into the base class and keeps one variable, a UserInfo, whose
 * nickname and age fill tvName and tvAge. setUser stores the object, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits
 * under the lock. If either bit was set, it reads the user and writes both texts. No other view is
 * touched by the binding.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/**
 * Binding for the mine tab. It shows user.nickname in tvName and format_age(user.age) in tvAge;
 * MineFragment sets every other text itself.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Id-to-slot map. Slots start at 3 because slots 1 and 2 belong to the two TextViews that
     * carry expressions, and those are found by their binding tags instead of by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
        sViewsWithIds.put(R.id.guideline17, 7);
        sViewsWithIds.put(R.id.guideline18, 8);
        sViewsWithIds.put(R.id.guideline19, 9);
        sViewsWithIds.put(R.id.guideline20, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
        sViewsWithIds.put(R.id.ivProfile, 12);
        sViewsWithIds.put(R.id.ivVip, 13);
        sViewsWithIds.put(R.id.tvCourseEnd, 14);
        sViewsWithIds.put(R.id.tvAiEnd, 15);
        sViewsWithIds.put(R.id.lyProfile, 16);
        sViewsWithIds.put(R.id.ivVipBanner, 17);
        sViewsWithIds.put(R.id.tvReadTimeFormat, 18);
        sViewsWithIds.put(R.id.tvReadTime, 19);
        sViewsWithIds.put(R.id.tvReadCountFormat, 20);
        sViewsWithIds.put(R.id.tvReadCount, 21);
        sViewsWithIds.put(R.id.tvRecoginCountFormat, 22);
        sViewsWithIds.put(R.id.tvRecoginCount, 23);
        sViewsWithIds.put(R.id.tvGrowRecord, 24);
        sViewsWithIds.put(R.id.llService, 25);
        sViewsWithIds.put(R.id.btnCommonService, 26);
        sViewsWithIds.put(R.id.btnMoreService, 27);
        sViewsWithIds.put(R.id.serviceSwitch, 28);
        sViewsWithIds.put(R.id.layoutCommon, 29);
        sViewsWithIds.put(R.id.ivOrder, 30);
        sViewsWithIds.put(R.id.ivRecord, 31);
        sViewsWithIds.put(R.id.ivReview, 32);
        sViewsWithIds.put(R.id.ivsetting, 33);
        sViewsWithIds.put(R.id.layoutMore, 34);
        sViewsWithIds.put(R.id.ivArch, 35);
        sViewsWithIds.put(R.id.ivMyWorks, 36);
        sViewsWithIds.put(R.id.ivTeacher, 37);
        sViewsWithIds.put(R.id.ivAddTeacher, 38);
        sViewsWithIds.put(R.id.ivFeedback, 39);
    }

    /**
     * All bits are set, so a pending rebind is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 slots: the root at 0, the tagged views at 1 and 2, and the ids at 3 through 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[30]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.view.View) bindings[16]
                , (android.widget.ViewSwitcher) bindings[28]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]);
        root.setTag(null);
        // tvName and tvAge were located by their tags, which are cleared once mapping has read
        // them.
        this.tvName.setTag(null);
        this.tvAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1. That does no harm: executeBindings tests 0x3,
            // so 0x2 alone still rebinds both texts.
            mDirtyFlags = 0x2L;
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
        if (BR.user == variableId) {
            // Casts without a check, so a value of another type passed under BR.user throws
            // ClassCastException.
            setUser((com.pelralia.home.bean.UserInfo) variable);
            return true;
        }
        // Returns false for any other id, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public void setUser(com.pelralia.home.bean.UserInfo User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x1 means the user changed. It is ORed in so that a pending invalidate bit 0x2
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding for BR.user; the views are
        // updated later by the requested rebind.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock means a setUser arriving during the view
            // writes sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelralia.home.bean.UserInfo user = mUser;
        String nickname = null;
        int age = 0;
        // Mask 0x3 covers both bits. For example, after setUser alone the flags are 0x1, 0x1 & 0x3
        // = 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user the texts fall back to nickname null and age 0, so tvAge shows
            // format_age filled with 0.
            if (user != null) {
                nickname = user.getNickname();
                age = user.getAge();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickname);
            // The string is built from the TextView's own resources, so the current configuration
            // and locale decide the format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, tvAge.getResources().getString(R.string.format_age, age));
        }
    }
}
