/*
 * Binds the word-recognition screen: a word TextView, a RecyclerView of words and a done button
 * found by id, plus the included common_title_header bound as titlebar. The header is observed as
 * local field 0. This binding forwards invalidation, pending checks, the lifecycle owner and
 * execution to the header, while its own views get no bound values.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;

/** Binding for activity_article_recognize: views by id, the included title header as local field 0, no expressions. */
public class ActivityArticleRecognizeBindingImpl extends ActivityArticleRecognizeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the header at 1, and tvWord, rvWords and btnDone at 2 to 4.
        // The include is declared as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_title_header"}, new int[] {1}, new int[] {R.layout.common_title_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWord, 2);
        sViewsWithIds.put(R.id.rvWords, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityArticleRecognizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityArticleRecognizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in alphabetical order of the ids: btnDone at bindings[4] comes first,
        // titlebar (bindings[1]) follows rvWords, and tvWord comes last. The 1 counts the header
        // as the one observed field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (CommonTitleHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the header as contained routes its rebind requests to this binding, which
        // then runs it in executeBindings.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The full-rebind bit 0x2 replaces any earlier flags, and the header is invalidated at the
        // same time so it also rebinds.
        synchronized (this) { mDirtyFlags = 0x2L; }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Returns true while the header has work, even after this binding's own flags are clear.
        return titlebar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A header change with any field id other than BR._all returns false and schedules
        // nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Comes after the flag reset, so the header's bindings run within the same pass.
        executeBindingsOn(titlebar);
    }
}
