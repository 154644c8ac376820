/*
 * Gathers the home screen's data into one immutable value. Every field has a default of null,
 * false or zero, so an empty state can be built before anything has loaded.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.home.bean.ArticleLab
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.InteractiveAlbumModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.bean.ResourceTabModel
import com.pelralia.home.bean.UpdateInfo
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.bean.UserPageInfo

/**
 * As a data class, it is updated with copy(), which replaces only the named fields and keeps the
 * rest, so each loaded piece can be filled in on its own.
 */
data class HomeScreenState(
    val fromLabList: List<ArticleLab>? = null,
    val updateInfo: UpdateInfo? = null,
    val articleList: PageModel<ArticleRecommendModel>? = null,
    val recentReadList: PageModel<ArticleRecommendModel>? = null,
    val userInfo: UserInfo? = null,
    val userPageInfo: UserPageInfo? = null,
    val resTypeList: List<ResourceTabModel>? = null,
    val resArticleList: List<ArticleRecommendModel>? = null,
    val topicTypeList: List<ResourceTabModel>? = null,
    val interactiveAlbumList: List<InteractiveAlbumModel>? = null,
    val topicArticle: ArticleRecommendModel? = null,
    val isReadingTimeNoAIMode: Boolean = false,
    val readBookCount: Int = 0
)
