/*
 * Reading figures recorded for a single readDate entry.
 */
package com.pelralia.home.bean

data class AMountReadHistoryData(
    var readDate: String,
    var readWordNum: Int,
    var readTime: Long,
    var readNum: Int,
    var searchWordTime: Int
)
