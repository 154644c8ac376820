package com.pelralia.core.http.httpbase

import com.pelralia.core.http.httpbase.exception.AppException

/** The state of one request as a screen sees it: loading, a result, or an error. */
sealed class HttpResultState<out T> {
    data class Loading(val loadingMessage: String) : HttpResultState<Nothing>()
    data class Success<out T>(val data: T) : HttpResultState<T>()
    data class Error(val error: AppException) : HttpResultState<Nothing>()

    companion object {
        fun <T> onHttpLoading(loadingMessage: String = ""): HttpResultState<T> = Loading(loadingMessage)
        fun <T> onHttpSuccess(data: T): HttpResultState<T> = Success(data)
        fun <T> onHttpError(error: AppException): HttpResultState<T> = Error(error)
    }
}
