package com.pelralia.home.ui.viewmodel

import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.AlbumReadResponse
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.request.ReadReport

class ArticleReadViewModel : ArticleViewModel() {

    val topicFinishLivedata: ResultStateWrapper<AlbumReadResponse> = ResultStateWrapper()

    fun getArticleDetailById(id: Int) {
        request({ homeApi.getArticleDetail(id) }, articleDetailWrapper)
    }

    fun postReadReport(articleId: Int, fromLabel: String, page: Int, currentContent: ArticleContent, readTime: Long, readType: String = ReadTypeConstants.ARTICLE_READ) {
        val knowSet: MutableSet<Int> = hashSetOf()
        val dontSet: MutableSet<Int> = hashSetOf()
        var knowSize: Int = 0
        // A clicked word goes to clickWord even when its status is -1. Unclicked words with status
        // -1 go to neither list. The sets drop repeated ids. Example: (clicked, 0), (unclicked,
        // 2), (unclicked, -1) gives one clickWord, one unclickWord and readWordNum 2.
        currentContent.sentence.forEach { word ->
            if (word.isClicked) {
                knowSet.add(word.id)
            } else if (word.status != -1) {
                dontSet.add(word.id)
            }
            // Counted apart from clicks, so clicked words with status -1 are left out of readWordNum.
            if (word.status != -1) {
                knowSize++
            }
        }
        val readReport = ReadReport(
            articleId = articleId,
            clickWord = knowSet.toList(),
            fromLabName = fromLabel,
            page = page,
            readTime = readTime,
            readType = readType,
            readWordNum = knowSize,
            unclickWord = dontSet.toList()
        )
        postReadReport(readReport)
    }

    fun postReadFinish(articleModel: ArticleReadDetailModel, readType: String = ReadTypeConstants.ARTICLE_READ) {
        postFinishReport(articleModel, readType)
    }

    fun postTopicReadFinish(articleModel: ArticleReadDetailModel) {
        request({ homeApi.completeTopicRead(articleModel.id) }, topicFinishLivedata)
    }

}
