package com.pelralia.core.http.httpbase.exception

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * A failed request as screens see it: [errorMsg] is fit to show, [errorLog] is the detail
 * (the server's request id, or the cause's message).
 */
class AppException(
    val errorCode: Int,
    val errorMsg: String,
    val errorLog: String? = null,
    cause: Throwable? = null
) : Exception(errorMsg, cause) {

    /** From anything thrown on the way (network, HTTP status, parsing). */
    constructor(e: Throwable) : this(codeOf(e), messageOf(e), e.message ?: e.javaClass.simpleName, e)

    companion object {
        const val NETWORK = -1
        const val PARSE = -2
        const val UNKNOWN = -3

        private fun codeOf(e: Throwable) = when (e) {
            is HttpException -> e.code()
            is JsonParseException, is GeneralSecurityException, is NullPointerException -> PARSE
            is IOException -> NETWORK
            else -> UNKNOWN
        }

        private fun messageOf(e: Throwable) = when (e) {
            is HttpException -> "服务器异常(${e.code()})"
            is UnknownHostException, is ConnectException -> "网络连接失败,请检查网络"
            is SocketTimeoutException -> "网络连接超时,请稍后再试"
            is SSLException -> "证书错误"
            is IOException -> "网络异常,请稍后再试"
            is JsonParseException, is GeneralSecurityException, is NullPointerException -> "数据解析错误"
            else -> "未知错误"
        }
    }
}
