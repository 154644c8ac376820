/*
 * Shows an article as a page-flipping book, sends debounced read reports as pages change, and
 * plays per-page lead-reading audio with word-by-word highlighting. getArticleDetailById feeds the
 * articleDetailWrapper observer, which fills ContentAdapter and sets up the first page. Each flip
 * goes through handlePageChange, which reports the page being left before switching currentContent
 * and currentPage. Once lead audio starts, a 50 ms main-thread loop turns elapsed time into
 * per-word progress and pushes payload updates to the adapter. stopLeadReading resets all
 * lead-reading state and is called on flips, word clicks, back, audio completion and destroy.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import coil.Coil
import coil.request.ImageRequest
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.common.utils.visible
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.adapter.ContentAdapter
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.WordSentence
import com.pelralia.home.databinding.ActivityArticleReadBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.ArticleReadViewModel
import com.pelralia.home.ui.viewmodel.ReadTypeConstants
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.loadWebPImageAnimation
import com.pelralia.home.utils.toastError
import com.pelralia.home.utils.bookpage.view.BookView
import kotlin.math.abs

class ArticleReadActivity : BaseBookReadActivity<ActivityArticleReadBinding, ArticleReadViewModel>() {
    /**
     * Used as the id for the detail request, the read flag and every read report.
     */
    var articleId = -1

    lateinit var contentAdapter: ContentAdapter

    /**
     * Forwarded unchanged to read reports and to the finish page.
     */
    var fromLabName = ""

    /**
     * Gates the highlight loop; each scheduled tick checks it again, so clearing it ends the loop.
     */
    private var isLeadReading = false
    /**
     * Set when playback actually starts, not when the button is pressed, so word start and end
     * times are measured from real audio start.
     */
    private var leadReadStartTime = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps the last posted tick so stopLeadReading can remove it from the handler.
     */
    private var progressRunnable: Runnable? = null

    // 字级别高亮相关变量
    private var currentWordList: List<WordSentence> = emptyList()
    /**
     * Keys are indexes into currentWordList; the adapter reads this through getWordProgress, and a
     * missing key means 0.
     */
    private val wordProgressMap = mutableMapOf<Int, Float>() // key: 单词索引, value: 高亮进度(0.0-1.0)
    /**
     * -1 means no word has started yet.
     */
    private var currentHighlightWordIndex = -1 // 当前高亮的单词索引
    private var lastHighlightWordIndex = -1 // 上一个高亮的单词索引

    // 阅读上报防抖
    private var lastReportTime = 0L
    /**
     * Together with lastReportTime, skips a repeat report for the same page within 100 ms.
     */
    private var lastReportedPosition = -1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_read
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.ivBack.singleClick {
            stopLeadReading() // 停止领读
            onBackPressed()
        }
        // The view model's adapter must be a ContentAdapter, or this cast throws.
        contentAdapter = viewModel.getContentAdapter() as ContentAdapter
        // Clicking a word while lead audio plays stops it, so the two sounds don't overlap.
        contentAdapter.onSingleWordClick = { sentence, readRate ->
            if (isLeadReading) {
                stopLeadReading()
            }
        }

        // 设置获取单词高亮进度的回调
        contentAdapter.getWordProgress = { wordIndex ->
            wordProgressMap[wordIndex] ?: 0.0f
        }

        binding.contentViewPager.setAdapter(contentAdapter)
        binding.contentViewPager.setFlipMode(3)
        // 设置系统手势排除区域
        setupSystemGestureExclusion(binding.contentViewPager)
        binding.contentViewPager.setOnPositionChangedListener(object : BookView.OnPositionChangedListener {
            override fun onChanged(arriveNext: Boolean, curPosition: Int) {
                // 翻页时停止领读并重置状态
                if (isLeadReading) {
                    stopLeadReading()
                }
                handlePageChange(curPosition)
            }
        })
        binding.ivFindWord.singleClick {
            gotoFindWord()
        }
        binding.ivNext.singleClick {
            binding.contentViewPager.onClickNextArea()
        }
        binding.ivPrevious.singleClick {
            binding.contentViewPager.onClickPreviousArea()
        }
        // Stopping first cancels any running audio and tick loop, so pressing again restarts from
        // the first word instead of running two loops.
        binding.btnLead.singleClick {
            val bean = articleReadBean
            if (bean?.enableLeadRead == true) {
                stopLeadReading() // 先停止当前播放
                startLeadReading()
            }
        }

        // 校正：初始领读状态
        binding.btnLead.setVisible(false)

        // The result arrives in the articleDetailWrapper observer in initViewObservable.
        viewModel.getArticleDetailById(articleId)

        // 播放指引音效-2
        SoundUtils.getInstance().playMp3(R.raw.guide2);
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 数据观察
        observeState(viewModel.articleDetailWrapper) {
            onSuccess {
                articleReadBean = it
                // The page count label and Next button are set for page 1 before
                // handleFirstPageInit runs.
                contentAdapter.setNewInstance(it.content.toMutableList())
                contentAdapter.useCognitionStrategy = it.useCognitionStrategy
                binding.tvPage.text = "第1/${it.content.size}页"
                binding.ivNext.visible()
                handleFirstPageInit()
                // 校正：数据加载后根据enableLeadRead显示领读按钮
                binding.btnLead.setVisible(it.enableLeadRead)
            }
            onFailed {
                it.toastError()
            }
        }
    }

    private fun handlePageChange(position: Int) {
        articleReadBean?.let { bean ->
            val content = bean.content
            // With 5 pages, position 4 shows "第5/5页", hides Next and shows the find-word button
            // instead.
            val isTarget = position == content.size - 1
            binding.tvPage.text = "第${position + 1}/${content.size}页"
            binding.ivPrevious.setVisible(position != 0)
            binding.ivFindWord.setVisible(isTarget)
            binding.ivNext.setVisible(!isTarget)

            // 阅读上报防抖机制
            val currentTime = System.currentTimeMillis()
            // currentContent and currentPage still hold the page being left, because they are
            // reassigned only below, so the report covers that page.
            if (lastReportedPosition != position || (currentTime - lastReportTime) > 100) {
                readReport(currentContent, currentPage)
                lastReportedPosition = position
                lastReportTime = currentTime
            }

            // Resetting startTime starts timing for the newly shown page.
            currentContent = content[position]
            currentPage = position + 1
            startTime = System.currentTimeMillis()
        }
    }

    private fun gotoFindWord() {
        articleReadBean?.let { bean ->
            readReport(currentContent, currentPage, false)
            viewModel.setArticleReadFlag(articleId, ReadTypeConstants.ARTICLE_READ)
            val unknownWordList = getUnknownWordList()
            Routers.gotoArticleReadFinishPage(bean, fromLabName, unknownWordList.size, totalReadTime)
            finish()
        }
    }

    override fun doReadReport(currentContent: ArticleContent, currentPage: Int, readTime: Long) {
        articleReadBean?.let {
            // currentPage is 1-based: with 5 pages, page 5 gives -1 and also posts read-finish,
            // while page 3 is sent as 3.
            val position = if (currentPage >= it.content.size) -1 else currentPage
            if (position == -1) {
                viewModel.postReadFinish(it)
            }
            viewModel.postReadReport(
                articleId, fromLabName, position, currentContent, readTime
            )
        }
    }

    override fun onBackPressed() {
        stopLeadReading() // 退出时停止领读并重置状态
        // Read-finish is posted after leaving whenever article data has loaded.
        super.onBackPressed()
        // 上报阅读完成
        articleReadBean?.let { viewModel.postReadFinish(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopLeadReading()
    }

    /**
     * 开始领读
     */
    private fun startLeadReading() {
        // Nothing happens until a page has been shown.
        val currentContent = this.currentContent ?: return

        val audioUrl = currentContent.audio
        if (audioUrl.isNullOrEmpty()) {
            toast("当前页面没有领读音频")
            return
        }

        // 播放动画
        binding.btnLead.loadWebPImageAnimation(R.drawable.ic_voice_play_webp)

        // 设置领读状态
        isLeadReading = true

        // 初始化单词列表
        currentWordList = currentContent.sentence
        wordProgressMap.clear()

        // 播放音频
        SoundUtils.getInstance().playOnline(audioUrl, {
            // 播放完成，停止领读并重置状态
            stopLeadReading()

        }, {
            // 播放开始，启动字级别高亮
            if (isLeadReading) {
                leadReadStartTime = System.currentTimeMillis()
                scheduleWordProgress()
            }
        }, true)
    }

    /**
     * 停止领读
     */
    private fun stopLeadReading() {
        // Cleared first so a tick already in flight exits instead of rescheduling.
        isLeadReading = false

        // 重置领读按钮图片
        val request = ImageRequest.Builder(binding.btnLead.context)
            .data(R.drawable.ic_voice_play_webp)
            .target(binding.btnLead)
            .build()
        // Reloading the drawable replaces the running play animation on the button.
        Coil.imageLoader(binding.btnLead.context).enqueue(request)

        // 停止音频播放
        SoundUtils.getInstance().stop()

        // 停止进度回调
        progressRunnable?.let { handler.removeCallbacks(it) }
        progressRunnable = null

        // 清理单词高亮状态
        wordProgressMap.clear()
        currentWordList = emptyList()
        currentHighlightWordIndex = -1
        lastHighlightWordIndex = -1

        // 刷新页面
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * 调度单词级别的高亮进度更新
     */
    private fun scheduleWordProgress() {
        if (!isLeadReading) return

        // Milliseconds since the audio started, compared directly with each word's start and end
        // times.
        val currentTime = System.currentTimeMillis() - leadReadStartTime
        var newHighlightIndex = -1
        var hasProgressChange = false

        // 遍历所有单词，更新进度并找出当前应该高亮的单词
        currentWordList.forEachIndexed { index, wordSentence ->
            if (wordSentence.status == -1) return@forEachIndexed

            val currentProgress = wordProgressMap[index] ?: 0f
            val newProgress = calculateWordProgress(currentTime, wordSentence.wordStartTime, wordSentence.wordEndTime)

            // Progress is written only after it moves more than 0.1 from the stored value. A 1000
            // ms word gains 0.05 per tick, so it is stored at about 0.15, 0.3, 0.45 and so on.
            if (abs(newProgress - currentProgress) > 0.1f) {
                wordProgressMap[index] = newProgress
                hasProgressChange = true
            }

            // 找出当前应该高亮的单词索引（有任何进度的单词）
            if (newProgress > 0f) {
                // The last word in list order that has started wins, so finished words at 1.0 are
                // passed over for the newest one.
                newHighlightIndex = index
            }
        }

        // 如果当前高亮单词发生变化，将之前的单词进度设为1.0
        var needCompleteLastWord = false
        // When the highlight moves on, the previous word is forced to 1.0, since the threshold may
        // have held back its final steps.
        if (newHighlightIndex != currentHighlightWordIndex && currentHighlightWordIndex >= 0) {
            wordProgressMap[currentHighlightWordIndex] = 1.0f
            needCompleteLastWord = true
            hasProgressChange = true
        }

        // 如果当前高亮单词发生变化或有进度变化，才更新
        if (newHighlightIndex != currentHighlightWordIndex || hasProgressChange) {
            val lastHighlightIndex = currentHighlightWordIndex
            currentHighlightWordIndex = newHighlightIndex

            // 使用payload进行局部更新
            updateWordProgress(newHighlightIndex, if (needCompleteLastWord) lastHighlightIndex else -1)
        }

        // 继续调度下次更新
        if (isLeadReading) {
            progressRunnable = Runnable {
                if (isLeadReading) {
                    scheduleWordProgress()
                }
            }
            // Ticks run every 50 ms on the main looper while lead reading lasts.
            val delay = 50L
            handler.postDelayed(progressRunnable!!, delay)
        }
    }
    
    /**
       * 计算单词的高亮进度
       */
    private fun calculateWordProgress(currentTime: Long, startTime: Long, endTime: Long): Float {
        return when {
            // With start 1000 and end 1500, a time of 1200 gives 200 / 500 = 0.4. When start
            // equals end, one of these first two branches always matches, so the division is never
            // reached.
            currentTime < startTime -> 0f
            currentTime >= endTime -> 1f
            else -> {
                val duration = endTime - startTime
                val elapsed = currentTime - startTime
                (elapsed.toFloat() / duration.toFloat()).coerceIn(0f, 1f)
            }
        }
    }

    /**
     * 使用payload进行局部更新
     */
    private fun updateWordProgress(newHighlightIndex: Int, lastHighlightIndex: Int = -1) {
        if (currentWordList.isEmpty()) return
        // 计算当前页面索引（页面索引从0开始）
        val pageIndex = currentPage - 1
        // currentPage is 1-based, so 0 means no page has been shown yet.
        if (pageIndex < 0) return
        // 检查索引有效性
        if (newHighlightIndex < 0 || newHighlightIndex >= currentWordList.size) return
        Log.d("payloads", "updateWordProgress: page=$pageIndex, word=$newHighlightIndex")
        contentAdapter.updatePageItem(pageIndex, newHighlightIndex, lastHighlightIndex, "progress_update")
    }

}
