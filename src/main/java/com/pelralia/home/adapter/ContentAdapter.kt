/*
 * Binds each article page by loading its illustration with rounded corners and building a nested
 * seven-column word grid. The grid's adapter is stored under the page's adapter position. Word
 * taps go to onWordClick and onSingleWordClick. Progress comes from getWordProgress, both on a
 * full bind and on a "progress_update" payload. updatePageItem later finds a page's stored grid
 * adapter, scrolls to the end of the row that holds the word, and refreshes the previous and
 * current word cells.
 */
package com.pelralia.home.adapter

import android.util.Log
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.widget.rlv.adapter.BaseQuickAdapter
import com.pelralia.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.pelralia.home.R
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.WordSentence
import com.pelralia.home.databinding.ItemArticleNormalWordLayoutBinding
import com.pelralia.home.databinding.ItemArticleReadLayoutBinding
import com.pelralia.home.utils.DataRepository
import com.pelralia.home.utils.fullSize
import com.pelralia.home.utils.isSqStrategy

class ContentAdapter(val onWordClick: (WordSentence,Int) -> Unit) :
    BaseQuickAdapter<ArticleContent, BaseDataBindingHolder<ItemArticleReadLayoutBinding>>(R.layout.item_article_read_layout) {
    /**
     * Keyed by absoluteAdapterPosition at bind time, so rebinding a page replaces its entry, and a
     * page that was never bound has no entry.
     */
    private val pageAdapters = LinkedHashMap<Int, BindingAdapter>()
    /**
     * Passed to isSqStrategy on every tap, and only a true result lets a tap mark the word
     * checked.
     */
    var useCognitionStrategy = 1
    var onSingleWordClick:((WordSentence,Int)->Unit)?=null // 单字监测回调
    var getWordProgress:((Int)->Float)?=null // 获取单字进度
    override fun convert(
        holder: BaseDataBindingHolder<ItemArticleReadLayoutBinding>,
        item: ArticleContent
    ) {
        holder.dataBinding?.apply {
            val imageLoader = ivIllustration.context.imageLoader
            // The corner radius of 32 is in pixels.
            val request = ImageRequest.Builder(ivIllustration.context)
                .transformations(RoundedCornersTransformation(32f))
                .data(item.illustration).target(ivIllustration)
                .build()
            imageLoader.enqueue(request)

            // The seven columns match the 7 used for padding the list and for the row arithmetic
            // in updatePageItem.
            val pageAdapter = rvWords.grid(7).setup {
                addType<WordSentence>(R.layout.item_article_normal_word_layout)
                onBind {
                    val itemModel = getModel<WordSentence>()
                    val itemBinding =
                        getBinding<ItemArticleNormalWordLayoutBinding>()
                    itemBinding.itemView.singleClick {
                        // Status -2 marks the padding cells created below, so taps on them reach
                        // no callback. Status -1 cells still fire the callbacks but are never
                        // checked.
                        if (itemModel.status == -2){
                            return@singleClick
                        }
                        if (itemModel.status != -1 && isSqStrategy(useCognitionStrategy)) { // 不是占位才能点击不然就无效了
                            this@setup.setChecked(modelPosition, true)
                        }
                        onWordClick.invoke(itemModel,modelPosition) // 处理逻辑
                        onSingleWordClick?.invoke(itemModel,modelPosition)
                    }
                    // Without a getWordProgress callback the cell shows zero progress.
                    val progress = getWordProgress?.invoke(modelPosition)?:0f
                    itemBinding.tvWord?.run {
                        Log.v("payloads","convert progress=$progress")
                        setProgress(progress)
                    }
                    if (DataRepository.articleDebugEnable){
                        itemBinding.tvPinYin?.apply {
                            setVisible(true)
                            text = itemModel.pinyin
                        }
                    }
                }
                // Only the "progress_update" payload is handled here, and it redraws the progress
                // alone without rebinding the rest of the cell.
                onPayload { payloads ->
                    if (payloads.contains("progress_update")){
                        val itemBinding =
                            getBinding<ItemArticleNormalWordLayoutBinding>()
                        val progress = getWordProgress?.invoke(position)?:0f
                        itemBinding.tvWord?.run {
                            setProgress(progress)
                            Log.w("payloads","$payloads progress=$progress")
                        }

                    }
                }
                // Writes the checked flag into the model and calls notifyChange, so the cell's
                // bound views read it again.
                onChecked { position, checked, _ ->
                    getModel<WordSentence>(position).run {
                        isChecked = checked
                        notifyChange()
                    }
                }
            }.apply { models = fullSize(item.sentence.toMutableList(),7){
                // Builds the padding items that fullSize adds with column count 7. Their status -2
                // makes the cells ignore taps.
                WordSentence(status = -2) //占位字
            } }
            // Stored after setup so that updatePageItem can reach this page's grid later.
            pageAdapters[holder.absoluteAdapterPosition] = pageAdapter

        }
    }

    // 返回指定页码的 PageAdapter
    fun getPageAdapter(pageIndex: Int): BindingAdapter? {
        return pageAdapters[pageIndex]
    }


    /**
     * 更新指定页面中的特定项目
     *
     * @param pageIndex 页面索引，指示要更新哪个页面
     * @param itemIndex 项目索引，指示要更新页面中的哪个项目
     * @param lastItemIndex 上一个项目的索引，用于标识之前选中的项目位置，默认为-1，表示没有上一个项目
     * @param payload 携带的负载数据，用于在更新项目时传递额外信息，默认为null
     */
    fun updatePageItem(pageIndex: Int, itemIndex: Int,lastItemIndex:Int=-1,payload:Any?=null) {
        // 使用runCatching执行代码块，以捕获可能的异常
        runCatching {
            // 获取指定页面的适配器
            getPageAdapter(pageIndex)?.let { adapter ->
                // 检查适配器中的模型数据是否存在且有效
                if (adapter.models?.isNotEmpty() == true) {
                    // 计算当前项目应该滚动到的位置
                    val targetPosition = minOf(
                        (itemIndex / 7 + 1) * 7 - 1, adapter.models?.size!! - 1
                    )
                    // 平滑滚动到目标位置
                    adapter.rv?.smoothScrollToPosition(targetPosition)
                    // 根据负载数据是否存在，决定是否使用负载更新项目
                    if (payload != null) {
                        // 对上一个项目应用负载更新
                        if (lastItemIndex != -1) {
                            // The scroll target is the last cell in the word's row, capped at the
                            // list end. For example, itemIndex 9 gives (9/7+1)*7-1 = 13, or 9 if
                            // there are only 10 models. Passing the payload lets onPayload redraw
                            // only the progress.
                            adapter.notifyItemChanged(lastItemIndex,payload)
                        }
                        // 对当前项目应用负载更新
                        adapter.notifyItemChanged(itemIndex,payload)
                    } else {
                        // 标准更新上一个项目
                        if (lastItemIndex != -1) {
                            // Without a payload, both cells are fully rebound through onBind,
                            // which also reads progress again.
                            adapter.notifyItemChanged(lastItemIndex)
                        }
                        // 标准更新当前项目
                        adapter.notifyItemChanged(itemIndex)
                    }
                }
            }
        }
    }
}
