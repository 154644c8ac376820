/*
 * Runs the article screen's data. Article details and reading-time reports flow through
 * ResultStateWrapper objects. Word selection and the new-word list live together in a single
 * StateFlow of ArticleWriteUiState. Word details are fetched once per id and cached in memory, so
 * selecting a word again updates state without a network call. Reporting reading time also sends a
 * separate read-flag request whose result is ignored.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.common.http.ZKResponse
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.NewWordInfo
import com.pelralia.home.bean.WritingWordInfo
import com.pelralia.home.utils.toastError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ArticleWriteViewModel : ZKBaseViewModel<ZKBaseModel>() {
    val articleListWrapper = ResultStateWrapper<ArticleRecommendModel>()
    val timeReportWrapper = ResultStateWrapper<Any>()

    // UI State
    private val _uiState = MutableStateFlow(ArticleWriteUiState())
    val uiState: StateFlow<ArticleWriteUiState> = _uiState.asStateFlow()

    // 生词和其对应的单词数据缓存
    private val wordDataCache = mutableMapOf<Int, List<WritingWordInfo>>()

    fun getArticleInfoByArticleId(articleId: Int, fromLabName: String = "") {
        // Ids 0 and -1 count as absent, so no request is sent for them.
        if (articleId == -1 || articleId == 0) {
            return
        }
        request<ArticleRecommendModel>({
            homeApi.getRcmdArticleInfoByArticleId(articleId, fromLabName)
        }, articleListWrapper)
    }

    /**
     * On a cache miss, state changes only after a successful response. On failure a toast is shown
     * and the previous selection stays.
     */
    fun fetchWordDetail(wordId: Int) {
        // 先检查缓存中是否已有数据
        if (wordDataCache.containsKey(wordId)) {
            // The !! holds because containsKey was just checked and the map's values are non-null.
            val cachedData = wordDataCache[wordId]!!
            // copy keeps newWordList unchanged while swapping the selection.
            _uiState.value = _uiState.value.copy(
                currentWordData = cachedData,
                currentWordId = wordId
            )
            return
        }

        // 缓存未命中，调用API获取数据
        request<ZKResponse<List<WritingWordInfo>>>(
            { homeApi.recognizeWordInfo(wordId) },
            { response ->
                // 缓存数据
                wordDataCache[wordId] = response.data
                // 更新UI状态
                _uiState.value = _uiState.value.copy(
                    currentWordData = response.data,
                    currentWordId = wordId
                )
            },
            onFailure = {
                toastError(it)
            }
        )
    }

    fun selectWord(wordId: Int) {
        fetchWordDetail(wordId)
    }

    fun updateNewWordList(newWordList: List<NewWordInfo>) {
        // Replaces the whole list and leaves the current selection as it is.
        _uiState.value = _uiState.value.copy(newWordList = newWordList)
    }

    fun recognizeReportTime(articleId: Int, time: Long) {
        // The read flag is requested before the time report. The two requests run independently,
        // and only the time report's outcome reaches a wrapper.
        setArticleReadFlag(articleId)

        request<Any>(
            { homeApi.recognizeReportTime(articleId, time) },
            timeReportWrapper
        )
    }

    fun setArticleReadFlag(articleId: Int) {
        // The empty success callback discards the response.
        request<Any>(
            { homeApi.setArticleReadFlag(articleId, ReadTypeConstants.RECOGNIZE) },
            {}
        )
    }
}
