/*
 * Describes one recommended article as a Serializable value, so it can go through Java object
 * serialization; both word lists must then hold serializable elements at runtime.
 */
package com.pelralia.home.bean

import java.io.Serializable

/**
 * newWord and readFlag are var and can change after construction, which also changes equals and
 * hashCode results; freeArticle defaults to false.
 */
data class ArticleRecommendModel(
    val ageZone: String,
    val author: String,
    val cover: String,
    val createTime: String,
    val curLevelProgress: Int,
    val fascinate: Int,
    val fascinateTag: Int,
    val fromLabName: String,
    val id: Int,
    var newWord: Int,
    val newWordList: List<String>,
    val newWordInfoList: List<NewWordInfo>,
    var readFlag: Int,
    val title: String,
    val titleAudio: String,
    val titleIds: String,
    val type: Int,
    val typeText: String,
    val wordNum: Int,
    val freeArticle: Boolean = false,
):Serializable
