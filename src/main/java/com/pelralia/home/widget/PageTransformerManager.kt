/*
 * Keeps a SlidePageTransformer and a DefaultPageTransformer for one ViewPager2, and installs
 * whichever one the current mode selects. Page stepping goes to the transformer of the current
 * mode. Duration, speed and stop calls go only to the slide transformer, whatever the mode.
 */
package com.pelralia.home.widget

import androidx.viewpager2.widget.ViewPager2

class PageTransformerManager(private val viewPager: ViewPager2) {

    enum class TransformerMode {
        SLIDE, DEFAULT
    }

    private val slideTransformer = SlidePageTransformer(viewPager)
    private val defaultTransformer = DefaultPageTransformer(viewPager)

    private var currentMode = TransformerMode.DEFAULT

    /**
     * This must stay below the property declarations, because Kotlin runs initializers in order
     * and setMode needs both transformers already built. Constructing the manager replaces any
     * transformer already set on the pager.
     */
    init {
        // 默认使用默认转换器
        setMode(TransformerMode.DEFAULT)
    }

    /**
     * 设置转换模式
     */
    fun setMode(mode: TransformerMode) {
        currentMode = mode
        when (mode) {
            TransformerMode.SLIDE -> viewPager.setPageTransformer(slideTransformer)
            TransformerMode.DEFAULT -> viewPager.setPageTransformer(defaultTransformer)
        }
    }

    /**
     * 设置滑动动画时长
     */
    fun setAnimationDuration(durationMillis: Long) {
        // Only the slide transformer receives this, even while DEFAULT mode is active.
        slideTransformer.animationDuration = durationMillis
    }

    /**
     * 启用或禁用自定义滑动速度
     */
    fun setCustomSpeedEnabled(enabled: Boolean) {
        slideTransformer.enableCustomSpeed = enabled
    }

    /**
     * 跳转到下一页
     */
    fun nextPage() {
        when (currentMode) {
            TransformerMode.SLIDE -> slideTransformer.nextPage()
            TransformerMode.DEFAULT -> defaultTransformer.nextPage()
        }
    }

    /**
     * 跳转到上一页
     */
    fun previousPage() {
        when (currentMode) {
            TransformerMode.SLIDE -> slideTransformer.previousPage()
            TransformerMode.DEFAULT -> defaultTransformer.previousPage()
        }
    }

    /**
     * 停止所有动画
     */
    fun stopAllAnimations() {
        slideTransformer.stopAnimation()
    }

    /**
     * 启用滑动模式，使用默认的动画参数
     */
    fun enableSlideMode(animationDuration: Long = 800) {
        // The settings are applied before setMode installs the slide transformer on the pager.
        setAnimationDuration(animationDuration)
        setCustomSpeedEnabled(true)
        setMode(TransformerMode.SLIDE)
    }

    /**
     * 启用默认模式
     */
    fun enableDefaultMode() {
        setMode(TransformerMode.DEFAULT)
    }

    /**
     * 设置滑动速度
     */
    fun setSlideSpeed(speedLevel: Int) {
        // Any level outside 1 to 3, such as 0 or 5, falls back to 800 ms, and the mode is not
        // changed.
        val duration = when (speedLevel) {
            1 -> 1200L // 慢速
            2 -> 800L // 中速
            3 -> 400L // 快速
            else -> 800L // 默认值
        }
        setAnimationDuration(duration)
    }

    /**
     * 获取当前模式
     */
    fun getCurrentMode(): TransformerMode {
        return currentMode
    }
}
