/*
 * Callable that passes a non-null recent-reading page to the fragment's updateRecentList and does
 * nothing for null.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel

/**
 * 描述：最近阅读文章列表更新 <br/>
 */
class RecentListUpdater(private val fragment: ReadFragment) {

    suspend operator fun invoke(model: PageModel<ArticleRecommendModel>?) {
        model?.let(fragment::updateRecentList)
    }

}
