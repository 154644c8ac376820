/*
 * Shows the screen after a topic read is finished: the article title in book-title brackets, its
 * cover image and a running count of completed articles. The toolbar back button and the next
 * button both just close the screen.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import coil.load
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.databinding.ActivityTopicReadFinishBinding
import com.pelralia.home.ui.viewmodel.ArticleViewModel
import com.pelralia.home.widget.span.buildSpannableString

class TopicReadFinishActivity : SqBaseActivity<ActivityTopicReadFinishBinding, ArticleViewModel>() {

    var wordCount = 0

    var readTime: Long = 0

    /**
     * Must be set before initData runs, because initData reads it and an unset lateinit property
     * throws.
     */
    lateinit var articleBean: ArticleReadDetailModel

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_topic_read_finish
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        with(binding) {
            toolbar.ivBack.singleClick {
                finish()
            }
            toolbar.tvTitle.text = "阅读识字"

            tvTitle.text = "《${articleBean.title}》"

            ivCover.load(articleBean.cover)

            // With wordCount 3, the text reads 已累计完成3篇! and only the 3篇! part is shown in orange.
            tvCountDesc.buildSpannableString {
                addText("已累计完成")
                addText("$wordCount" + "篇!") {
                    setColor("#FF5800")
                }
            }

            btnNext.singleClick {
                goNextPage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 下一组
     */
    private fun goNextPage() {
        finish()
    }
}
