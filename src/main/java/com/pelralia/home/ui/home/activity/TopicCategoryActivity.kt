/*
 * Shows one topic category as a paged grid of articles, each with a cover and a read-status badge.
 * initData builds the toolbar, the grid adapter and the paging layout, then asks the view model
 * for page 1. onCreateObserver watches two parts of the view model state: new article pages are
 * appended to the grid, and a single refreshed article is copied into its matching row. Opening an
 * article stores its id, so onResume can fetch that article again and update its badge.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.pelralia.common.utils.getDp
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.databinding.ActivityTopicCategoryBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.isPad
import coil.load
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TopicCategoryActivity : SqBaseActivity<ActivityTopicCategoryBinding, HomeViewModel>() {
    /**
     * Read only in initData, so whatever values they hold when it runs are used; with the defaults
     * the title is blank and requests use -1.
     */
    var typeId = -1
    var categoryName = ""
    /**
     * Zero means no article has been opened yet, and onResume then skips the refetch.
     */
    private var selectArticleId = 0

    override fun initVariableId(): Int = -1

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_topic_category

    override fun initData() {
        binding.toolbar.ivBack.singleClick {
            finish()
        }
        binding.toolbar.tvTitle.text = categoryName
        // Pads get 4 columns with 24dp gaps; other devices get 5 columns with 8dp gaps.
        binding.rv.grid(if (isPad()) 4 else 5)
            .dividerSpace(getDp(if (isPad()) 24 else 8), DividerOrientation.GRID).setup {

                addType<ArticleRecommendModel>(R.layout.item_topic_category)
                onBind {
                    val data = getModel<ArticleRecommendModel>()
                    findView<ImageView>(R.id.ivCover).load(data.cover)
                    findView<ImageView>(R.id.ivStatus).let { ivBg ->
                        val resId =
                            when {
                                data.readFlag == 0 -> {
                                    R.drawable.ic_text_reading
                                }

                                data.readFlag > 0 -> {
                                    R.drawable.ic_text_readed
                                }

                                else -> R.drawable.ic_text_unread
                            }
                        ivBg.load(resId)
                    }
                }
                onClick(R.id.itemView) {
                    val model = getModel<ArticleRecommendModel>()
                    checkCanRead(model)
                }
            }
        binding.pageLayout.apply {
            setLoadingLayout(R.layout.layout_common_list_loading)
            setEmptyLayout(R.layout.layout_res_empty)
            // These values are set on the class itself, so they also change the text of footers
            // created elsewhere after this line.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底啦，看看已加载的内容吧！"
            ClassicsFooter.REFRESH_FOOTER_PULLING = "向上滑动刷新"
            setRefreshFooter(ClassicsFooter(this@TopicCategoryActivity))
            onRefresh {
                // index is the paging layout's current page number, so refresh and load-more both
                // fetch the page the layout asks for.
                viewModel.getTopicListByLab(typeId, index)

            }.onLoadMore {
                viewModel.getTopicListByLab(typeId, index)
            }
        }
        // Only the first page is requested here; the layout's callbacks request the later pages.
        viewModel.getTopicListByLab(typeId, 1)
    }

    override fun onCreateObserver() {
        lifecycleScope.launch {
            viewModel.state.map {
                it.articleList
            }.distinctUntilChanged().collectLatest {
                it?.let {
                    updateArticle(it)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.state.map { it.topicArticle }
                .distinctUntilChanged().collectLatest {
                    // The cast relies on the grid holding only ArticleRecommendModel rows. Only
                    // readFlag and newWord are copied, then that one row is rebound so its badge
                    // updates.
                    it?.let { model ->
                        val index =
                            binding.rv.models?.indexOfFirst { m -> (m as ArticleRecommendModel).id == model.id }
                        if (index != null && index >= 0) {
                            val data =
                                binding.rv.bindingAdapter.getModel<ArticleRecommendModel>(index)
                            data.readFlag = model.readFlag
                            data.newWord = model.newWord
                            binding.rv.bindingAdapter.notifyItemChanged(
                                index
                            )
                        }
                    }
                }
        }
    }


    internal fun updateArticle(page: PageModel<ArticleRecommendModel>) {
        // The lambda tells the layout whether more pages exist; an empty page or a total of 0
        // stops further loading.
        binding.pageLayout.addData(page.list) {
            page.total != 0 && page.list.isNotEmpty()
        }
        // This runs after the add, so the empty layout appears only when the grid still has no
        // rows at all.
        if (binding.rv.models.isNullOrEmpty()) {
            binding.pageLayout.showEmpty()
        }
    }

    /**
     * Checks run in this order: remaining time, a free article (opened with false), the trial
     * count with a confirmation dialog, then a direct open. Every path sets selectArticleId, even
     * when the dialog is dismissed.
     */
    internal fun checkCanRead(model: ArticleRecommendModel) {
        val account = AccountManager.get().loginAccount
        if (account.hasRestTime) {
            Routers.gotoTopicReadPage(this, model.id, model.fromLabName)
            selectArticleId = model.id
            return
        }
        if (model.freeArticle) {
            Routers.gotoTopicReadPage(this, model.id, model.fromLabName, false)
            selectArticleId = model.id
            return
        }
        if (account.freeReadArticleCount > 0) {
            showCommonDialog("您还有${account.freeReadArticleCount}个绘本可以免费试读，确认试读该绘本吗?") {
                Routers.gotoTopicReadPage(this, model.id, model.fromLabName)

            }
        } else {
            Routers.gotoTopicReadPage(this, model.id, model.fromLabName)
        }
        selectArticleId = model.id
    }

    override fun onResume() {
        super.onResume()
        if (selectArticleId != 0) {
            // The result comes back through topicArticle, which updates the row of the article
            // last opened.
            viewModel.getArticleInfoByArticleId(selectArticleId, "")
        }
    }
}
