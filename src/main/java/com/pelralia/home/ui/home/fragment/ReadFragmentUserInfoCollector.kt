package com.pelralia.home.ui.home.fragment

import com.pelralia.home.bean.UserInfo
import com.pelralia.home.ui.viewmodel.HomeScreenState
import kotlinx.coroutines.flow.FlowCollector

class ReadFragmentUserInfoCollector<T>(
    private val collector: FlowCollector<UserInfo?>
) : FlowCollector<T> {

    override suspend fun emit(homeScreenState: T) {
        // Each state is cast to HomeScreenState. Any other type throws ClassCastException.
        collector.emit((homeScreenState as HomeScreenState).userInfo)
    }
}
