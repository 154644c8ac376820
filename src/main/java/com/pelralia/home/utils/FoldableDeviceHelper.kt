/*
 * Sorts the current screen into one of three size tiers by its width and height in dp: tablet,
 * unfolded foldable, or ordinary phone. Each tier maps to a description, a content margin in
 * pixels and a text scale. Every size check reads the context's display metrics afresh, so results
 * follow the current configuration and orientation. The tablet and foldable tiers cannot overlap,
 * since the foldable test needs a width of at most 900 dp. Apart from sizing, hinge state from
 * Jetpack WindowManager is streamed, each layout emission reduced to a FoldableInfo and passed to
 * a caller's callback.
 */
package com.pelralia.home.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlin.collections.firstOrNull

/**
 * 折叠屏设备工具类
 * 
 * 提供折叠屏检测和状态管理功能
 */
object FoldableDeviceHelper {

    /**
     * Tag shared by every log call in the object.
     */
    private const val TAG = "FoldableDeviceHelper"

    /**
     * 屏幕状态
     */
    enum class FoldableState {
        FOLDED,      // 折叠状态
        HALF_OPENED, // 半开状态（花瓣状）
        FLAT,        // 完全展开（平铺）
        UNKNOWN      // 未知状态
    }

    /**
     * 折叠屏信息
     */
    data class FoldableInfo(
        val state: FoldableState,
        val foldBounds: android.graphics.Rect? = null,
        val isSeparating: Boolean = false,
        val orientation: FoldingFeature.Orientation? = null
    )

    /**
     * 检查是否为折叠屏设备
     */
    fun isFoldableDevice(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        /**
         * Pixels divided by density give dp, e.g. 1768 px at density 2.0 is 884 dp.
         */
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        val heightDp = displayMetrics.heightPixels / displayMetrics.density
        
        // 折叠屏展开后的尺寸通常在 700dp - 900dp 之间
        // Both sides are tested, so a phone turned to landscape or a tablet in portrait, with only
        // one side in that range, is not taken for an unfolded foldable.
        val isFoldable = widthDp in 700f..900f && heightDp in 700f..900f
        
        /**
         * Logs on every call, including the indirect calls made by the tier functions below.
         */
        Log.d(TAG, "Screen size: ${widthDp}dp x ${heightDp}dp, isFoldable: $isFoldable")
        
        return isFoldable
    }

    /**
     * 检查是否为平板设备
     */
    fun isTabletDevice(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        
        // Only width is tested, so the result turns with orientation: a 1000 x 800 dp screen is a
        // tablet in landscape, but at 800 x 1000 dp in portrait it fails both tests and falls to
        // the ordinary phone tier.
        return widthDp > 900f
    }

    /**
     * 监听折叠屏状态变化
     */
    fun observeFoldableState(
        activity: Activity,
        onStateChanged: (FoldableInfo) -> Unit
    ) {
        // The smart cast from this check is what lets lifecycleScope be reached; an activity that
        // is not a LifecycleOwner only logs a warning and never gets a callback.
        if (activity !is androidx.lifecycle.LifecycleOwner) {
            Log.w(TAG, "Activity must implement LifecycleOwner")
            return
        }

        val windowInfoTracker = WindowInfoTracker.getOrCreate(activity)
        
        // The block runs only while the lifecycle is at least STARTED, pauses below it, and is
        // cancelled when the lifecycle is destroyed.
        activity.lifecycleScope.launchWhenStarted {
            // Every emission, the first included, is parsed and handed on, so the callback runs on
            // the main thread and may see repeated states.
            windowInfoTracker.windowLayoutInfo(activity).collect { layoutInfo ->
                val foldableInfo = parseFoldableInfo(layoutInfo)
                Log.d(TAG, "Foldable state changed: $foldableInfo")
                onStateChanged(foldableInfo)
            }
        }
    }

