/*
 * Slides ViewPager2 pages as a timed, button-driven animation. The pager itself does not scroll: a
 * ValueAnimator moves the outgoing and incoming pages by translationX. smoothScrollToPage checks
 * bounds and starts performButtonAnimation. On each frame its update listener stores the progress,
 * swaps the current item without scrolling once past halfway, and calls forceRefresh so
 * transformPage places every page again. isButtonAnimating, animationDirection, animationProgress
 * and hasSwitched are shared between the animator callbacks and transformPage, and
 * finishButtonAnimation clears them on end or cancel.
 */
package com.pelralia.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class SlidePageTransformer(private val viewPager: ViewPager2) : ViewPager2.PageTransformer {

    /**
     * The setter clamps to 200–2000 ms, so 100 is stored as 200 and 5000 as 2000; the 800
     * initializer writes the field directly.
     */
    var animationDuration = 800L
        set(value) {
            field = value.coerceIn(200L, 2000L)
        }

    /**
     * When false, smoothScrollToPage hands the move to the pager's own smooth scroll, and
     * transformPage only takes its reset branch.
     */
    var enableCustomSpeed = true

    private var currentAnimator: ValueAnimator? = null
    private var animationProgress = 0f         // 0.0 - 1.0
    /**
     * True from performButtonAnimation until finishButtonAnimation or stopAnimation; it gates both
     * transformPage and new scroll requests.
     */
    private var isButtonAnimating = false
    private var animationDirection = 0          // -1: 向左, 1: 向右, 0: 无动画
    private var hasSwitched = false             // the pager already shows the target page

    /**
     * Outside a button animation every page is set back to identity, so offsets from a finished
     * animation do not stay on recycled pages.
     */
    override fun transformPage(page: View, position: Float) {
        if (enableCustomSpeed && isButtonAnimating) {
            applyButtonSlideAnimation(page, position)
        } else {
            // 重置所有变换
            page.alpha = 1f
            page.translationX = 0f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.rotation = 0f
        }
    }

    /**
     * Positions are whole numbers here because the pager only moves through setCurrentItem(...,
     * false), which is why the exact comparisons below match. Example: width 1080, direction 1,
     * progress 0.25 puts the current page at -270 and the target at 810; at progress 1 they reach
     * -1080 and 0.
     */
    private fun applyButtonSlideAnimation(page: View, pagePosition: Float) {
        val width = page.width.toFloat()
        // After the switch the target sits at 0 and the page left behind one step back, so each
        // is placed as before the switch and keeps its slide.
        val position = if (hasSwitched) pagePosition + animationDirection else pagePosition

        when {
            // 当前页左侧 - 隐藏
            position < -1f -> {
                page.alpha = 0f
                page.translationX = -width
            }

            // 当前页
            position == 0f -> {
                page.alpha = 1f
                // 根据动画进度移动当前页
                val offset = if (animationDirection > 0) {
                    -animationProgress * width  // 向左滑出
                } else {
                    animationProgress * width   // 向右滑出
                }
                page.translationX = offset
            }

            // 目标页（左侧或右侧）
            position == -1f || position == 1f -> {
                page.alpha = 1f
                // 根据动画进度移动目标页
                val offset = if (animationDirection > 0) {
                    width * (1f - animationProgress)  // 从右侧滑入
                } else {
                    -width * (1f - animationProgress) // 从左侧滑入
                }
                page.translationX = offset
            }

            // 其他页 - 隐藏
            else -> {
                page.alpha = 0f
                // Pages more than one step to the right, or at any position not matched above, are
                // parked a full width off to their side.
                page.translationX = if (position > 0) width else -width
            }
        }

        Log.d("SlideAnimation", "position=$position, direction=$animationDirection, progress=$animationProgress, translationX=${page.translationX}")
    }

    /**
     * 平滑滚动到指定页面（类似按钮效果）
     */
    fun smoothScrollToPage(targetPage: Int) {
        // A request made while animating is dropped, not queued.
        if (isButtonAnimating) {
            Log.d("SlideAnimation", "Animation already running, ignoring")
            return
        }

        val currentPage = viewPager.currentItem
        if (currentPage == targetPage) return

        // With no adapter the count is 0, so every target is rejected.
        val totalPages = viewPager.adapter?.itemCount ?: 0
        if (targetPage < 0 || targetPage >= totalPages) return

        Log.d("SlideAnimation", "Starting animation: $currentPage -> $targetPage")

        if (enableCustomSpeed) {
            performButtonAnimation(currentPage, targetPage)
        } else {
            viewPager.setCurrentItem(targetPage, true)
        }
    }

    private fun performButtonAnimation(currentPage: Int, targetPage: Int) {
        isButtonAnimating = true
        // 1 when moving to a higher index, -1 for a lower one; transformPage uses the sign to
        // choose slide directions.
        animationDirection = if (targetPage > currentPage) 1 else -1
        animationProgress = 0f
        hasSwitched = false

        currentAnimator?.cancel()

        Log.d("SlideAnimation", "performButtonAnimation: $currentPage -> $targetPage, direction=$animationDirection")

        currentAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            // With factor 1 the progress follows 1-(1-t)^2, so the 0.5 switch point is reached at
            // about 29% of the time, roughly 234 ms of the default 800.
            interpolator = DecelerateInterpolator(1.0f)

            // The currentItem check makes the halfway switch happen only once. From then on,
            // hasSwitched tells transformPage to shift positions back by the direction.
            addUpdateListener { animator ->
                animationProgress = animator.animatedValue as Float

                // 动画进度超过50%时切换页面
                if (animationProgress >= 0.5f && viewPager.currentItem == currentPage) {
                    Log.d("SlideAnimation", "Switching to target page: $targetPage")
                    hasSwitched = true
                    // Jumps without smooth scroll, so the pager adds no motion of its own on top
                    // of the translations.
                    viewPager.setCurrentItem(targetPage, false)
                }

                // 强制刷新
                forceRefresh()
            }

            // End and cancel share one cleanup, so the pager finishes on targetPage even when
            // cancelled before the halfway switch.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishButtonAnimation(targetPage)
                }

                override fun onAnimationCancel(animation: Animator) {
                    finishButtonAnimation(targetPage)
                }
            })

            start()
        }
    }

    private fun finishButtonAnimation(targetPage: Int) {
        Log.d("SlideAnimation", "Animation finished, target=$targetPage")
        // State is cleared before the final setCurrentItem and refresh, so transformPage takes its
        // reset branch and the pages return to zero offset.
        isButtonAnimating = false
        animationProgress = 0f
        animationDirection = 0
        currentAnimator = null

        // 确保切换到目标页
        viewPager.setCurrentItem(targetPage, false)
        forceRefresh()
    }

    private fun forceRefresh() {
        // Runs transformPage again on the attached pages, so each frame's progress is applied.
        viewPager.requestTransform()
        // ViewPager2 holds its pages in an inner RecyclerView as its first child; the safe cast
        // skips the per-child invalidation if that child is something else.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.let {
            for (i in 0 until it.childCount) {
                it.getChildAt(i)?.invalidate()
            }
        }
        viewPager.invalidate()
    }

    /**
     * cancel() fires onAnimationCancel, which runs finishButtonAnimation and jumps to the target;
     * the resets here also apply when no animator exists.
     */
    fun stopAnimation() {
        currentAnimator?.cancel()
        isButtonAnimating = false
        animationProgress = 0f
        animationDirection = 0
    }

    fun nextPage() {
        val current = viewPager.currentItem
        val total = viewPager.adapter?.itemCount ?: 0
        // With no adapter, total - 1 is -1, so nothing happens.
        if (current < total - 1) {
            smoothScrollToPage(current + 1)
        }
    }

    fun previousPage() {
        val current = viewPager.currentItem
        if (current > 0) {
            smoothScrollToPage(current - 1)
        }
    }
}
