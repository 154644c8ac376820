/*
 * Binds each ArticleContent as a reading row: its illustration is loaded with 32-pixel rounded
 * corners, then its sentence words fill a nested seven-column grid padded with placeholder words
 * whose status is -2. A tap on a word of any other status except -1 marks that word checked. It
 * then reports the word and its grid position to onWordClick. The row's visual state lives in each
 * WordSentence's isChecked flag, refreshed through notifyChange.
 */
package com.pelralia.home.adapter

import android.view.View
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelralia.common.utils.singleClick
import com.pelralia.common.widget.rlv.adapter.BaseQuickAdapter
import com.pelralia.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.pelralia.home.R
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.WordSentence
import com.pelralia.home.databinding.ItemArticleReadLayoutBinding
import com.pelralia.home.utils.fullSize

class TopicContentAdapter(val onWordClick: (WordSentence, Int) -> Unit) :
    BaseQuickAdapter<ArticleContent, BaseDataBindingHolder<ItemArticleReadLayoutBinding>>(R.layout.item_article_read_layout) {
    //认知策略
    var useCognitionStrategy = 1


    override fun convert(
        holder: BaseDataBindingHolder<ItemArticleReadLayoutBinding>,
        item: ArticleContent
    ) {
        holder.dataBinding?.run {
            ivIllustration.load(item.illustration) {
                transformations(RoundedCornersTransformation(32F))
            }
            rvWords.grid(7).setup {
                addType<WordSentence>(R.layout.item_topic_normal_word_layout)
                onBind {
                    val data = getModel<WordSentence>()
                    findView<View>(R.id.itemView).singleClick {
                        // Unlike RecordAdapter, there is no checkAble switch or strategy test
                        // here: placeholders and status -1 words ignore taps, and every other word
                        // is both checked and reported.
                        if (data.status != -1 && data.status != -2) {
                            setChecked(modelPosition, true)
                            onWordClick(data, modelPosition)
                        }
                    }
                }
                // Reached through setChecked. Only the model at position is updated and redrawn;
                // allChecked is not read.
                onChecked { position, checked, allChecked ->
                    getModel<WordSentence>(position).run {
                        isChecked = checked
                        notifyChange()
                    }
                }
            }.models = item.sentence.toMutableList().fullSize(7) {
                // 不足一行时用占位词补齐
                WordSentence(status = -2)
            }
        }
    }
}
