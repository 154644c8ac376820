/*
 * Shows a paged grid of articles for one category, loaded through HomeViewModel by type id, and
 * opens an article when its cell is tapped. initData sets up the grid, the paging layout and the
 * first page-1 request. onCreateObserver appends each new page from the view model state to the
 * grid. When the reader returns with a refresh result, the matching cell's progress is updated in
 * place and a shared read counter in DataRepository is advanced.
 */
package com.pelralia.home.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.pelralia.common.utils.dp
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.databinding.ActivityArticleCategoryBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.home.fragment.ReadFragment
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.DataRepository
import com.pelralia.home.utils.isPad

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ArticleCategoryActivity : SqBaseActivity<ActivityArticleCategoryBinding, HomeViewModel>() {

    /**
     * initData reads categoryName and typeId only once, so they must hold their final values
     * before it runs; an unset typeId of -1 is sent to every request as is.
     */
    var categoryName = ""
    var typeId = -1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_category
    }

    override fun initVariableId(): Int {
        return -1
    }

    override fun initData() {
        binding.toolbar.ivBack.singleClick {
            finish()
        }

        binding.toolbar.tvTitle.text = categoryName

        // Uses 4 columns on a pad and 5 otherwise, with 24dp or 8dp grid spacing.
        binding.rv.grid(if (isPad()) 4 else 5, 1)
            .dividerSpace(if (isPad()) (24.dp) else (8.dp), DividerOrientation.GRID)
            .setup {
                addType<ArticleRecommendModel>(R.layout.item_read_article_category)
                onBind {
                    val articleModel = getModel<ArticleRecommendModel>()
                    val ivCover = findView<ImageView>(R.id.ivCover)
                    Coil.imageLoader(ivCover.context).enqueue(
                        ImageRequest.Builder(ivCover.context).data(articleModel.cover).target(ivCover).build()
                    )

                    val ratingBar = findView<RatingBar>(R.id.ratingBar)
                    // The star count mirrors readFlag directly, so readFlag 2 shows two stars.
                    ratingBar.rating = articleModel.readFlag.toFloat()

                    // Account state is read again on every bind, so rebinding a cell updates this
                    // badge.
                    if (AccountManager.get().getLoginAccount().hasAITime) {
                        findView<ImageView>(R.id.imageView).visibility = View.VISIBLE
                        findView<TextView>(R.id.tv_head).visibility = View.VISIBLE
                    } else {
                        findView<ImageView>(R.id.imageView).visibility = View.GONE
                        findView<TextView>(R.id.tv_head).visibility = View.GONE
                    }
                }

                onClick(R.id.itemView) {
                    val articleRecommendModel = getModel<ArticleRecommendModel>()
                    checkCanRead(articleRecommendModel)
                }
            }

        binding.pageLayout.emptyLayout = R.layout.layout_res_empty
        binding.pageLayout.loadingLayout = R.layout.layout_common_list_loading
        // These are static footer texts, so they apply to every ClassicsFooter in the process;
        // they are set before the footer below is built.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底啦，看看已加载的内容吧！"
        ClassicsFooter.REFRESH_FOOTER_PULLING = "向上滑动刷新"

        binding.pageLayout.setRefreshFooter(ClassicsFooter(this))
        binding.pageLayout.onRefresh {
            viewModel.getArticleListByType(typeId, 1)
        }
        binding.pageLayout.onLoadMore {
            // index is the paging layout's own next-page counter, while refresh and the first load
            // always request page 1.
            viewModel.getArticleListByType(typeId, index)
        }
        viewModel.getArticleListByType(typeId, 1)
    }

    override fun onCreateObserver() {
        lifecycleScope.launch {
            // Only a new articleList value reaches the collector, and null values are skipped, so
            // an unchanged or empty state adds no duplicate page.
            viewModel.state
                .map { it.articleList }
                .distinctUntilChanged()
                .collectLatest { models ->
                    models?.let {
                        updateArticle(it)
                        // Ends the refresh or load-more animation after each delivered page.
                        binding.pageLayout.finishRefresh()
                    }
                }
        }
    }

    private fun updateArticle(articleRecommendModels: PageModel<ArticleRecommendModel>) {
        binding.pageLayout.addData(articleRecommendModels.list) {
            // More pages are offered only while total is non-zero and this page is non-empty, so a
            // total of 0 or an empty page stops load-more.
            articleRecommendModels.total != 0 && articleRecommendModels.list.isNotEmpty()
        }

        // The empty layout is shown only when the grid holds no models at all after adding the
        // page.
        val hasData = !binding.rv.models.isNullOrEmpty()
        if (!hasData) {
            binding.pageLayout.showEmpty()
        }
    }

    /**
     * Every branch ends at the same navigation call. The one difference is a confirmation dialog,
     * shown when the account has no rest time, the article isn't free and free reads remain; with
     * 3 left, the dialog shows 3 and navigation runs from its callback.
     */
    private fun checkCanRead(articleRecommendModel: ArticleRecommendModel) {
        val loginAccount = AccountManager.get().getLoginAccount()
        if (loginAccount.hasRestTime) {
            Routers.gotoArticleLevelPage(this, articleRecommendModel, articleRecommendModel.fromLabName ?: "")
        } else {
            if (articleRecommendModel.freeArticle) {
                Routers.gotoArticleLevelPage(this, articleRecommendModel, articleRecommendModel.fromLabName ?: "")
            } else {
                val freeReadCount = loginAccount.freeReadArticleCount
                if (freeReadCount > 0) {
                    showCommonDialog("您还有${freeReadCount}个绘本可以免费试读，确认试读该绘本吗?") {
                        Routers.gotoArticleLevelPage(this, articleRecommendModel, articleRecommendModel.fromLabName ?: "")
                    }
                } else {
                    Routers.gotoArticleLevelPage(this, articleRecommendModel, articleRecommendModel.fromLabName ?: "")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ReadFragment.REQUEST_CODE_REFRESH && resultCode == ReadFragment.RESULT_CODE_REFRESH) {
            // A missing extra yields null, and nothing is updated.
            val updateArticleData = data?.getSerializableExtra("model") as ArticleRecommendModel?
            updateArticleData?.let { updateArticleRecommend ->
                val index = binding.rv.models?.indexOfFirst { (it as ArticleRecommendModel).id == updateArticleRecommend.id }
                index?.let { pos ->
                    if (pos >= 0) {
                        // The bound model is changed in place, and notifyItemChanged rebinds that
                        // cell so its rating shows the new readFlag.
                        val localArticle = binding.rv.bindingAdapter.getModel<ArticleRecommendModel>(pos)
                        localArticle.readFlag = updateArticleRecommend.readFlag
                        localArticle.newWord = updateArticleRecommend.newWord
                        binding.rv.bindingAdapter.notifyItemChanged(pos)
                    }
                }
            }
            val loginAccount = AccountManager.get().getLoginAccount()
            if (DataRepository.isReadingTimeWithoutAI(loginAccount)) {
                // The counter lives in DataRepository, so it persists across screens. The first
                // qualifying return sets it to 1; the second reaches 2, resets it to 0 and sets
                // pendingUpgradeFromReading.
                DataRepository.upgradeReadCount = DataRepository.upgradeReadCount + 1
                if (DataRepository.upgradeReadCount >= 2) {
                    DataRepository.upgradeReadCount = 0
                    DataRepository.pendingUpgradeFromReading = true
                }
            }
        }
    }

}
