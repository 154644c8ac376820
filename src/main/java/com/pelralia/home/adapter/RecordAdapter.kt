/*
 * Binds each ArticleContent row by loading its illustration with rounded corners, then filling a
 * nested seven-column grid with the row's sentence words, padded with placeholder words whose
 * status is -2. Word taps flow back to the owner through onWordClick. The owner sets the two
 * mutable fields, which decide whether taps are acted on at all and whether a tapped word is also
 * marked checked.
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
import com.pelralia.home.databinding.ItemArticleRecordLayoutBinding
import com.pelralia.home.utils.fullSize
import com.pelralia.home.utils.isSqStrategy

class RecordAdapter(val onWordClick: (WordSentence, Int) -> Unit) : BaseQuickAdapter<ArticleContent, BaseDataBindingHolder<ItemArticleRecordLayoutBinding>>(R.layout.item_article_record_layout) {
    //是否可点击详情
    var checkAble = true
    //认知策略
    var useCognitionStrategy = 1


    override fun convert(holder: BaseDataBindingHolder<ItemArticleRecordLayoutBinding>, item: ArticleContent) {
        holder.dataBinding?.run {
            ivIllustration.load(item.illustration){
                transformations(RoundedCornersTransformation(32F))
            }
            rvWords.grid(7).setup {
                addType<WordSentence>(R.layout.item_article_normal_word_layout)
                onBind {
                    val data = getModel<WordSentence>()
                    findView<View>(R.id.itemView).singleClick {
                        // Taps do nothing while checkAble is false or on placeholder cells (status
                        // -2), so padding never reaches onWordClick.
                        if (checkAble && data.status != -2){
                            // Marking a word checked needs both a status other than -1 and
                            // isSqStrategy(useCognitionStrategy); onWordClick still fires when
                            // this test fails.
                            if (data.status != -1 && isSqStrategy(useCognitionStrategy)) setChecked(modelPosition, true)
                            onWordClick(data, modelPosition)
                        }
                    }
                }
                // setChecked arrives here: the model's isChecked flag takes the new state and
                // notifyChange refreshes its bound cell.
                onChecked { position, checked, allChecked ->
                    getModel<WordSentence>(position).run {
                        isChecked = checked
                        notifyChange()
                    }
                }
            }.models = item.sentence.toMutableList().fullSize(7){
                // 不足一行时用占位词补齐
                WordSentence(status = -2)
            }
        }
    }
}
