/*
 * Holds the user page request result in userPageWrapped, which stays unfilled until
 * getUserPageInfo is called, since nothing loads it on creation.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.getHomeApi
import com.pelralia.home.bean.UserPageInfo

class AchieveViewModel : ZKBaseViewModel<ZKBaseModel>() {
    val userPageWrapped = ResultStateWrapper<UserPageInfo>()

    fun getUserPageInfo() {
        request({ getHomeApi().getUserPageInfo() }, userPageWrapped)
    }
}
