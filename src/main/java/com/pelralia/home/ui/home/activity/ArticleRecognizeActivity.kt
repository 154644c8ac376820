/*
 * Shows the unknown words passed in through the route as a grid of tiles above one large word
 * view, and lets the reader hear each word. initData reads all four route fields, so they must be
 * filled before it runs. A tap on a tile or on the large view goes through clickWord, which shows
 * that word and plays its voice. The done button adds the on-screen time to the carried-in
 * readTime, opens the finish page, marks the article as read and closes the screen.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.therouter.router.Autowired
import com.pelralia.common.utils.dp
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.WordSentence
import com.pelralia.home.databinding.ActivityArticleRecognizeBinding
import com.pelralia.home.databinding.ItemSingleWordLayoutBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.ArticleViewModel
import com.pelralia.home.ui.viewmodel.ReadTypeConstants
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.toEndTime
import com.pelralia.home.utils.toWordVoice

class ArticleRecognizeActivity :
    SqBaseActivity<ActivityArticleRecognizeBinding, ArticleViewModel>() {

    /**
     * Declared lateinit, so reading it before the route injector assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var articleBean: ArticleReadDetailModel

    /**
     * Stays -1 when no parser supplies a value.
     */
    @Autowired
    var articleId = -1

    /**
     * Read time carried in from the previous screen; the done button adds the time spent here to
     * it.
     */
    @Autowired
    var readTime = 0L

    @Autowired
    lateinit var unknownWordList: List<WordSentence>

    /**
     * Set when initData runs; the done button measures the time spent on this screen from this
     * mark.
     */
    private var startTime = 0L

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_recognize
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        startTime = System.currentTimeMillis()
        // Six columns with 8dp spacing both ways, one tile per WordSentence.
        binding.rvWords.grid(6)
            .dividerSpace(8.dp, DividerOrientation.GRID)
            .setup {
                addType<WordSentence>(R.layout.item_single_word_layout)
                onBind {
                    val model = getModel<WordSentence>()
                    val binding = getBinding<ItemSingleWordLayoutBinding>()
                    binding.tvWord.text = model.word
                    // Tapping a tile only changes the large word and plays its sound; the grid
                    // itself stays the same.
                    binding.root.singleClick {
                        clickWord(model)
                    }
                }
            }
            .setModels(unknownWordList)

        binding.titlebar.ivBack.singleClick {
            finish()
        }

        binding.titlebar.tvTitle.text = "阅读识字"

        binding.btnDone.singleClick {
            // The value toEndTime returns for startTime is added to readTime, so the finish page
            // gets the total of both reading stages.
            val readRealTime = toEndTime(startTime)
            // 跳转到任务完成界面
            Routers.gotoArticleReadFinishPage(articleBean, "", unknownWordList.size, readTime + readRealTime)
            // 修改文章本地阅读状态
            viewModel.setArticleReadFlag(articleId, ReadTypeConstants.ARTICLE_READ)
            // Runs after the route call and the read-flag update, so the finish page opens on top
            // of a closing screen.
            finish()
        }

        binding.tvWord.text = unknownWordList[0].word
        binding.tvWord.singleClick {
            // Finds the word whose text matches the large view and falls back to the first word if
            // none matches, so the voice follows what is shown.
            clickWord(unknownWordList.find { it.word == binding.tvWord.text.toString() } ?: unknownWordList[0])
        }

        SoundUtils.getInstance().playMp3(R.raw.guide3)
    }

    fun clickWord(model: WordSentence) {
        binding.tvWord.text = model.word
        // With no phonetic, or a null from toWordVoice, the text still changes but nothing plays.
        model.phonetic?.toWordVoice()?.apply {
            SoundUtils.getInstance().playOnline(this)
        }
    }

    /**
     * Stops the guide or word audio when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        SoundUtils.getInstance().stop()
    }
}
