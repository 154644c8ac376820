/*
 * Holds a user's reading figures; readWordNumList, recordDate and wordCount are separate lists.
 */
package com.pelralia.home.bean

data class UserReadDataModel(
    val age: String?,
    val headImg: String?,
    val readStatusExportDTO: ReadStatusExportDTO,
    val readWordNumList: List<Int>,
    val recordDate: List<String>,
    val userNmae: String,
    val wordCount: List<Int>,
    val todayKnowWordCount:Int
)
