/*
 * Pairs sentence and combination text with their audio strings; selected is mutable UI state.
 */
package com.pelralia.home.bean

data class WordCombination(
    val id: Int,
    val sentence: String,
    val sentenceAudio: String,
    val sort: Int,
    val wordCombinations: String,
    val wordCombinationsAudio: String,
    var selected: Boolean = false
){

}
