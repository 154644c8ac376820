/*
 * Reacts to check-state changes in the label list. The model at the given position takes the new
 * state and refreshes its bindings. Only a label that becomes checked is stored as the fragment's
 * currentLabelName before recommendRefresh runs.
 */
package com.pelralia.home.ui.home.fragment

import com.drake.brv.BindingAdapter
import com.pelralia.home.bean.ArticleLab

private class ReadFragmentLabelCheckListener(
    adapter: BindingAdapter,
    fragment: ReadFragment
) : Function3<Int, Boolean, Boolean, Unit> {

    private val mAdapter = adapter
    private val fragment = fragment

    override fun invoke(
        checkedPosition: Int,
        setChecked: Boolean,
        isChecked: Boolean
    ) {
        val item = mAdapter.getModel<ArticleLab>(checkedPosition)
        item.isChecked = setChecked
        item.notifyChange()
        if (setChecked) {
            fragment.currentLabelName = item.fromLabName
            fragment.recommendRefresh()
        }
    }
}
