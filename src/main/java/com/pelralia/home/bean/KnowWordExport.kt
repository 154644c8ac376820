/*
 * Bundles reading counts, a channel link and known TestWord entries into one value.
 */
package com.pelralia.home.bean

/**
 * Being a data class, equality and copy cover all seven fields.
 */
data class KnowWordExport(
    val allKnownWord: List<TestWord>,
    val knownWordNum: Int,
    val readArticleNum: Int,
    val readCount: Int,
    val readTime: Int,
    val readWordNum: Int,
    val userChannelLink: String
)
