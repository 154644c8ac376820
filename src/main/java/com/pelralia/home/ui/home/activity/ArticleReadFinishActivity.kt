/*
 * Shows a summary screen after an article is read: reading time, title, cover, the article's word
 * count and the passed-in wordCount. It then moves on to a writing page or a find page, either
 * after a five-second countdown or when the button is tapped. The four annotated fields are filled
 * by router injection, and articleBean must be set before initData runs, because reading an unset
 * lateinit property throws. onResume starts the countdown, and goNextPage is shared by the
 * countdown and the button.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import coil.load
import com.therouter.router.Autowired
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.databinding.ActivityArticleReadFinishBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.ArticleViewModel
import com.pelralia.home.utils.secondToMS
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 完成阅读页面
 * 按钮(倒计时）结束后进入下一环节：写字或识字
 */
class ArticleReadFinishActivity : SqBaseActivity<ActivityArticleReadFinishBinding, ArticleViewModel>() {

    @Autowired
    lateinit var articleBean: ArticleReadDetailModel

    @Autowired
    var readTime: Long = 0

    @Autowired
    var wordCount: Int = 0

    @Autowired
    var fromLabName: String = ""

    //倒计时
    private val MAX_COUNT_DOWN = 5

    // 当前倒计时任务，避免多次onResume时重复启动
    private var countDownJob: Job? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_read_finish
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.apply {
            toolbar.ivBack.singleClick {
                finish()
            }
            toolbar.tvTitle.text = "阅读识字"
            tvReadTimeValue.text = readTime.secondToMS()

            tvTitle.text = "《${articleBean.title}》"
            ivCover.load(articleBean.cover)

            tvWordCountValue.text = "${articleBean.wordNum}个"

            tvNumberValue.text = "${wordCount}个"

            btnNext.singleClick {
                goNextPage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 使用lifecycleScope来启动一个协程，确保它与Activity的生命周期绑定
        startCountDown()
    }

    private fun startCountDown() {
        // Cancel any earlier job so that returning to the screen restarts the countdown at 5,
        // rather than running two loops that would each call goNextPage.
        countDownJob?.cancel()
        // launchWhenResumed suspends the loop while the activity is below RESUMED, so time spent
        // paused does not count down.
        countDownJob = lifecycleScope.launchWhenResumed {
            // With MAX_COUNT_DOWN at 5 the label reads 5s, 4s, 3s, 2s, 1s, one second each, and
            // navigation happens about five seconds after start.
            for (i in MAX_COUNT_DOWN downTo 1) {
                binding.btnNext.text = "下一环节：${i}s"
                // 暂停一秒钟，但是由于我们在协程中使用lifecycleScope，
                // 所以当Activity销毁时，这个暂停会被自动取消
                delay(1000)
            }
            // 倒计时结束后的逻辑可以在这里执行
            goNextPage()
        }
    }

    private fun goNextPage() {
        // Only a positive wordCount leads to the writing page; zero, which is also the default
        // when nothing was injected, leads to the find page.
        if (wordCount > 0) {
            //跳转写字
            Routers.gotoArticleWritePage(articleBean.id, null, false)
        } else {
            //跳转识字
            Routers.gotoArticleFindPage(articleBean.id, fromLabName, null, false, true)
        }
        // Finishing means Back from the next page skips this screen, and the lifecycle scope
        // cancels the countdown so it cannot navigate a second time.
        finish()
    }

}
