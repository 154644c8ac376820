/*
 * Wraps a collector of the recent-reading page so it can collect home screen states. For each
 * state it emits recentReadList, whether that value is null or not.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.ui.viewmodel.HomeScreenState

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：RecentReadFlow收集器 <br/>
 */
class RecentReadCollector(private val collector: FlowCollector<PageModel<ArticleRecommendModel>?>) :
    FlowCollector<HomeScreenState> {

    override suspend fun emit(value: HomeScreenState) {
        collector.emit(value.recentReadList)
    }

}
