package com.pelralia.common.http.interceptor

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Last in the chain, next to the network. OkHttp hands only IOExceptions of an asynchronous call
 * back to its caller (anything else kills the dispatcher thread), so a failure of any other kind
 * below this point (DNS, TLS, a library) is turned into an IOException the request extensions
 * report as a failed request. Error statuses are logged and passed on (Retrofit raises them as
 * HttpException).
 */
class ZKHttpErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            throw IOException("${request.method} ${request.url.encodedPath} failed: $e", e)
        }
        if (!response.isSuccessful) {
            Log.w("ZKHttp", "HTTP ${response.code} ${response.message} for ${request.method} ${request.url.encodedPath}")
        }
        return response
    }
}
