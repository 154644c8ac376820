package com.pelralia.core.http

/**
 * The envelope every API answer comes in. The request extensions read success, data and message
 * through these members only, so any envelope class can be plugged in.
 */
abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean
    abstract fun getResponseCode(): Int
    abstract fun getResponseData(): T
    abstract fun getResponseMsg(): String
    abstract fun getResponseId(): String?
}
