/*
 * Holds a server reply's code, message, payload and optional request id, and exposes them through
 * the BaseResponse accessors.
 */
package com.pelralia.common.http

import com.pelralia.core.http.BaseResponse

data class ZKResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
    val requestId: String?
): BaseResponse<T>() {
    /**
     * Success depends on the code alone, being exactly 200, whatever msg or data hold.
     */
    override fun isSuccess(): Boolean {
        return code == 200
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }

    override fun getResponseId(): String? {
        return requestId
    }

}
