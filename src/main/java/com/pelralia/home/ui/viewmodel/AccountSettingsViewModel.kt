/*
 * Backs the account settings screen: it fetches the user info into userInfoWrapper, and offers a
 * local logout and an unregister.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.getHomeApi
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.utils.AccountManager

class AccountSettingsViewModel : ZKBaseViewModel<ZKBaseModel>() {

    val userInfoWrapper = ResultStateWrapper<UserInfo>()

    init {
        // Runs on construction, so the fetch starts as soon as the model exists.
        loadUserInfo()
    }

    private fun loadUserInfo() {
        request({  getHomeApi().getUserInfo() }, userInfoWrapper)
    }


    /**
     * Clears only the local session and makes no server call.
     */
    fun logOut(){
        AccountManager.get().logout()
    }

    /**
     * The server call goes first, while the session is still there; then the local logout.
     */
    suspend fun unregister(){
        getHomeApi().logout()
        AccountManager.get().logout()
    }

}
