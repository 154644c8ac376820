/*
 * Shared base for article fragments. setupArticleCell configures a RecyclerView through BRV setup
 * with two cell types, article cards and String footers, and binds each card's cover, rating and
 * click. A card click flows into checkCanRead, which reads the logged-in account from
 * AccountManager. From there it either shows the AI upgrade dialog, shows a trial-read
 * confirmation or opens the article level page directly.
 */
package com.pelralia.home.ui.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.setup
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.home.R
import com.pelralia.home.SqBaseFragment
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.utils.AccountManager

abstract class BaseArticleFragment<V : ViewDataBinding, M : ZKBaseViewModel<ZKBaseModel>> :
    SqBaseFragment<V, M>() {

    /**
     * Written as an extension so subclasses can call it on any of their lists; each model added
     * must be an ArticleRecommendModel or a String to match a registered type.
     */
    fun RecyclerView.setupArticleCell() {
        setup {
            addType<ArticleRecommendModel>(R.layout.item_read_article)
            addType<String>(R.layout.layout_horizontal_foot)

            onBind {
                // Footer cells backed by String models need no binding, so only article cards are
                // filled in.
                if (itemViewType == R.layout.item_read_article) {
                    val itemModel = getModel<ArticleRecommendModel>()
                    val cover = findView<ImageView>(R.id.ivCover)
                    // The image request is enqueued asynchronously and targets the cover ImageView
                    // directly.
                    Coil.imageLoader(cover.context).enqueue(
                        ImageRequest.Builder(cover.context).data(itemModel.cover).target(cover).build()
                    )
                    val ratingBar = findView<RatingBar>(R.id.ratingBar)
                    // readFlag is shown as the star count; for example, a readFlag of 2 gives a
                    // rating of 2.0.
                    ratingBar.rating = itemModel.readFlag.toFloat()
                    val itemView = findView<View>(R.id.itemView)
                    itemView.setOnClickListener {
                        // The enclosing fragment is named explicitly because, inside onBind, this
                        // refers to the BRV view holder.
                        checkCanRead(itemModel, this@BaseArticleFragment)
                    }
                }
            }
        }
    }

    // Opens the article, unless the account needs an AI upgrade or has to confirm a free trial read first
    fun checkCanRead(articleRecommendModel: ArticleRecommendModel, fragment: Fragment) {
        val accountBean = AccountManager.get().loginAccount
        // With remaining time, AI time alone decides between the upgrade dialog and opening the
        // article, and the free-article and trial checks are skipped.
        if (accountBean.hasRestTime) {
            if (!accountBean.hasAITime) {
                Routers.gotoAiUpgradeDialog()
                return
            }
            Routers.gotoArticleLevelPage(
                requireContext(),
                articleRecommendModel,
                articleRecommendModel.fromLabName ?: "",
                fragment
            )
            return
        }
        // A free article opens without asking about trial reads.
        if (articleRecommendModel.freeArticle) {
            Routers.gotoArticleLevelPage(
                requireContext(),
                articleRecommendModel,
                articleRecommendModel.fromLabName ?: "",
                fragment
            )
            return
        }
        // For example, a freeReadArticleCount of 3 shows a dialog mentioning 3 trial reads and
        // navigates only on confirmation, while a count of 0 opens the page with no dialog.
        if (accountBean.freeReadArticleCount > 0) {
            showCommonDialog("您还有${accountBean.freeReadArticleCount}个绘本可以免费试读，确认试读该绘本吗?") {
                Routers.gotoArticleLevelPage(
                    requireContext(),
                    articleRecommendModel,
                    articleRecommendModel.fromLabName ?: "",
                    fragment
                )
            }
        } else {
            Routers.gotoArticleLevelPage(
                requireContext(),
                articleRecommendModel,
                articleRecommendModel.fromLabName ?: "",
                fragment
            )
        }

    }
}
