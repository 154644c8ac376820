/*
 * A word with its id and a mutable selected flag, initially false.
 */
package com.pelralia.home.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

data class NewWordInfo(
    val word: String,
    val id: Int,
    var selected: Boolean = false
) : BaseObservable(), Serializable
