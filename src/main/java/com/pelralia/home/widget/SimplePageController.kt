/*
 * Moves a ViewPager2 one page forward or back, or to a given page, instantly and without
 * animation. It ignores a target equal to the current page or outside 0 until the adapter's item
 * count.
 */
package com.pelralia.home.widget

import androidx.viewpager2.widget.ViewPager2

class SimplePageController(private val viewPager: ViewPager2){

    /**
     * 立即跳转到指定页面（无动画）
     */
    fun scrollToPage(targetPage: Int) {
        if (viewPager.currentItem == targetPage) return

        // 仅在页码有效时跳转
        val itemCount = viewPager.adapter?.itemCount ?: 0
        // With a null adapter the count is 0, so every target is rejected.
        if (targetPage >= 0 && targetPage < itemCount) {
            viewPager.setCurrentItem(targetPage, false)
        }
    }

    /**
     * 跳到下一页
     */
    fun nextPage() {
        val currentItem = viewPager.currentItem
        val totalItems = viewPager.adapter?.itemCount ?: 0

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
