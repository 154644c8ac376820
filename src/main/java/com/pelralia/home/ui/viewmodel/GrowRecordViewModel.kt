/*
 * Requests two exports from homeApi, the grow record and the user's word read status, each
 * delivered into its own ResultStateWrapper only when the caller triggers it; nothing loads on
 * construction.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.KnowWordExport
import com.pelralia.home.bean.UserReadDataModel

class GrowRecordViewModel : ZKBaseViewModel<ZKBaseModel>() {
    public val userReadDataModel = ResultStateWrapper<UserReadDataModel>()
    val knowWordExportDataWrapper = ResultStateWrapper<KnowWordExport>()

    /**
     * Callers that omit type get 2, which is passed to exportUserGrowRecord unchanged.
     */
    fun getGrowRecordExport(type:Int = 2) {
        val call = suspend { homeApi.exportUserGrowRecord(type) }
        request(call, userReadDataModel)
    }
    fun getUserWordExport() {
        val call = suspend { homeApi.exportUserReadStatus() }
        request(call, knowWordExportDataWrapper,true)
    }
}
