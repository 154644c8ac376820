package com.pelralia.home.bean

/**
 * @Desc   :权益截止时间
 */
data class EntitlementTimeInfo(
    val hasRestTime: Boolean = false,
    val expireTime: String = "",
    val isLifeMember: Int = 0
)
