/*
 * Holds one article's reading detail as an immutable value: author, title, cover, ordered content
 * items and word counts, with generated equality and copy.
 */
package com.pelralia.home.bean

/**
 * Every field except enableLeadRead must be passed when building it; enableLeadRead is false
 * unless given.
 */
data class ArticleReadDetailModel(
    val author: String,
    val content: List<ArticleContent>,
    val copyrightText: String,
    val cover: String,
    val distinctNewWordNum: Int,
    val id: Int,
    val newWordNum: Int,
    val showMode: Int,
    val title: String,
    val titleAudio: String,
    val titleIds: String,
    val type: Int,
    val useCognitionStrategy: Int,
    val enableLeadRead: Boolean = false,
    val wordNum: Int,
)
