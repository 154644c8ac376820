/*
 * Adapts a collector of the recommended-article page so it can receive whole home screen states.
 * It forwards only each state's articleList, and passes null values through unchanged.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.ui.viewmodel.HomeScreenState

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：ArticleList收集器 <br/>
 */
class ArticleListCollector(private val collector: FlowCollector<PageModel<ArticleRecommendModel>?>) :
    FlowCollector<HomeScreenState> {

    override suspend fun emit(value: HomeScreenState) {
        collector.emit(value.articleList)
    }

}
