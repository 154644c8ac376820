package com.pelralia.home.bean

/**
 *  Desc:   set列表
 */
data class FindPage(
    val firstKnowTime: String,
    val id: Int,
    val other: List<String>,
    val phonetic: String,
    val pinyin: String,
    val promptAudio: String,
    val tone: String,
    val word: String
)
