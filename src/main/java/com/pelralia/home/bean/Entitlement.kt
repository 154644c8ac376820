package com.pelralia.home.bean

/**
 *  Desc:   权益数据
 */
data class Entitlement(
    val entitlementCode: String? = null,
    val entitlementName: String? = null,
    val useType: Int? = null,
    val useDay: Int? = null,
    val useMonth: Int? = null,
)
