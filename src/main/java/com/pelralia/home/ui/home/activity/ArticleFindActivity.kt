/*
 * Runs a word-finding quiz: the view model loads pages, each with a target word, distractor words
 * and prompt audio, and the activity shows four choices in a grid, one page at a time. Loaded data
 * flows through initWordData into the shared words list and the adapter; a tap records the choice,
 * recolours the cells, submits the result, then afterClickWord plays a feedback sound and moves on
 * or redraws the page. wordClickAble blocks further taps from the moment of a tap until that
 * feedback sound completes. With no pages it shows an empty layout; after the last page it opens
 * the achievement page.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.getDp
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.adapter.FindWordAdapter
import com.pelralia.home.bean.FindPage
import com.pelralia.home.bean.FindWordsModel
import com.pelralia.home.databinding.ActivityArticleFindBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.ArticleFindViewModel
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.isPad
import com.pelralia.home.utils.isSqStrategy
import com.pelralia.home.utils.toEndTime
import com.pelralia.home.utils.toWordVoice
import com.pelralia.home.utils.toastError
import java.util.Random
import kotlinx.coroutines.delay

class ArticleFindActivity :
    SqBaseActivity<ActivityArticleFindBinding, ArticleFindViewModel>() {

    /**
     * Defaults to -1. Passed to the detail request, the result submission, the read flag and every
     * route out of this screen.
     */
    var articleId = -1
    /**
     * Chooses the titles, the source of words (article detail or review words) and where tvNext
     * leads.
     */
    var testType = TestTypeConstants.ARTICLE
    var fromLabName = ""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_find
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private lateinit var findWordAdapter: FindWordAdapter
    private lateinit var currentWord: FindPage
    private var currentFindWordModel: FindWordsModel? = null
    /**
     * Length of the countdown in seconds; each step waits one second.
     */
    private val MAX_COUNT_DOWN = 5
    var fromLevelWrite = false //决定空内容时的标题文字
    /**
     * Bound as the adapter's models. initWordData replaces its contents in place, so the adapter
     * keeps the same list object.
     */
    private val words = ArrayList<String>()
    private var totalPage = 0
    /**
     * One-based; the page index used is currentPage - 1.
     */
    private var currentPage = 1
    /**
     * Only increased under the strategy tested by isSqStrategy, and then reported to the
     * achievement page in place of totalPage.
     */
    private var rightCount = 0
    private var startTime: Long = 0
    /**
     * Ensures the guide sound plays on the first successful load only.
     */
    private var playGuideAudio = false
    override fun initData() {
        super.initData()
        // Four empty placeholders fill the grid before data arrives; the click handler ignores
        // empty entries.
        repeat(4) {
            words.add("")
        }
        findWordAdapter = FindWordAdapter().apply {
            addType<String>(R.layout.item_find_word_layout)
            onBind {
                val ivBackground = findView<ImageView>(R.id.ivWordBackground)
                val tvWord = findView<TextView>(R.id.tvWord)
                // A clickPos of -1 means no answer has been given yet, so every cell is drawn
                // plain.
                if (findWordAdapter.clickPos != -1) {
                    // The right cell is checked first, so a correct tap shows green only, while a
                    // wrong tap shows the wrong cell red and the right one green.
                    if (modelPosition == findWordAdapter.rightPos) {
                        ivBackground.setImageResource(R.drawable.ic_word_bg_green)
                        tvWord.setTextColor(resources.getColor(R.color.color_word_right))
                    } else if (modelPosition == findWordAdapter.clickPos) {
                        ivBackground.setImageResource(R.drawable.ic_word_bg_red)
                        tvWord.setTextColor(resources.getColor(R.color.color_word_wrong))
                    } else {
                        ivBackground.setImageResource(R.drawable.ic_word_bg_normal)
                        tvWord.setTextColor(resources.getColor(R.color.black))
                    }
                } else {
                    ivBackground.setImageResource(R.drawable.ic_word_bg_normal)
                    tvWord.setTextColor(resources.getColor(R.color.black))
                }
            }
            onClick(R.id.tvWord) {
                if (!wordClickAble) return@onClick
                if (getModel<String>().isEmpty()) {
                    return@onClick
                }
                // Locked before submitting; only the completion callbacks in afterClickWord unlock
                // it.
                wordClickAble = false
                findWordAdapter.clickPos = modelPosition
                // Redraws all four cells, not just the tapped one, so the green right answer also
                // appears.
                notifyDataSetChanged()
                val answerType =
                    if (findWordAdapter.clickPos == findWordAdapter.rightPos) AnswerType.ANSWER_RIGHT else AnswerType.ANSWER_WRONG
                submitTest(answerType)
                afterClickWord(answerType)
            }
        }
        binding.rvWords
            .grid(4, scrollEnabled = false)
            .dividerSpace(getDp(if (isPad()) 12 else 8), DividerOrientation.VERTICAL)
            .setAdapter(findWordAdapter)
        findWordAdapter.models = words


        binding.ivVoice.singleClick {
            // currentWord is only assigned once data loads, so taps before that do nothing.
            if (this@ArticleFindActivity::currentWord.isInitialized && wordClickAble) playTipAudio(
                currentWord.phonetic.toWordVoice(), currentWord.promptAudio
            )
        }

        when (testType) {
            TestTypeConstants.ARTICLE -> {
                binding.toolbar.tvTitle.text = "找一找"
                binding.tvEmpty.text = "该关卡没有生字，快快进入录绘本吧～"
                viewModel.getFindOneDetailById(articleId)
            }
            TestTypeConstants.REVIEW -> {
                binding.toolbar.tvTitle.text = "我的复习"
                binding.tvEmpty.text = "暂时还没有复习内容哦~"
                binding.tvNext.text = "去阅读"
                viewModel.getReviewWord()
            }
            else -> {
                binding.toolbar.tvTitle.text = "找一找"
                viewModel.getReviewWord()
            }
        }



        binding.tvNext.singleClick {
            if (testType == TestTypeConstants.REVIEW) {
                Routers.gotoMainPage()
            } else {
                Routers.gotoArticleRecordPage(articleId)
            }
            finish()
        }
        binding.toolbar.ivBack.singleClick { finish() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeState(viewModel.findWordDetailWrapper) {
            onSuccess {
                currentFindWordModel = it
                totalPage = it.page.size
                if (totalPage <= 0) {
                    setEmptyView()
                } else {
                    // On the first load, initWordData is told not to play audio, so the guide
                    // sound plays first and the word prompt follows in its completion callback.
                    if (!playGuideAudio) {
                        initWordData(false)
                        SoundUtils.getInstance().playMp3(R.raw.guide4) {
                            playTipAudio(currentWord.phonetic.toWordVoice(), currentWord.promptAudio)
                        }
                        playGuideAudio = true
                    } else {
                        initWordData()
                    }

                }
            }
            onFailed {
                toastError(it)
            }

        }
    }

    private fun setEmptyView() {
        binding.layoutEmpty.setVisible(true)
        binding.layoutWords.setVisible(false)
        binding.toolbar.tvTitle.text = if (fromLevelWrite) "认一认" else "找一找"
        // Only article tests count down automatically to the recording page.
        if (testType == TestTypeConstants.ARTICLE) {
            startCountDown()
        }
    }

    private fun initWordData(playAudio: Boolean = true) {
        // The progress text is set even when no model has been loaded yet.
        binding.tvProgress.text = "$currentPage/$totalPage"
        if (currentFindWordModel == null) return
        startTime = System.currentTimeMillis()
        var index = currentPage - 1
        // Clamps to the last page. For example, with totalPage 3 and currentPage 5, index becomes
        // 2 and currentPage becomes 3.
        if (index >= totalPage) {
            index = totalPage - 1
            currentPage = totalPage
        }

        currentWord = currentFindWordModel!!.page[index]
        val rightWord = currentWord.word
        // Takes up to four shuffled distractors, then overwrites a random slot with the right
        // word. For example, with [c,a,e,b] and startIndex 2, the result is [c,a,right,b].
        val wrongWords = currentWord.other.shuffled().take(4).toMutableList()
        val startIndex = Random().nextInt(4)
        wrongWords[startIndex] = rightWord
        words.clear()
        words.addAll(wrongWords)
        // Passes the right word's slot to the adapter's reset; onBind compares against rightPos
        // and clickPos.
        findWordAdapter.reset(startIndex)
        if (playAudio) playTipAudio(
            currentWord.phonetic.toWordVoice(), currentWord.promptAudio
        )
    }

    private var wordClickAble = true

    /**
     * Plays the word audio, then the explanation audio from the completion listener. Each call
     * replaces the player's listener, which resets the player before starting the explanation.
     */
    private fun playTipAudio(wordVoice: String, explainVoice: String?) {
        SoundUtils.getInstance().playOnline(wordVoice)
        SoundUtils.getInstance().player.setOnCompletionListener {
            it.reset()
            explainVoice?.let { voice -> SoundUtils.getInstance().playOnline(voice, false) }
        }
    }

    private fun afterClickWord(answerType: AnswerType) {
        when (answerType) {
            AnswerType.ANSWER_RIGHT -> {
                // The next page loads and taps unlock only after the right-answer sound finishes.
                SoundUtils.getInstance().playMp3(R.raw.find_word_right) {
                    nextPage()
                    wordClickAble = true
                }
                // Counted at tap time, before the sound finishes.
                if (isSqStrategy(currentFindWordModel!!.useCognitionStrategy)) {
                    rightCount++
                }
            }
            AnswerType.ANSWER_WRONG -> {
                // Without the strategy, a wrong answer redraws the same page with a fresh shuffle
                // and slot; with it, the quiz moves on anyway.
                SoundUtils.getInstance().playMp3(R.raw.find_word_wrong) {
                    wordClickAble = true
                    if (!isSqStrategy(currentFindWordModel!!.useCognitionStrategy)) {
                        initWordData()
                    } else {
                        nextPage()
                    }
                }
            }
        }
    }

    private fun nextPage() {
        // On the last page, the quiz finishes instead of advancing.
        if (currentPage == totalPage) {
            finishFindWord()
        } else {
            currentPage++
            initWordData()
        }
    }

    private fun submitTest(answerType: AnswerType) {
        // Sends the word id, whether the answer was right, and the time since startTime, which
        // initWordData sets on each page draw.
        if (currentPage <= totalPage) viewModel.postFindResult(
            articleId,
            currentWord.id,
            answerType == AnswerType.ANSWER_RIGHT,
            toEndTime(startTime),
            testType
        )
    }

    private fun finishFindWord() {
        viewModel.setArticleReadFlag(articleId)

        // Reports rightCount under the strategy, or otherwise totalPage as the count.
        Routers.gotoAchievementPage(
            articleId,
            fromLabName,
            testType,
            if (isSqStrategy(currentFindWordModel!!.useCognitionStrategy)) rightCount else totalPage
        )
        finish()
    }

    private fun startCountDown() {
        // launchWhenResumed suspends the loop while the screen is not resumed, so the countdown
        // pauses in the background and stops with the lifecycle.
        lifecycleScope.launchWhenResumed {
            for (i in MAX_COUNT_DOWN downTo 1) {
                binding.tvNext.text = "${i}s后自动进入录制绘本"
                delay(1000L)
            }
            Routers.gotoArticleRecordPage(articleId)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing sound when the screen leaves the foreground.
        SoundUtils.getInstance().stop()


    }
}
