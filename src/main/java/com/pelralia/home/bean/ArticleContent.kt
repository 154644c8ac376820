/*
 * Article body: illustration, WordSentence list, optional audio and a showMode integer.
 */
package com.pelralia.home.bean

data class ArticleContent(
    val illustration: String,
    val sentence: List<WordSentence>,
    val audio: String?,
    val showMode: Int
)
