/*
 * A UserInfo flow derived from a HomeScreenState flow. Each collect call collects the source once
 * through ReadFragmentUserInfoCollector, so it acts like mapping each state to its userInfo, with
 * no filtering of repeats.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.UserInfo
import com.pelralia.home.ui.viewmodel.HomeScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ReadFragmentUserInfoFlow(private val flow: Flow<HomeScreenState>) : Flow<UserInfo?> {

    override suspend fun collect(collector: FlowCollector<UserInfo?>) {
        flow.collect(ReadFragmentUserInfoCollector(collector))
    }
}
