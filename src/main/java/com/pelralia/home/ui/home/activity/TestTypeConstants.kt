/*
 * String keys for test types, each value equal to its constant's name.
 */
package com.pelralia.home.ui.home.activity

object TestTypeConstants {
    const val ARTICLE = "ARTICLE"
    const val RECOGNIZE = "RECOGNIZE"
    const val REVIEW = "REVIEW"
}
