/*
 * Acts as a ViewPager2 transformer that leaves pages untouched, and steps the same pager with
 * animation, only to pages inside the adapter's item range.
 */
package com.pelralia.home.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DefaultPageTransformer(private val viewPager: ViewPager2) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // 默认不做任何转换
    }

    /**
     * 平滑跳转到指定页面（带动画）
     */
    fun scrollToPage(targetPage: Int) {
        if (viewPager.currentItem == targetPage) return

        // 仅在页码有效时跳转
        val itemCount = viewPager.adapter?.itemCount ?: 0
        // A null adapter counts as zero items, so no jump happens.
        if (targetPage >= 0 && targetPage < itemCount) {
            viewPager.setCurrentItem(targetPage, true)
        }
    }

    /**
     * 跳到下一页
     */
    fun nextPage() {
        val currentItem = viewPager.currentItem
        val totalItems = viewPager.adapter?.itemCount ?: 0

        // Example: with 5 items, page 4 stays put, since 4 < 4 is false.
        if (currentItem < totalItems - 1) {
            scrollToPage(currentItem + 1)
        }
    }

    /**
     * 跳到上一页
     */
    fun previousPage() {
        val currentItem = viewPager.currentItem
        if (currentItem > 0) {
            scrollToPage(currentItem - 1)
        }
    }
}
