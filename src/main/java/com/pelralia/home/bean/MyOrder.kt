/*
 * Describes one order record with goods, amounts, times and status codes, and pairs an integer
 * expire status with a label and colour resource through the ExpireStatus enum.
 * ExpireStatusAdapter converts that enum to and from its numeric id in JSON: serialize writes the
 * id, deserialize scans the constants for a match.
 */
package com.pelralia.home.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.pelralia.home.R

import java.lang.reflect.Type

/**
 * 我的订单列表entity
 */
data class MyOrder(
    val buyTime: String,
    val expireStatus: Int,
    val expireTime: String,
    val getType: Int,
    val goodsId: String,
    val goodsTitle: String,
    val goodsType: Int,
    val id: Int,
    val isRefund: Int,
    val orderAmount: Float,
    val payCurrency: Int,
    val payType: Int,
    val payUserOrderNo: String,
    val startTime: String,
    val useDay: Int,
    val useMonth: Int,
    val userId: Int,
    val userOrderNo: String
) {
    /**
     * Each constant links a numeric status id to a display label and a colour resource id.
     */
    enum class ExpireStatus(val id: Int, val description: String, val stateColorId: Int) {
        EXPIRED(1, "已失效", R.color.color_acAa5c6),
        ACTIVE(2, "生效中", R.color.color_29cb74),
        PENDING(3, "待使用", R.color.color_eb7b44),
        OTHER(-1, "其他", R.color.black);
    }

    private class ExpireStatusAdapter : JsonDeserializer<ExpireStatus>,
        JsonSerializer<ExpireStatus> {

        override fun serialize(
            src: ExpireStatus,
            typeOfSrc: Type,
            context: JsonSerializationContext,
        ): JsonElement {
            // Writing the id means OTHER serializes as -1, which deserializes back to OTHER.
            return JsonPrimitive(src.id)
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): ExpireStatus {
            // Linear scan: for example, 2 matches ACTIVE, while 7 matches nothing and falls
            // through.
            for (value in ExpireStatus.values()) {
                if (value.id == json.asInt) {
                    return value
                }
            }
            // Unknown ids map to OTHER
            return ExpireStatus.OTHER
        }
    }
}