    /**
     * 解析折叠屏信息
     */
    private fun parseFoldableInfo(layoutInfo: WindowLayoutInfo): FoldableInfo {
        // Only the first folding feature is used; any other display features are ignored.
        val foldingFeature = layoutInfo.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull()

        return if (foldingFeature != null) {
            // No branch yields FOLDED; any state other than the two mapped becomes UNKNOWN.
            val state = when (foldingFeature.state) {
                FoldingFeature.State.HALF_OPENED -> FoldableState.HALF_OPENED
                FoldingFeature.State.FLAT -> FoldableState.FLAT
                else -> FoldableState.UNKNOWN
            }
            
            // Bounds, separation and orientation are copied straight from the feature.
            FoldableInfo(
                state = state,
                foldBounds = foldingFeature.bounds,
                isSeparating = foldingFeature.isSeparating,
                orientation = foldingFeature.orientation
            )
        } else {
            // 没有折叠特性，说明是普通设备
            FoldableInfo(state = FoldableState.UNKNOWN)
        }
    }

    /**
     * 获取设备屏幕类型描述
     */
    fun getScreenType(context: Context): String {
        // Tablet is tested first, and a screen matching neither test is described as an ordinary
        // phone.
        return when {
            isTabletDevice(context) -> "平板"
            isFoldableDevice(context) -> "折叠屏展开"
            else -> "普通手机"
        }
    }

    /**
     * 获取推荐的内容边距
     */
    fun getRecommendedContentMargin(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return when {
            // Dp are scaled by density and truncated, e.g. at density 2.625 the tiers give 262
            // (from 262.5), 210 and 42 px.
            isTabletDevice(context) -> (100 * displayMetrics.density).toInt()
            isFoldableDevice(context) -> (80 * displayMetrics.density).toInt()
            else -> (16 * displayMetrics.density).toInt()
        }
    }

    /**
     * 获取推荐的字体缩放比例
     */
    fun getRecommendedTextScale(context: Context): Float {
        // Uses the same tiers as the margin: above 900 dp wide, then both sides 700 to 900 dp,
        // then everything else.
        return when {
            isTabletDevice(context) -> 1.2f
            isFoldableDevice(context) -> 1.15f
            else -> 1.0f
        }
    }

    /**
     * 检查当前是否为横屏
     */
    fun isLandscape(context: Context): Boolean {
        // Square or undefined orientation gives false.
        return context.resources.configuration.orientation == 
            android.content.res.Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 获取设备信息日志
     */
    fun logDeviceInfo(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        val heightDp = displayMetrics.heightPixels / displayMetrics.density
        
        // trimIndent strips the shared leading spaces, so each log line starts flush.
        val info = """
            ========== 设备信息 ==========
            屏幕类型: ${getScreenType(context)}
            屏幕方向: ${if (isLandscape(context)) "横屏" else "竖屏"}
            物理尺寸: ${displayMetrics.widthPixels}px x ${displayMetrics.heightPixels}px
            DP 尺寸: ${widthDp}dp x ${heightDp}dp
            密度: ${displayMetrics.density}
            推荐边距: ${getRecommendedContentMargin(context)}px
            推荐字体缩放: ${getRecommendedTextScale(context)}
            ==============================
        """.trimIndent()
        
        Log.d(TAG, info)
    }
}

/**
 * 折叠屏扩展函数
 */

/**
 * 为 Activity 设置折叠屏监听器
 */
fun Activity.setupFoldableObserver(onStateChanged: (FoldableDeviceHelper.FoldableInfo) -> Unit) {
    // Same LifecycleOwner requirement as observeFoldableState.
    FoldableDeviceHelper.observeFoldableState(this, onStateChanged)
}

/**
 * 检查是否为折叠屏设备
 */
fun Context.isFoldable(): Boolean = FoldableDeviceHelper.isFoldableDevice(this)

/**
 * 检查是否为平板设备
 */
fun Context.isTablet(): Boolean = FoldableDeviceHelper.isTabletDevice(this)

/**
 * 获取设备类型描述
 */
fun Context.getScreenType(): String = FoldableDeviceHelper.getScreenType(this)
