/*
 * Projects the upstream home screen states onto their recentReadList as a separate flow.
 * RecentReadCollector does the mapping for each state during collection.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.ui.viewmodel.HomeScreenState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：历史记录文章列表Flow <br/>
 */
class RecentReadFlow(private val upstream: Flow<HomeScreenState>) :
    Flow<PageModel<ArticleRecommendModel>?> {

    override suspend fun collect(collector: FlowCollector<PageModel<ArticleRecommendModel>?>) {
        // Every collection of this flow starts a new collection of the upstream.
        upstream.collect(RecentReadCollector(collector))
    }

}
