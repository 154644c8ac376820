/*
 * Data holder for one reading report, with clicked and unclicked word lists.
 */
package com.pelralia.home.bean.request

data class ReadReport(
    val articleId: Int,
    val clickWord: List<Int>,
    val fromLabName: String,
    val page: Int,
    val readTime: Long,
    val readType: String,
    val readWordNum: Int,
    val unclickWord: List<Int>
)
