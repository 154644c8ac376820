/*
 * Holds one word with its pinyin and phonetic text, plus a mutable checked flag that starts false.
 */
package com.pelralia.home.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable lets instances pass through standard Java serialization.
 */
data class TestWord(
    val id: Int,
    val test: Int,
    val word: String,
    val pinyin: String,
    val phonetic: String,
    var isChecked: Boolean = false
) : BaseObservable(), Serializable
