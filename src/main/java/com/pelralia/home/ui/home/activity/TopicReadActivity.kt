/*
 * Shows a topic article as a flippable book of pages and reports how long each page was read.
 * initData wires the BookView pager, the buttons and foldable-state logging, then requests the
 * article for articleId. onCreateObserver fills the adapter when the detail arrives.
 * handlePageChange updates the label and buttons, reports the page being left, then records the
 * new page and restarts its timer. Finishing from the last page sends a final report, posts the
 * topic completion, and on success opens the finish page and closes this screen.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import android.util.Log
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.adapter.TopicContentAdapter
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.databinding.ActivityTopicReadBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.ArticleReadViewModel
import com.pelralia.home.ui.viewmodel.ReadTypeConstants
import com.pelralia.home.utils.FoldableDeviceHelper
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.bookpage.view.BookView
import com.pelralia.home.utils.getScreenType
import com.pelralia.home.utils.setupFoldableObserver
import com.pelralia.home.utils.toastError

class TopicReadActivity :
    BaseBookReadActivity<ActivityTopicReadBinding, ArticleReadViewModel>() {

    lateinit var contentAdapter: TopicContentAdapter
    /**
     * If nothing assigns this before initData, -1 is sent both to the detail request and to every
     * read report.
     */
    var articleId = -1

    var fromLabName = ""

    // 阅读上报防重复机制
    private var lastReportedPosition = -1
    /**
     * Time in milliseconds of the last report, paired with lastReportedPosition for the 100 ms
     * repeat check.
     */
    private var lastReportTime = 0L

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_topic_read
    }

    override fun initVariableId(): Int {
        return -1
    }

    override fun initData() {
        super.initData()
        // 初始化折叠屏支持
        initFoldableSupport()
        
        // 输出设备信息到日志
        FoldableDeviceHelper.logDeviceInfo(this)
        Log.d("TopicReadActivity", "当前设备类型: ${getScreenType()}")
        
        // 设置折叠屏状态观察者
        setupFoldableObserver { foldableInfo ->
            Log.d("TopicReadActivity", "折叠屏状态变化: $foldableInfo")
            handleFoldableStateChange(foldableInfo)
        }

        binding.ivBack.singleClick {
            onBackPressed()
        }
        contentAdapter = TopicContentAdapter(viewModel.onWordClickListener)
        binding.contentViewPager.adapter = contentAdapter
        binding.contentViewPager.flipMode = 3

        // 适配折叠屏系统边缘手势
        setupSystemGestureExclusion(binding.contentViewPager)

        // All page bookkeeping runs through handlePageChange; the arriveNext flag is ignored.
        binding.contentViewPager.setOnPositionChangedListener(object :
            BookView.OnPositionChangedListener {
            override fun onChanged(arriveNext: Boolean, curPosition: Int) {
                handlePageChange(curPosition)
            }
        })
        binding.ivComplete.singleClick { gotoFindWord() }
        binding.ivNext.singleClick { binding.contentViewPager.onExpectNext() }
        binding.ivPrevious.singleClick { binding.contentViewPager.onExpectPrevious() }
        // The result arrives through articleDetailWrapper, observed in onCreateObserver.
        viewModel.getArticleDetailById(articleId)
        SoundUtils.getInstance().playMp3(R.raw.guide2)
    }
    
    /**
     * 处理折叠屏状态变化
     */
    private fun handleFoldableStateChange(foldableInfo: FoldableDeviceHelper.FoldableInfo) {
        // Fold states are only logged, and any other state is ignored.
        when (foldableInfo.state) {
            FoldableDeviceHelper.FoldableState.FLAT -> {
                Log.d("TopicReadActivity", "折叠屏完全展开")
            }
            FoldableDeviceHelper.FoldableState.HALF_OPENED -> {
                Log.d("TopicReadActivity", "折叠屏半折叠状态")
            }
            FoldableDeviceHelper.FoldableState.FOLDED -> {
                Log.d("TopicReadActivity", "折叠屏已折叠")
            }
            else -> {
            }
        }
    }

    override fun onCreateObserver() {
        observeState(viewModel.articleDetailWrapper) {
            onSuccess {
                // 初始化当前阅读文章信息
                articleReadBean = it
                // 设置页面数据
                contentAdapter.setNewInstance(it.content.toMutableList())
                // 设置是否使用认知策略（从接口获取）
                contentAdapter.useCognitionStrategy = it.useCognitionStrategy
                // The label is 1-based; for a 5-page article it starts at 第1/5页.
                binding.tvPage.text = "第1/${it.content.size}页"
                handleFirstPageInit()
            }
            onFailed { toastError(it) }
        }
        // 主题阅读完成请求成功后，跳转到主题阅读完成页
        observeState(viewModel.topicFinishLivedata) {
            onSuccess {
                // A null response or a null count both become 0.
                val readCount = it?.readAlbumArticleCount ?: 0
                Routers.gotoTopicReadFinishPage(
                    articleReadBean!!, readCount, totalReadTime
                )
                finish()
            }
            onFailed {
                toastError(it)
            }
        }
    }

    private fun handlePageChange(position: Int) {
        val articleDetail = articleReadBean ?: return
        val articleContents = articleDetail.content
        val totalPages = articleContents.size
        // With 5 pages, position 4 is the last page, so complete is shown and next is hidden;
        // position 0 hides previous.
        val isLastPage = position == totalPages - 1
        binding.apply {
            tvPage.text = "第${position + 1}/${totalPages}页"
            ivPrevious.setVisible(position != 0)
            ivComplete.setVisible(isLastPage)
            ivNext.setVisible(!isLastPage)
        }
        
        // 防重复机制：使用位置记录和时间间隔
        val currentTime = System.currentTimeMillis()
        // A report is sent when the position differs from the last reported one, or when the same
        // position recurs more than 100 ms later. For example, if page 2 was reported at 1000 ms,
        // a repeat at 1050 is skipped and one at 1150 is sent.
        val shouldReport = lastReportedPosition != position || 
                         (currentTime - lastReportTime) > 100 // 100ms防抖

        if (shouldReport) {
            // currentContent and currentPage still describe the page being left, because they are
            // only updated below.
            readReport(currentContent, currentPage)
            lastReportedPosition = position
            lastReportTime = currentTime
        }

        // currentPage is stored 1-based, and resetting startTime makes the next report measure
        // time spent on this page.
        currentContent = articleContents[position]
        currentPage = position + 1
        startTime = System.currentTimeMillis()
    }

    private fun gotoFindWord() {
        // The page on screen is reported before completion, since no page change will report it.
        readReport(currentContent, currentPage, false)
        articleReadBean?.let {
            viewModel.postTopicReadFinish(articleReadBean!!)
        }
    }

    override fun doReadReport(
        currentContent: ArticleContent,
        currentPage: Int,
        readTime: Long
    ) {
        if (articleReadBean != null) {
            // Pages past the article size become -1. With 5 pages, currentPage 5 (the last,
            // 1-based) is sent as -1, while page 3 is sent as 3.
            val page =
                if (currentPage >= articleReadBean!!.content.size) -1 else currentPage
            viewModel.postReadReport(
                articleId,
                fromLabName,
                page,
                currentContent,
                readTime,
                ReadTypeConstants.ALBUM_READ
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun configurePageEffect() {
    }
}
