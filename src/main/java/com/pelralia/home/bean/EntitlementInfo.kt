package com.pelralia.home.bean

/**
 *  Desc:   权益信息
 */
data class EntitlementInfo(
    val entitlementCode: String,// 权益编码
    val entitlementName: String,// 权益名称
    val startTime: String,// 开始使用时间
    val expireTime: String,// 到期时间
    val isPermanent: Int,// 是否永久
    val isRefund: Int,// 是否退款
    val expireStatus: Int,// 到期状态
    val expireTimeText: String// 到期时间提示文案
)
