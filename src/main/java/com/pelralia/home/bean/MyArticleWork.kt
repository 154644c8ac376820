package com.pelralia.home.bean

/**
 * 我的作品文章
 */
data class MyArticleWork(
    val articleId: Int,
    val cover: String,
    val createTime: String,
    val id: Int,
    val title: String
)
