/*
 * Passes a label list to ReadFragment.updateLab from a coroutine. A null list is skipped, but an
 * empty list is still passed on.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleLab

private class ReadFragmentLabelHandler(private val readFragment: ReadFragment) {

    suspend operator fun invoke(articleLabelModel: List<ArticleLab>?) {
        articleLabelModel?.let {
            readFragment.updateLab(articleLabelModel)
        }
    }
}
