/*
 * Takes each HomeScreenState emitted upstream and forwards its userInfo, which may be null, to the
 * wrapped collector. It suspends until that collector returns.
 */
package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.UserInfo
import com.pelralia.home.ui.viewmodel.HomeScreenState
import kotlinx.coroutines.flow.FlowCollector

class ReadFragmentUserInfoCollector(
    private val collector: FlowCollector<UserInfo?>
) : FlowCollector<HomeScreenState> {

    override suspend fun emit(homeScreenState: HomeScreenState) {
        collector.emit(homeScreenState.userInfo)
    }
}
