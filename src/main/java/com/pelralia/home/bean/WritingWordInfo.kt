/*
 * Handwriting word for data binding, holding optional handwriting and stroke-animation URLs,
 * pronunciation text, its WordCombination list and a selected flag.
 */
package com.pelralia.home.bean

import androidx.databinding.BaseObservable

data class WritingWordInfo(
    val handwritingUrl : String?,
    val handWordStrokeAnimatUrl : String?,
    val phonetic: String,
    val pinyin : String,
    val word : String,
    val wordCombinations : MutableList<WordCombination>,
    val id: Int,
    var selected: Boolean = false
):BaseObservable()
