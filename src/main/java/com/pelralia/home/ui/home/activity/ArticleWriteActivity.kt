/*
 * Runs a writing-practice screen for an article's new words: a successful load either selects the
 * first new word or, with no words, leaves for the article find page. Each later uiState emission
 * renders the word strip once, then the current word's text, stroke animation and pinyin rows.
 * Checking a pinyin row fills the tips list and checking a tip fills the sentence line, so
 * selection flows word, then pinyin, then tip. A guide recording plays on each start; the
 * guidePlay flag holds back the auto-played word sound while it runs, and sound is stopped on
 * pause.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.getDp
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.NewWordInfo
import com.pelralia.home.bean.WordCombination
import com.pelralia.home.bean.WritingWordInfo
import com.pelralia.home.databinding.ActivityArticleWriteBinding
import com.pelralia.home.databinding.ItemWritePinyinBinding
import com.pelralia.home.databinding.ItemWriteWordBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.ArticleWriteViewModel
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.toEndTime
import com.pelralia.home.utils.toWordVoice
import com.pelralia.home.utils.toastError
import kotlinx.coroutines.launch

class ArticleWriteActivity : SqBaseActivity<ActivityArticleWriteBinding, ArticleWriteViewModel>() {

    /**
     * Set once the word strip has been set up with a non-empty list, so later uiState emissions do
     * not rebuild it or reset its selection.
     */
    private var isWordsRender = false

    /**
     * Position of the word last tapped in the strip; renderCenterWord scrolls back to it after
     * every redraw.
     */
    private var currentWordIndex = 0
    var articleId = -1
    /**
     * Zero until a load returns new words, so the completion button reports a time only when words
     * were actually shown.
     */
    private var startReadTime: Long = 0
    var fromLabName = ""
    /**
     * True from onStart until the guide recording finishes or a word is tapped, and while true
     * renderPinyins skips playing the first pronunciation.
     */
    private var guidePlay = false
    var needVip = true

    /**
     * Created on the first renderPinyins call and reused afterwards, which is what lets that
     * method tell a first render from a refresh.
     */
    private var pinyinBindingAdapter: BindingAdapter? = null
    private var tipsBindingAdapter: BindingAdapter? = null
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_article_write

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()

        binding.ivBack.singleClick { onBackPressed() }

        initLists()

        // articleId is read here, so it has to hold the article's id before initData runs; it
        // otherwise stays -1.
        viewModel.getArticleInfoByArticleId(articleId = articleId)

    }

    private fun initLists() {
        binding.btnWrite.singleClick {
            // 打开手写页面
            val handwritingUrl = viewModel.uiState.value.currentWordData?.first()?.handwritingUrl
            if (handwritingUrl != null) {
                Routers.gotoHandwritingWebViewPage(handwritingUrl.urlWithParams())
            }else {
                toast("手写页面地址无效")
            }
        }
        binding.btnComplete.singleClick {
            // Skips the time report when no words were loaded, then always opens the find page and
            // closes this screen.
            if (startReadTime != 0L) {
                val endTime = toEndTime(startReadTime)
                // 上报阅读时间（生词辨认时间）
                viewModel.recognizeReportTime(articleId, endTime)
            }
            // 跳转到文章发现页面
            Routers.gotoArticleFindPage(articleId, fromLabName, needVip = needVip, isGuideSkip = true)
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observeState(viewModel.articleListWrapper) {
            onSuccess {
                // Both lists have to be non-empty to stay; if either is null or empty the user
                // goes straight to the find page with needVip false.
                if (!it.newWordList.isNullOrEmpty() && !it.newWordInfoList.isNullOrEmpty()) {
                    startReadTime = System.currentTimeMillis()
                    // 更新生词列表
                    viewModel.updateNewWordList(it.newWordInfoList)
                    if (it.newWordInfoList.isNotEmpty()) {
                        val newWordInfo = it.newWordInfoList[0]
                        // Selecting the first word makes the view model fill currentWordData,
                        // which the uiState collector below turns into renderCenterWord.
                        viewModel.selectWord(newWordInfo.id)
                    }
                } else {
                    // 跳转到文章发现页面
                    Routers.gotoArticleFindPage(it.id, fromLabName, needVip = false, isGuideSkip = true)
                    finish()
                }
            }
            onFailed {
                toastError(it)
            }
        }

        // 监听并渲染数据
        lifecycleScope.launch {
            // Runs on every emission: renderWords returns early once built, so in practice only
            // the centre word, pinyins and tips redraw.
            viewModel.uiState.collect { uiState ->
                renderWords(uiState.newWordList)

                uiState.currentWordData?.let { renderCenterWord(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Set before playback starts so a pinyin render during the guide does not talk over it;
        // cleared in the completion callback.
        guidePlay = true // 引导语音播放中
        SoundUtils.getInstance().playMp3(R.raw.guide_write) {
            // 引导语音播放结束
            guidePlay = false
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops any playing sound when the screen leaves the foreground; onStart plays the guide
        // again on return.
        SoundUtils.getInstance().stop()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun renderCenterWord(wordData: List<WritingWordInfo>) {
        if (wordData.isEmpty()) return
        val writingWordInfo = wordData[0]

        // 文字
        binding.tvCenterWord.text = writingWordInfo.word
        // Shown first, then hidden by loadHandwritingAnimation when a stroke animation address
        // exists, so the plain text only stays for words without one.
        binding.tvCenterWord.setVisible(true)

        // 播放动画
        writingWordInfo.handWordStrokeAnimatUrl?.let {
            loadHandwritingAnimation(it)
        }

        renderPinyins(wordData)

        // 延迟滚动到当前生词
        binding.rvWords.post {
            binding.rvWords.smoothScrollToPosition(currentWordIndex)
        }
    }

    /**
     * 加载笔顺动画
     * @param animationUrl 动画地址
     */
    private fun loadHandwritingAnimation(animationUrl: String) {

        // 添加音频播放回调
        binding.autoWebView?.setOnPlayAudioCallback { url ->
            SoundUtils.getInstance().playOnline(url)
        }

        // 添加完成回调
        binding.autoWebView?.setOnFinishCallback {
            // Callbacks from the web view are switched to the main thread before the view is
            // hidden.
            runOnUiThread {
                binding.autoWebView?.setVisible(false)
            }
        }

        // 添加关闭回调
        binding.autoWebView?.setOnCloseCallback {
            runOnUiThread {
                binding.autoWebView?.setVisible(false)
            }
        }

        // 显示笔顺动画视图
        binding.autoWebView?.show()

        // 隐藏中心汉字
        binding.tvCenterWord.setVisible(false)

        // 加载新URL
        binding.autoWebView?.loadHandwritingPage(animationUrl.urlWithParams())

    }

    private fun renderWords(newWordList: List<NewWordInfo>) {
        if (isWordsRender) return

        // With an empty list the adapter is set up but isWordsRender stays false, so the next
        // emission sets it up again.
        val recyclerView = binding.rvWords.linear()
        recyclerView.setup {
            addType<NewWordInfo>(R.layout.item_write_word)
            onBind {
                val item = getModel<NewWordInfo>()
                val binding = getBinding<ItemWriteWordBinding>()

                binding.tvWord.text = item.word

                binding.tvWord.setTextColor(
                    binding.tvWord.resources.getColor(
                        if (item.selected) R.color.white else R.color.color_1c182a
                    )
                )
                binding.tvWord.setBackgroundResource(
                    if (item.selected) R.drawable.ic_write_cell_selected else R.drawable.ic_write_cell_normal
                )

                findView<View>(R.id.tvWord).singleClick {
                    currentWordIndex = modelPosition
                    // A tap ends the guide flag early so the tapped word's pronunciation plays
                    // even if the recording is still going.
                    guidePlay = false
                    setChecked(modelPosition, true)

                    // 加载生词汉字拼音释义
                    viewModel.selectWord(item.id)
                }
            }
            onChecked { position, checked, _ ->
                val item = getModel<NewWordInfo>(position)
                // The selected flag lives on the model, so onBind reads it to pick colours; in
                // single mode the old item is unchecked through this same callback.
                item.selected = checked
                notifyItemChanged(position)
            }
        }.apply {
            this.animationEnabled = false  // 首先禁用动画

            this.singleMode = true  // 单选模式

            models = newWordList

            if (newWordList.isNotEmpty()) {
                isWordsRender = true
                this.setChecked(0, true) // 默认选中第一个
            }
        }
    }

    private fun renderPinyins(wordInfo: List<WritingWordInfo>) {
        pinyinBindingAdapter?.let {
            // 清除所有选中状态
            wordInfo.forEach { it.selected = false }
            // 重新设置数据后重新检测选中状态
            it.models = wordInfo
        } ?: run {
            val recyclerView = binding.rvPinyins.linear()
            // Guards against stacking a second spacing decoration on a list that already has one.
            if (recyclerView.itemDecorationCount < 1) {
                recyclerView.dividerSpace(8.getDp())
            }
            pinyinBindingAdapter = recyclerView.setup {
                addType<WritingWordInfo>(R.layout.item_write_pinyin)
                onBind {
                    val item = getModel<WritingWordInfo>()
                    val binding = getBinding<ItemWritePinyinBinding>()

                    binding.tvPinyin.text = item.pinyin

                    binding.layoutCell.isSelected = item.selected
                    binding.ivVoice.load(if (item.selected) R.drawable.ic_voice_active else R.drawable.ic_voice_normal) {

                    }

                    binding.tvPinyin.setTextColor(
                        resources.getColor(
                            if (item.selected) R.color.white else R.color.color_1c182a
                        )
                    )

                    findView<View>(R.id.layoutCell).setOnClickListener {
                        SoundUtils.getInstance().playOnline(item.phonetic.toWordVoice())

                        setChecked(modelPosition, true)
                    }
                }
                onChecked { position, checked, _ ->
                    val model = getModel<WritingWordInfo>(position)
                    if (checked) {
                        // Tips are rebuilt before the flag is stored, only for the newly checked
                        // row, not for the one being unchecked.
                        renderTips(model)
                    }
                    model.selected = checked
                    // Refreshes every row so both the old and new selection redraw with the right
                    // icon and colour.
                    notifyDataSetChanged()
                }
            }.apply {
                this.animationEnabled = false  // 首先禁用动画

                this.singleMode = true  // 开启单选模式

                models = wordInfo
            }
        }
        // Example: with rows A and B, A's sound plays unless guidePlay is true, then A is checked,
        // which fills the tips for A.
        if (wordInfo.isNotEmpty()) {
            val writingWordInfo = wordInfo.first()
            if (!guidePlay) {// 引导语音未在播放时才播放生词读音
                SoundUtils.getInstance().playOnline(writingWordInfo.phonetic.toWordVoice())
            }
            pinyinBindingAdapter?.setChecked(0, true) // 默认选中第一个
        }
    }

    private fun renderTips(wordInfo: WritingWordInfo) {
        tipsBindingAdapter?.let {
            // A null combinations list skips the reset and sets the adapter's models to null.
            wordInfo.wordCombinations?.let { wordCombinations ->
                // 清除所有选中状态
                wordCombinations.forEach { it.selected = false }
            }
            // 重新设置数据后重新检测选中状态
            it.models = wordInfo.wordCombinations
        } ?: run() {
            val recyclerView = binding.rvTips.linear()
            if (recyclerView.itemDecorationCount < 1) {
                recyclerView.dividerSpace(16.getDp())
            }
            tipsBindingAdapter = recyclerView.setup {
                addType<WordCombination>(R.layout.item_write_tip)
                onBind {
                    val item = getModel<WordCombination>()

                    findView<TextView>(R.id.tvTips).apply {
                        text = item.wordCombinations

                        setTextColor(resources.getColor(if (item.selected) R.color.colorPrimaryWord else R.color.color_1c182a))
                    }.setOnClickListener {
                        SoundUtils.getInstance().playOnline(item.wordCombinationsAudio)

                        setChecked(modelPosition, true)
                    }
                }
                onChecked { position, checked, _ ->
                    val model = getModel<WordCombination>(position)
                    model.selected = checked
                    notifyItemChanged(position)

                    if (checked) {
                        binding.tvDesc.text = model.sentence
                        // The click handler is replaced on each check, so tapping the sentence
                        // plays the audio of the tip checked last.
                        binding.tvDesc.singleClick {
                            SoundUtils.getInstance().playOnline(model.sentenceAudio)
                        }
                    }
                }
            }.apply {
                this.animationEnabled = false  // 首先禁用动画

                this.singleMode = true  // 单选模式

                models = wordInfo.wordCombinations
            }
        }

        // 默认选中第一个tip
        val hasWordCombinations = wordInfo.wordCombinations.isNullOrEmpty().not()
        if (hasWordCombinations) {
            // Checking the first tip also writes its sentence into tvDesc through the onChecked
            // callback above.
            tipsBindingAdapter?.setChecked(0, true)
        }

        binding.ivWordsEmpty.apply {
            setVisible(hasWordCombinations.not())
        }
        binding.tvDesc.setVisible(hasWordCombinations)
        binding.rvTips.setVisible(hasWordCombinations)
    }

}
