/*
 * Backs an article reading screen: it loads recommended article info into articleListWrapper,
 * records which words the reader taps, and sends reading reports through homeApi. Both content
 * adapters share one word-click lambda, so taps in either one feed the same sets and lists.
 * postFinishReport reads those collections, so it should run after the taps it must cover. Nothing
 * shown here clears them, so they build up for the life of the view model. The loading dialog is
 * built once and then reused.
 */
package com.pelralia.home.ui.viewmodel

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.common.widget.rlv.adapter.BaseQuickAdapter
import com.pelralia.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.R
import com.pelralia.home.adapter.ContentAdapter
import com.pelralia.home.adapter.RecordAdapter
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.WordSentence
import com.pelralia.home.bean.request.ReadReport
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.StringUtils
import com.pelralia.home.utils.toEnglishVoice
import com.pelralia.home.utils.toWordVoice
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max

open class ArticleViewModel: ZKBaseViewModel<ZKBaseModel>() {

    val articleDetailWrapper: ResultStateWrapper<ArticleReadDetailModel> = ResultStateWrapper()
    val articleListWrapper: ResultStateWrapper<ArticleRecommendModel> = ResultStateWrapper()

    private val pageClickSet = hashSetOf<Int>()
    private val pageUnClickSet = hashSetOf<Int>()
    private val pageNewWordSet = hashSetOf<Int>()
    private val articleClickSet = hashSetOf<Int>()  // 文章中点击过的认识的单词（一个单词只计数一次）
    private val articleUnKnowClickSet = hashSetOf<Int>()  // 文章中点击过还不认识的单词数量（一个单词只计数一次）
    private val articleNewWordSet = hashSetOf<Int>()

    private var knowClickCount = 0

    /**
     * A list, not a set, so every tap on a known word is counted, repeats included. The sets above
     * it store word ids, so one word counts once however often it is tapped. unKnowWordPosClickSet
     * stores positions, so each position counts once.
     */
    private val knowWordPosClickList = mutableListOf<Int>()
    private val unKnowWordPosClickSet = hashSetOf<Int>()

    /**
     * The result reaches the UI only through articleListWrapper, not through a return value.
     */
    fun getArticleInfoByArticleId(articleId: Int, fromLabName: String = "") {
        if (articleId == -1 || articleId == 0) { // 如果没传articleId则不进行处理
            return
        }

        request({homeApi.getRcmdArticleInfoByArticleId(articleId, fromLabName)}, articleListWrapper)
    }

    /**
     * The empty callback means the response is ignored.
     */
    fun postReadReport(readReport: ReadReport) {
        request({homeApi.readReport(readReport)}) {}
    }

    fun postFinishReport(articleModel: ArticleReadDetailModel, readType: String) {
        // wordNum is floored at 1 so both rates never divide by zero. For example, 3 unknown
        // positions plus 5 known-word clicks over 200 words gives clickRate 4; 30 new words out of
        // 200 gives knowRate 85.
        val wordNum = max(articleModel.wordNum, 1)
        // Deduplicated unknown positions are added to every known tap, so the rate can pass 100: 8
        // known taps on a 5-word article gives 160.
        val clickRate = (unKnowWordPosClickSet.size + knowWordPosClickList.size).toFloat() / wordNum * 100f
        val knowRate = (wordNum - articleModel.newWordNum).toFloat() / wordNum * 100f
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Uses the device's default time zone and locale when producing the yyyy-MM-dd string.
        val readDate = sdf.format(System.currentTimeMillis())
        val finishReading = hashMapOf<String, Any>()
        finishReading["articleId"] = articleModel.id
        finishReading["articleWordNum"] = articleModel.wordNum
        finishReading["clickKnowWordNum"] = articleClickSet.size
        finishReading["clickKnowWordTimes"] = knowWordPosClickList.size
        finishReading["clickNewWordNum"] = articleUnKnowClickSet.size
        finishReading["clickNewWordTimes"] = unKnowWordPosClickSet.size
        // toInt truncates, so 4.9 is sent as 4.
        finishReading["clickRate"] = clickRate.toInt()
        finishReading["knowRate"] = knowRate.toInt()
        // Sends distinctNewWordNum, while knowRate above was derived from newWordNum.
        finishReading["newWordNum"] = articleModel.distinctNewWordNum
        finishReading["readDate"] = readDate
        finishReading["readType"] = readType
        request({homeApi.finishReading(finishReading)}) {}
    }

    fun setArticleReadFlag(articleId: Int, readFlag: String) {
        // 给后台传递阅读flag
        request({homeApi.setArticleReadFlag(articleId, readFlag)}) {}
    }

    val onWordClickListener: (word: WordSentence, pos: Int) -> Unit = { word, pos ->
        when (word.status) {
            -1 -> { if (StringUtils.isAlphaNumeric(word.word)) SoundUtils.getInstance().playOnline(word.phonetic?.toEnglishVoice()) }
            else -> {
                SoundUtils.getInstance().playOnline(word.phonetic?.toWordVoice())  //点击单词发音
                // Set before the branch, so known and unknown words are both marked as clicked.
                word.isClicked = true

                if (word.isKnowWord()) { //如果点击的词是认识的词
                    articleClickSet.add(word.id)   //点击单词存入已点击集合
                    knowWordPosClickList.add(pos)   //统计阅读数据用
                    pageClickSet.add(word.id)
                    pageNewWordSet.add(word.id)
                    knowClickCount++   //认识的词点击数+1

                } else { //如果点击的词是不认识的词
                    articleUnKnowClickSet.add(word.id)
                    unKnowWordPosClickSet.add(pos)   //统计阅读数据用
                }
            }
        }
    }

    fun getContentAdapter(isRead: Boolean = true): BaseQuickAdapter<ArticleContent, out BaseDataBindingHolder<out ViewDataBinding>> {
        // Both adapters get the same listener, so reading and record views add to the same
        // statistics.
        return if (isRead) ContentAdapter(onWordClickListener) else RecordAdapter(onWordClickListener)
    }



    /* ************** 菊花转圈******************/
    private var waitDialog: CustomDialog? = null
    fun showLoadingDialog() {
        // Built only on the first call; later calls show the same instance again.
        if (waitDialog == null) {
            val onBindView = object : OnBindView<CustomDialog>(R.layout.layout_common_list_loading) {
                override fun onBind(dialog: CustomDialog, v: View) { }
            }
            waitDialog = CustomDialog.build(onBindView)
        }
        // The mask color is applied on every show, as half-transparent black (alpha 0x80).
        waitDialog?.show()?.setMaskColor(Color.parseColor("#80000000"))
    }

    fun dismissLoadingDialog() {
        // Does nothing if showLoadingDialog was never called.
        waitDialog?.dismiss()
    }




}
