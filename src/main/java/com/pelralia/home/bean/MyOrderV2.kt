/*
 * Holds one purchase order record: goods, payment type, amount, order numbers, and refund and
 * expiry flags stored as raw Ints, plus entitlements, which default to an empty list.
 */
package com.pelralia.home.bean

import com.pelralia.home.R

data class MyOrderV2(
    val id: Int,
    val userId: Int,
    val goodsId: Int,
    val goodsTitle: String,
    val payType: Int,
    val orderAmount: Float,
    val buyTime: String,
    val userOrderNo: String,
    val payUserOrderNo: String,
    val isRefund: Int,
    val expireStatus: Int,
    val entitlements: List<EntitlementInfo> = emptyList()
) {
    /**
     * Each expiry state has an Int id, a display label and a color resource; OTHER uses id -1,
     * outside the ids 1 to 3.
     */
    enum class ExpireStatus(val id: Int, val description: String, val stateColorId: Int) {
        EXPIRED(1, "已失效", R.color.color_acAa5c6),
        ACTIVE(2, "生效中", R.color.color_29cb74),
        PENDING(3, "待使用", R.color.color_eb7b44),
        OTHER(-1, "其他", R.color.black)
    }
}
