/*
 * Pairs a result string with a Vcid payload as one immutable value.
 */
package com.pelralia.home.bean

data class SmsCode(
    val result: String,
    val data: Vcid,
)
