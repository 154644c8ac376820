/*
 * Redemption result whose entitlements list is nullable and defaults to null when absent.
 */
package com.pelralia.home.bean

data class RedeemResultData(
    val entitlements: List<Entitlement>? = null,
)
