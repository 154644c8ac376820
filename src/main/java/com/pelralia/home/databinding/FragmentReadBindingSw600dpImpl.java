/*
 * Binds a UserInfo to the sw600dp version of the read layout, writing the nickname, the formatted
 * age, and whether the course-end text is shown. It fulfils the same FragmentReadBinding contract
 * as the default layout's binding, over a different view set: a Barrier, a Guideline and a
 * LinearLayout are present, and the second SmartRefreshHorizontal is absent. State lives in
 * mDirtyFlags, where bit 0x1 means the user changed and bit 0x2 means everything must be rebound.
 * setUser and invalidateAll set these bits and request a rebind, and executeBindings consumes
 * them.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;
import com.pelralia.home.bean.UserInfo;

public class FragmentReadBindingSw600dpImpl extends FragmentReadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 25 come from view ids, slots 1 to 3 are the tagged text views bound by
        // expressions, and slot 0 is the root, which is why the array holds 26 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline15, 4);
        sViewsWithIds.put(R.id.lyProfile, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.tvAiEnd, 7);
        sViewsWithIds.put(R.id.ivVip, 8);
        sViewsWithIds.put(R.id.layoutItems, 9);
        sViewsWithIds.put(R.id.ivExchange, 10);
        sViewsWithIds.put(R.id.ivMyWorks, 11);
        sViewsWithIds.put(R.id.ivKnowWord, 12);
        sViewsWithIds.put(R.id.ivReadAchieve, 13);
        sViewsWithIds.put(R.id.ivAddTeacher, 14);
        sViewsWithIds.put(R.id.tabGroup, 15);
        sViewsWithIds.put(R.id.viewSwitcher, 16);
        sViewsWithIds.put(R.id.viewRecommend, 17);
        sViewsWithIds.put(R.id.rvRecommendType, 18);
        sViewsWithIds.put(R.id.stateLayoutRecommend, 19);
        sViewsWithIds.put(R.id.recommendRefreshLayout, 20);
        sViewsWithIds.put(R.id.rvRecommend, 21);
        sViewsWithIds.put(R.id.viewLately, 22);
        sViewsWithIds.put(R.id.stateLayoutLately, 23);
        sViewsWithIds.put(R.id.rvLately, 24);
        sViewsWithIds.put(R.id.barrier, 25);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set at creation, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentReadBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentReadBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The single null is the SmartRefreshHorizontal slot that the default layout fills from
        // its latestRefreshLayout id; this layout has no such id, so that field stays null here.
        // Each cast must match the view class in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , null
                , (android.widget.LinearLayout) bindings[9]
                , (android.view.View) bindings[5]
                , (com.pelralia.home.utils.smartrefresh.SmartRefreshHorizontal) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.drake.statelayout.StateLayout) bindings[23]
                , (com.drake.statelayout.StateLayout) bindings[19]
                , (com.pelralia.home.widget.tabs.TabButtonGroup) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ViewSwitcher) bindings[16]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvCourseEnd.setTag(null);
        // The root and the three expression-bound text views carried tags used to find them; those
        // tags are cleared once the views are held in fields.
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the user-dependent views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2 and drops a pending 0x1; nothing is lost, because the 0x3 mask
            // treats both bits alike.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from creation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.user and leaves the binding unchanged; a value
        // that is not a UserInfo fails the cast.
        if (BR.user == variableId) {
            setUser((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(UserInfo User) {
        this.mUser = User;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        // Repeated calls before the pass runs only set bit 0x1 again, and executeBindings reads
        // whichever user is in mUser at that moment.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized block means a change made while
            // the views are being written marks the binding dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userAge = 0;
        java.lang.String formatAgeUserAge = null;
        int tvCourseEndAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.pelralia.home.bean.UserInfo user = mUser;
        java.lang.String userNickname = null;
        boolean userHasRestTime = false;

        // The user's fields are read only when bit 0x1 or 0x2 is set. With a null user the locals
        // keep age 0, a null nickname and false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (user != null) {
                // read user.age
                userAge = user.getAge();
                // read user.nickname
                userNickname = user.getNickname();
                // read user.hasRestTime
                userHasRestTime = user.getHasRestTime();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userHasRestTime) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            formatAgeUserAge = tvAge.getResources().getString(R.string.format_age, userAge);
            // read user.hasRestTime ? View.VISIBLE : View.GONE
            tvCourseEndAndroidViewViewVISIBLEAndroidViewViewGONE = ((userHasRestTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and
            // treats null as matching an empty current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, formatAgeUserAge);
            this.tvCourseEnd.setVisibility(tvCourseEndAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickname);
        }
    }
}
