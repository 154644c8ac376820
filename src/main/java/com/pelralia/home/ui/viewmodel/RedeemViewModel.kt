/*
 * Submits a redeem code and fetches redeem info, each through request with its own wrapper, so the
 * two results are observed separately.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.RedeemInfo
import com.pelralia.home.bean.RedeemResultData

class RedeemViewModel : ZKBaseViewModel<ZKBaseModel>() {

    val redeemWrapper = ResultStateWrapper<RedeemResultData>()

    val redeemInfoWrapper = ResultStateWrapper<RedeemInfo>()

    fun redeem(code: String) {
        // Removes every whitespace character matched by \s, so " AB 12\n" becomes "AB12"; trim
        // then drops any leading or trailing Unicode spaces that \s misses.
        val resultCode = code.replace("\\s".toRegex(), "").trim()
        request({ homeApi.redeem(resultCode) }, redeemWrapper)
    }

    fun getRedeemInfo() {
        request({ homeApi.getRedeemInfo() }, redeemInfoWrapper)
    }
}
