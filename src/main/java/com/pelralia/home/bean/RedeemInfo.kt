/*
 * Redemption details holding a single description image string.
 */
package com.pelralia.home.bean

data class RedeemInfo(
    val descriptionImg: String
)
