/*
 * Callable that hands a non-null article page to the fragment's updateArticle and ignores null
 * pages.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel

/**
 * 描述：文章列表更新 <br/>
 */
class ArticleUpdater(private val fragment: ReadFragment) {

    suspend operator fun invoke(model: PageModel<ArticleRecommendModel>?) {
        model?.let(fragment::updateArticle)
    }

}
