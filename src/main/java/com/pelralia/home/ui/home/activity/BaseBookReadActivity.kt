/*
 * Abstract base for book-reading screens. It holds the loaded article detail, the current content
 * and page, and timing for reading reports. handleFirstPageInit needs articleReadBean set first;
 * it picks the first content and starts the clock. readReport skips pages already reported,
 * measures time from startTime without resetting it, and passes the rest to the subclass's
 * doReadReport. It also detects foldable devices, keeps 32dp side strips free of system back
 * gestures, collects unknown words and stops sound on pause.
 */
package com.pelralia.home.ui.home.activity

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.WordSentence
import com.pelralia.home.utils.FoldableDeviceHelper
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.isSqStrategy
import com.pelralia.home.utils.toEndTime

/**
 * 图书阅读页面基类
 */
abstract class BaseBookReadActivity<VB : ViewDataBinding, VM : ZKBaseViewModel<ZKBaseModel>> :
    SqBaseActivity<VB, VM>() {

    // 折叠屏相关
    protected var isFoldableDevice = false

    // 阅读数据
    protected var articleReadBean: ArticleReadDetailModel? = null

    // 阅读时间统计
    protected var totalReadTime = 0L
    /**
     * Holds wall-clock milliseconds. handleFirstPageInit sets it and readReport reads it through
     * toEndTime but never updates it.
     */
    protected var startTime: Long = 0L

    // 当前页面记录
    protected var currentContent: ArticleContent? = null
    /**
     * The currentContent and currentPage parameters of readReport shadow these fields, so
     * readReport never reads or writes them.
     */
    protected var currentPage: Int = 1

    /**
     * Nothing in this class removes entries, so each page number is reported once per activity
     * instance unless forceReport is used.
     */
    private val reportedPages = mutableSetOf<Int>()

    /**
     * # 初始化折叠屏支持
     */
    protected fun initFoldableSupport() {
        isFoldableDevice = FoldableDeviceHelper.isFoldableDevice(this)

        if (isFoldableDevice) {
            Log.d(this::class.java.simpleName, "检测到折叠屏设备,已启用折叠屏优化布局")
        }
    }

    /**
     * # 设置系统手势排除区域
     * Android 10+ 支持系统手势排除
     */
    protected fun setupSystemGestureExclusion(targetView: View) {
        // systemGestureExclusionRects exists only from API 29.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return

        // 在布局完成后设置排除区域
        targetView.post {
            updateGestureExclusionRects(targetView)
        }

        // 监听布局变化
        targetView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            updateGestureExclusionRects(view)
        }
    }

    /**
     * # 更新手势排除区域
     * 排除屏幕左右两侧32dp区域
     */
    protected fun updateGestureExclusionRects(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return

        val width = view.width
        val height = view.height
        // Before layout the size is zero, and the rects would be meaningless.
        if (width <= 0 || height <= 0) return

        // 32dp转换为像素
        val exclusionWidth = dpToPx(32f)

        // 创建排除区域(左右两侧)
        val exclusionRects = listOf(
            // 左侧排除区域
            Rect(0, 0, exclusionWidth, height),
            // 右侧排除区域
            Rect(width - exclusionWidth, 0, width, height)
        )

        // 设置手势排除区域
        view.systemGestureExclusionRects = exclusionRects
    }

    /**
     * # dp转px
     */
    protected fun dpToPx(dp: Float): Int {
        // toInt truncates: at density 2.625, 32dp gives 84.0 and then 84px, so a 1080px view
        // excludes 0..84 and 996..1080.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * # 获取生词列表
     */
    protected fun getUnknownWordList(): List<WordSentence> {
        // Sentences from all contents are flattened. Under isSqStrategy, clicked sentences count
        // as unknown too. distinctBy keeps the first sentence for each word, and a null
        // articleReadBean yields an empty list.
        return articleReadBean?.let { readContent ->
            val useCognitionStrategy = readContent.useCognitionStrategy
            readContent.content
                .flatMap { content -> content.sentence }
                .filter { sentence ->
                    if (isSqStrategy(useCognitionStrategy)) {
                        sentence.isClicked || sentence.isUnKnowWord()
                    } else {
                        sentence.isUnKnowWord()
                    }
                }
                .distinctBy { it.word }
        } ?: emptyList()
    }

    /**
     * # 上传阅读记录
     * @param currentContent 阅读内容
     * @param currentPage 当前页码
     * @param forceReport 是否强制上报
     */
    protected fun readReport(
        currentContent: ArticleContent?,
        currentPage: Int,
        forceReport: Boolean = false
    ): Boolean {
        // A null content returns false without marking the page as reported.
        if (currentContent == null) return false

        Log.d("上报", "currentPage: $currentPage, forceReport: $forceReport")

        // forceReport skips only this check. The page is still added and its time is added to
        // totalReadTime again.
        if (!forceReport && reportedPages.contains(currentPage)) return false

        Log.d("上报", "currentPage: $currentPage")

        val readTime = toEndTime(startTime)

        // The page is marked before doReadReport, so if that call throws, the page stays reported
        // and totalReadTime is not increased.
        reportedPages.add(currentPage)
        doReadReport(currentContent, currentPage, readTime)
        totalReadTime += readTime

        return true
    }

    /**
     * # 子类实现具体的上报逻辑
     */
    protected abstract fun doReadReport(currentContent: ArticleContent, currentPage: Int, readTime: Long)

    protected fun handleFirstPageInit() {
        // This runs only while no content is chosen. An empty content list leaves currentContent
        // null and startTime untouched.
        if (currentContent == null) {
            articleReadBean?.let { detail ->
                if (detail.content.isNotEmpty()) {
                    currentContent = detail.content[0]
                    startTime = System.currentTimeMillis()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Playback stops whenever the screen leaves the foreground, not only when it closes.
        SoundUtils.getInstance().stop()
    }

}
