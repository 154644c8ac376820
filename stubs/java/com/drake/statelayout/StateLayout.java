/*
 * Stand-in for StateLayout (com.drake.statelayout, not served): a FrameLayout that shows either its
 * content children or one of the empty, loading and error layouts, inflated on first use. Only the
 * members the app calls.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class StateLayout extends FrameLayout {
    private int emptyLayout, loadingLayout;
    /** The state views inflated so far, by layout id. */
    private final SparseArray<View> stateViews = new SparseArray<>();

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyLayout(int layout) {
        emptyLayout = layout;
    }

    public void setLoadingLayout(int layout) {
        loadingLayout = layout;
    }

    public void showContent() {
        show(0, true);
    }

    public void showEmpty() {
        show(emptyLayout, false);
    }

    public void showLoading() {
        show(loadingLayout, false);
    }

    /** The app sets no error layout, so this hides the content and shows nothing. */
    public void showError() {
        show(0, false);
    }

    /** Shows the content, or else the state view of layout (nothing when layout is 0). */
    private void show(int layout, boolean content) {
        View shown = null;
        if (layout != 0) {
            shown = stateViews.get(layout);
            if (shown == null) {
                shown = LayoutInflater.from(getContext()).inflate(layout, this, false);
                stateViews.put(layout, shown);
                addView(shown);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = stateViews.indexOfValue(child) >= 0;
            child.setVisibility(child == shown || (content && !isState) ? VISIBLE : GONE);
        }
    }
}
