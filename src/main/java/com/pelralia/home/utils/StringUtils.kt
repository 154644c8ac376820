package com.pelralia.home.utils

object StringUtils {
    /** Letters and digits only (a word cell holding English or a number). */
    fun isAlphaNumeric(text: String?) = !text.isNullOrEmpty() && text.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }
}
