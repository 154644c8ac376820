/*
 * Binds a UserInfo to the read screen's layout: the user's nickname, a formatted age, and whether
 * the course-end text is shown. setUser stores the user and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. Either call leads requestRebind to schedule executeBindings, which takes and
 * clears the bits under the lock, reads the user once and writes the three text views. The
 * constructor maps the inflated hierarchy into a 24-slot array, hands each view to the
 * FragmentReadBinding constructor, then calls invalidateAll so a first pass always runs. Every
 * other view is only located here and never written.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;
import com.pelralia.home.bean.UserInfo;

public class FragmentReadBindingImpl extends FragmentReadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 3 are
        // absent because those views are found by their binding tags instead. The highest slot,
        // 23, sets the array size of 24 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivExchange, 4);
        sViewsWithIds.put(R.id.ivMyWorks, 5);
        sViewsWithIds.put(R.id.ivKnowWord, 6);
        sViewsWithIds.put(R.id.ivReadAchieve, 7);
        sViewsWithIds.put(R.id.ivAddTeacher, 8);
        sViewsWithIds.put(R.id.lyProfile, 9);
        sViewsWithIds.put(R.id.ivProfile, 10);
        sViewsWithIds.put(R.id.tvAiEnd, 11);
        sViewsWithIds.put(R.id.ivVip, 12);
        sViewsWithIds.put(R.id.tabGroup, 13);
        sViewsWithIds.put(R.id.viewSwitcher, 14);
        sViewsWithIds.put(R.id.viewRecommend, 15);
        sViewsWithIds.put(R.id.rvRecommendType, 16);
        sViewsWithIds.put(R.id.stateLayoutRecommend, 17);
        sViewsWithIds.put(R.id.recommendRefreshLayout, 18);
        sViewsWithIds.put(R.id.rvRecommend, 19);
        sViewsWithIds.put(R.id.viewLately, 20);
        sViewsWithIds.put(R.id.stateLayoutLately, 21);
        sViewsWithIds.put(R.id.latestRefreshLayout, 22);
        sViewsWithIds.put(R.id.rvLately, 23);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentReadBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The three null slots are the ones the sw600dp variant fills with a Barrier, a Guideline
        // and a LinearLayout, so under this layout those FragmentReadBinding fields stay null. The
        // SmartRefreshHorizontal from slot 22 exists only here, so code using the shared fields
        // must allow for either case. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , null
                , null
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (com.pelralia.home.utils.smartrefresh.SmartRefreshHorizontal) bindings[22]
                , null
                , (android.view.View) bindings[9]
                , (com.pelralia.home.utils.smartrefresh.SmartRefreshHorizontal) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.drake.statelayout.StateLayout) bindings[21]
                , (com.drake.statelayout.StateLayout) bindings[17]
                , (com.pelralia.home.widget.tabs.TabButtonGroup) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ViewSwitcher) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the markers mapBindings used to find the root and the three expression-bound text
        // views, now that the views are held in fields.
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvCourseEnd.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the text views show the user's data, or the null-user
        // defaults, once binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the whole-binding flag. It is tested with the same 0x3 mask as the user
            // bit, so a full invalidation rebinds the three views even if no user was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the user variable is recognised; any other id returns false and changes nothing.
        // The cast throws ClassCastException if the value is not a UserInfo.
        if (BR.user == variableId) {
            setUser((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(UserInfo User) {
        // mUser is written outside the lock, and only the flag update is synchronized.
        // notifyPropertyChanged tells observers of this binding about the change before the rebind
        // is requested.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setUser arriving during the pass sets its
            // bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userAge = 0;
        java.lang.String formatAgeUserAge = null;
        int tvCourseEndAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.pelralia.home.bean.UserInfo user = mUser;
        java.lang.String userNickname = null;
        boolean userHasRestTime = false;

        // With a null user the defaults stay: age 0 is formatted into the age string, the nickname
        // is null, and hasRestTime is false, so tvCourseEnd is GONE.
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


            // Example: with age 7, the format_age resource is filled with 7 as its single
            // argument; the final wording comes from that string resource.
            formatAgeUserAge = tvAge.getResources().getString(R.string.format_age, userAge);
            // read user.hasRestTime ? View.VISIBLE : View.GONE
            tvCourseEndAndroidViewViewVISIBLEAndroidViewViewGONE = ((userHasRestTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both bits lead here, so a full invalidation and a user change write the same three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, formatAgeUserAge);
            this.tvCourseEnd.setVisibility(tvCourseEndAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickname);
        }
    }
}
