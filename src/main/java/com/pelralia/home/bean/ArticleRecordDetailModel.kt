/*
 * Pairs an article's reading detail with a list of sound strings.
 */
package com.pelralia.home.bean

data class ArticleRecordDetailModel(
    val articleReadDetailDTO: ArticleReadDetailModel,
    val soundArray: List<String>
)
