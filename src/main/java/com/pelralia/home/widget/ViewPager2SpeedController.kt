/*
 * Scrolls a ViewPager2 to a page over a chosen time by running a LinearSmoothScroller on the
 * pager's inner RecyclerView instead of calling setCurrentItem. smoothScrollTo checks the layout
 * manager, adapter and bounds. It then builds a scroller whose timing methods read durationMs and
 * hands it to the layout manager. nextPage and previousPage only work out the neighbouring index.
 */
package com.pelralia.home.widget

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPager2SpeedController(
    private val viewPager2: ViewPager2
) {
    // 直接获取 RecyclerView
    private val recyclerView: RecyclerView by lazy {
        // A non-safe cast: the first access throws ClassCastException if the first child is not a
        // RecyclerView.
        viewPager2.getChildAt(0) as RecyclerView
    }

    // 动画时长（毫秒）
    var durationMs: Int = 600
        set(value) {
            // Clamped to 150–3000 ms; 100 is stored as 150.
            field = value.coerceIn(150, 3000)
        }

    // Builder 风格配置
    fun setDuration(duration: Int): ViewPager2SpeedController {
        this.durationMs = duration
        return this
    }

    // 平滑滚动到指定页（可指定时长）
    fun smoothScrollTo(targetPage: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = viewPager2.adapter ?: return

        // 边界检查
        if (targetPage !in 0 until adapter.itemCount) return

        // calculateSpeedPerPixel applies while the target is still off screen. At 600 ms and 480
        // dpi it gives 25/480 ≈ 0.052 ms per pixel, i.e. 25 ms per inch, and the value doubles at
        // 1200 ms.
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            // 控制从当前到目标的总滚动时间
            override fun calculateTimeForDeceleration(dx: Int): Int {
                // Used once the target view is laid out: the final move takes durationMs however
                // many pixels dx covers.
                return durationMs
            }

            // 保底计算（DisplayMetrics 单参数版本）
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 按时长相对 600ms 的比例缩放 25 的基准值
                return durationMs / 600f * 25f / displayMetrics.densityDpi
            }
        }.apply {
            targetPosition = targetPage
        }

        layoutManager.startSmoothScroll(smoothScroller)
    }

    // 快捷方法：下一页
    fun nextPage() {
        val adapter = viewPager2.adapter ?: return
        val nextPage = viewPager2.currentItem + 1
        // smoothScrollTo checks bounds again, so this test only avoids a needless call.
        if (nextPage < adapter.itemCount) {
            smoothScrollTo(nextPage)
        }
    }

    // 快捷方法：上一页
    fun previousPage() {
        val previousPage = viewPager2.currentItem - 1
        if (previousPage >= 0) {
            smoothScrollTo(previousPage)
        }
    }
}
