/*
 * Fetches word-finding details and sends the user's answers to the home API. The detail loaded by
 * id and the review word both land in findWordDetailWrapper, so observers see whichever request
 * finished last. The report and read-flag requests pass an empty callback.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.FindWordsModel

class ArticleFindViewModel : ZKBaseViewModel<ZKBaseModel>() {

    val findWordDetailWrapper: ResultStateWrapper<FindWordsModel> = ResultStateWrapper()

    fun getFindOneDetailById(id: Int) {
        request({ homeApi.getFindWordDetail(id) }, findWordDetailWrapper)
    }

    fun postFindResult(articleId: Int, wordId: Int, know: Boolean, testTime: Long, testType: String) {
        // The know flag is sent as 1 or -1, never 0.
        val report = hashMapOf<String, Any>(
            "articleId" to articleId,
            "id" to wordId,
            "know" to if (know) 1 else -1,
            "testType" to testType,
            "testTime" to testTime
        )
        request({ homeApi.searchWordReport(report) }, {})
    }

    fun setArticleReadFlag(articleId: Int) {
        // An articleId of -1 or 0 sends the REVIEW tag, and any other id sends FIND_WORD.
        val tag = if (articleId == -1 || articleId == 0) ReadTypeConstants.REVIEW else ReadTypeConstants.FIND_WORD
        request({
            homeApi.setArticleReadFlag(articleId, tag)
        }, {})
    }

    fun getReviewWord() {
        // This writes to the same wrapper as getFindOneDetailById.
        request({ homeApi.getReviewSearchWordDetail() }, findWordDetailWrapper)
    }

}
