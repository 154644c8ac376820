/*
 * Lab option with bounds on new-word counts and an isChecked flag starting false, extending
 * BaseObservable for data binding.
 */
package com.pelralia.home.bean

import androidx.databinding.BaseObservable

data class ArticleLab(
    val fromLabName: String,
    val fromLabal: String,
    val fromLabalId: Int,
    val maxNewWordNum: Int,
    val minNewWordNum: Int,
    var isChecked: Boolean = false
):BaseObservable (){
}
