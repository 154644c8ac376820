/*
 * Exposes the article page of each home screen state as its own flow. Collecting it collects the
 * upstream and maps every state through ArticleListCollector.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.ui.viewmodel.HomeScreenState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：推荐文章列表Flow <br/>
 */
class ArticleListFlow(private val upstream: Flow<HomeScreenState>) :
    Flow<PageModel<ArticleRecommendModel>?> {

    override suspend fun collect(collector: FlowCollector<PageModel<ArticleRecommendModel>?>) {
        // Suspends until the upstream finishes. Null pages pass through, and repeated values are
        // not filtered here.
        upstream.collect(ArticleListCollector(collector))
    }

}
