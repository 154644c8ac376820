/*
 * Fetches read records: getReadRecord passes the getReadRecordList call to request, and
 * aMountReadRecordWrapper holds the single AMountReadRecord result rather than a list.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.AMountReadRecord

class ReadRecordViewModel : ZKBaseViewModel<ZKBaseModel>() {

    val aMountReadRecordWrapper = ResultStateWrapper<AMountReadRecord>()

    fun getReadRecord() {
        request({ homeApi.getReadRecordList() }, aMountReadRecordWrapper)
    }

    fun showRead() {

    }


}
