/*
 * Payment order parameters; `package` is backtick-escaped because it is a Kotlin keyword, and
 * SerializedName keeps its JSON key.
 */
package com.pelralia.home.bean

import com.google.gson.annotations.SerializedName

class Order(
    @SerializedName("package") val `package`: String,
    val out_trade_no: String,
    val paySign: String,
    val appid: String,
    val signType: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String
)
