/*
 * Loads records into articleMyWork through getMyWork and deletes one record through deleteRecord,
 * each handing a homeApi call to request.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.common.utils.toast
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.MyArticleWork

class MyWorksViewModel : ZKBaseViewModel<ZKBaseModel>() {

    val articleMyWork = ResultStateWrapper<List<MyArticleWork>>()
    val deletedWrapper = ResultStateWrapper<Any>()

    fun getMyWork() {
        request(
            { homeApi.getRecordList() },
            articleMyWork)
    }

    /**
     * Wraps the single id in an array for the API and shows a success toast in the callback;
     * articleMyWork is not reloaded here.
     */
    fun deleteRecord(recordId: Int) {
        request(
            { homeApi.deleteRecord(arrayOf(recordId)) },
            {
                toast("删除成功")
            }
        )
    }


}
