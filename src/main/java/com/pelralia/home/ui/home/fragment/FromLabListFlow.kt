/*
 * Gives a flow of the lab list from each home screen state. Collecting it runs the upstream and
 * sends each state through FromLabListCollector.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleLab
import com.pelralia.home.ui.viewmodel.HomeScreenState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：标签列表Flow <br/>
 */
class FromLabListFlow(private val upstream: Flow<HomeScreenState>) :
    Flow<List<ArticleLab>?> {

    override suspend fun collect(collector: FlowCollector<List<ArticleLab>?>) {
        // Each call starts a new upstream collection.
        upstream.collect(FromLabListCollector(collector))
    }

}
