/*
 * Holds the summary figures shown on a user's page.
 */
package com.pelralia.home.bean

data class UserPageInfo(
    val knownWordNum: Int,
    val payBannerImgUrl: String,
    val readTime: Int,
    val readWordNum: Int
)
