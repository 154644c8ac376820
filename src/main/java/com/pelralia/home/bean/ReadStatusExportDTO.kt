/*
 * Reading statistics: known words, article, read and word counts, read time and a channel link.
 */
package com.pelralia.home.bean

data class ReadStatusExportDTO(
    val allKnownWord: List<AllKnownWord>,
    val knownWordNum: Int,
    val readArticleNum: Int,
    val readCount: Int,
    val readTime: Int,
    val readWordNum: Int,
    val userChannelLink: String
)
