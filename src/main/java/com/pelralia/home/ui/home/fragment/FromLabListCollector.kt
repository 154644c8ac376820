/*
 * Turns a collector of lab lists into a collector of home screen states by forwarding each state's
 * fromLabList, which may be null.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.ArticleLab
import com.pelralia.home.ui.viewmodel.HomeScreenState

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：FromLabListFlow收集器 <br/>
 */
class FromLabListCollector(private val collector: FlowCollector<List<ArticleLab>?>) :
    FlowCollector<HomeScreenState> {

    override suspend fun emit(value: HomeScreenState) {
        collector.emit(value.fromLabList)
    }

}
