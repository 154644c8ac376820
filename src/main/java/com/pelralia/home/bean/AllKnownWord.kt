/*
 * One known word entry with its id, pinyin, tone and text.
 */
package com.pelralia.home.bean

data class AllKnownWord(
    val id: Int,
    val pinyin: String,
    val tone: String,
    val word: String
)
