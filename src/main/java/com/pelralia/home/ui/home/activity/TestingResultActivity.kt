/*
 * Shows the outcome of a character test as a nine-column grid of known characters, a count line,
 * and buttons to share, retest or continue. The grid and count first come from wordList, then are
 * replaced once knowWordExportDataWrapper succeeds after the getUserWordExport call made in
 * initData. testType picks the image, whether reset shows, the route taken and the poster layout.
 * Retesting calls cleanTestResult; when cleanDataWrapper succeeds, the page opens the testing page
 * and finishes.
 */
package com.pelralia.home.ui.home.activity

import android.graphics.Bitmap
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.dp
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.KnowWordExport
import com.pelralia.home.bean.TestWord
import com.pelralia.home.databinding.ActivityTestingResultBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.dialog.showSharePoster
import com.pelralia.home.ui.viewmodel.TestingViewModel
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.createPosterLayout
import com.pelralia.home.utils.toBitmap
import com.pelralia.home.utils.toWordVoice
import com.pelralia.home.utils.toastError
import com.pelralia.home.widget.span.buildSpannableString

class TestingResultActivity : SqBaseActivity<ActivityTestingResultBinding, TestingViewModel>() {
    /**
     * Fills the grid and count before the export loads; if left empty, the count starts at 0.
     */
    var wordList:List<TestWord> = emptyList()
    /**
     * Stays null until the export succeeds, so the share button does nothing before then, and
     * sharePosterToWx relies on that when it uses !!.
     */
    var userWordExport:KnowWordExport? = null
    /**
     * initData only checks for 1, while sharePosterToWx only checks for 0, so a value such as 2
     * gets the result image but the two-count poster.
     */
    var testType=0
    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_testing_result

    override fun initVariableId() = BR.viewModel
    override fun initData() {
        super.initData()
        binding.run {
            ivBack.singleClick {
                finish()
            }
            if (testType==1){
                ivAchievement.setImageResource(R.drawable.ic_test_achievement)
            }else{
                ivAchievement.setImageResource(R.drawable.ic_test_result)
            }
            tvReset.setVisible(testType==1)
            tvReset.singleClick {
                showCommonDialog(
                    "确认要重新进行测字吗？",
                    onConfirm = { reTesting() }
                )
            }
            btnShare.singleClick {
                userWordExport?.let {
                    // The lambda builds the poster bitmap on demand. It runs only inside this let,
                    // where userWordExport is known to be non-null.
                    showSharePoster(this@TestingResultActivity) { sharePosterToWx() }
                }
            }
            btnRead.singleClick {
                if (testType==1){
                    Routers.gotoMainPage()
                }else{
                    Routers.fromTestingPageGotoMainPage()
                }
                finish()
            }
            rvWords.grid(9).dividerSpace(8.dp, DividerOrientation.VERTICAL).dividerSpace(16.dp, DividerOrientation.HORIZONTAL)
                .setup {
                    addType<TestWord>(R.layout.item_single_pinyin_word_layout)
                    // Tapping a character plays its phonetic voice online, using the model bound
                    // to that cell.
                    R.id.tvWord.onClick {
                        val word=getModel<TestWord>()
                        SoundUtils.getInstance().playOnline(word.phonetic.toWordVoice())
                    }
                }.models = wordList
            // Gives an initial count from wordList. The observer overwrites it with allKnownWord's
            // size on success.
            setKnowWordCount(wordList.size)
            viewModel.getUserWordExport()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            observeState(cleanDataWrapper) {
                onSuccess {
                    Routers.gotoTestingPage()
                    finish()
                }
                onFailed { toastError(it) }
            }
            observeState(knowWordExportDataWrapper) {
                onSuccess {
                    // The list from the export replaces wordList as the grid's data.
                    binding.rvWords.models = it.allKnownWord
                    userWordExport=it
                    setKnowWordCount(it.allKnownWord.size)
                }
                onFailed { toastError(it) }
            }
        }
    }
    private fun setKnowWordCount(knownWordCount:Int){
        // For a count of 12, the view renders the first text, then "12" at size 32 in purple, then
        // the closing text.
        binding.tvResult.buildSpannableString(){
            addText("共计认识")
            addText(knownWordCount.toString()){
                setSize(32)
                setColor("#A21DFF")
            }
            addText("个字")
        }
    }
    private fun reTesting(){
        viewModel.cleanTestResult()
    }
    private fun sharePosterToWx(): Bitmap {
        // testType 0 gets a poster with the known count only. Any other value gets the read count
        // plus the known count.
        val view = if (testType==0){
            createPosterLayout(this, userWordExport!!.knownWordNum, "共计认识字")
        }else{
            createPosterLayout(this, userWordExport!!.readWordNum,
                "共计阅读字", userWordExport!!.knownWordNum,"共计认识字")
        }
        return view.toBitmap()
    }
}
