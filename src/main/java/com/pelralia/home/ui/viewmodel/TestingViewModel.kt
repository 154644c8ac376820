/*
 * Wraps four home API calls for a word test screen: fetching test words, submitting results,
 * clearing results and exporting word status. Each method passes its call and its own
 * ResultStateWrapper to request with showLoading set to true. Callers therefore read each outcome
 * from the matching wrapper, not from a return value. The methods share no other state and need no
 * call order.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.KnowWordExport
import com.pelralia.home.bean.TestWord

class TestingViewModel:ZKBaseViewModel<ZKBaseModel>() {
    val testDataWrapper = ResultStateWrapper<List<TestWord>>()
    val submitDataWrapper = ResultStateWrapper<Any>()
    val cleanDataWrapper = ResultStateWrapper<Any>()
    val knowWordExportDataWrapper = ResultStateWrapper<KnowWordExport>()

    fun getTestData() {
        request(
            api = {
                homeApi.getTestWordList()
            },
            stateWrapper = testDataWrapper,
            showLoading = true
        )
    }

    fun submitTestResult(
        knownWords: MutableList<String>?,
        unknownWords: MutableList<String>?,
        testTime: Long
    ) {
        // Null word lists become empty lists, so the map always holds both list keys plus
        // testTime. The map is passed unchanged to homeApi.submitTestResult, so these key names
        // are what that call gets.
        val dto: HashMap<String, Any> = HashMap()
        dto["knownWords"] = knownWords ?: emptyList<String>()
        dto["unknownWords"] = unknownWords ?: emptyList<String>()
        dto["testTime"] = testTime
        request(
            api = {
                homeApi.submitTestResult(dto)
            },
            stateWrapper = submitDataWrapper,
            showLoading = true
        )
    }
    fun cleanTestResult(){
        request(
            api = {
                homeApi.cleanTestWordResult()
            },
            stateWrapper = cleanDataWrapper,
            showLoading = true
        )
    }
    fun getUserWordExport(){
        request(
            api = {
                homeApi.exportUserReadStatus()
            },
            stateWrapper = knowWordExportDataWrapper,
            showLoading = true
        )
    }

}
