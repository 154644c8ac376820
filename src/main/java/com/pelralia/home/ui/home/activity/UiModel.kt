/*
 * Bundles a title, a background resource and two labelled buttons with their click handlers.
 */
package com.pelralia.home.ui.home.activity

data class UiModel(
    var title: String,
    var bgRes: Int,
    var btnRightText: String,
    var btnLeftText: String,
    var btnLeftClick: () -> Unit,
    var btnRightClick: () -> Unit,
)
