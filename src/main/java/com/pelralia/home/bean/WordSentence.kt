/*
 * Word entry for data binding whose status code feeds isKnowWord (1) and isUnKnowWord (2); timing
 * and check flags stay mutable.
 */
package com.pelralia.home.bean

import androidx.databinding.BaseObservable

data class WordSentence(
    val id: Int=0,
    val phonetic: String?=null,
    val pinyin: String?=null,
    val promptAudio: String?=null,
    val status: Int,
    val tone: String?=null,
    val word: String?="",
    var wordStartTime:Long = 0,
    var wordEndTime:Long = 0,
    var isChecked: Boolean = false,
    var isClicked: Boolean = false
) : BaseObservable() {
    fun isKnowWord(): Boolean {
        return 1 == status
    }

    fun isUnKnowWord(): Boolean {
        return 2 == status
    }

    /**
     * The checked state shows only for status 1 or 2; other statuses hide it.
     */
    fun showChecked(): Boolean {
        return (status == 1 || status == 2) && this.isChecked
    }

}
