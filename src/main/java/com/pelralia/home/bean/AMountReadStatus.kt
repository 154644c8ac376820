/*
 * Totals of articles read, words read, known words and reading time.
 */
package com.pelralia.home.bean

data class AMountReadStatus(
    var readArticleNum: Int,
    var readWordNum: Int,
    var knownWordNum: Int,
    var readTime: Int
)
