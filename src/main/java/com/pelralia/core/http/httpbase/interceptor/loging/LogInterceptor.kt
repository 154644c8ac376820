/*
 * Times each call with nanoTime around proceed and logs before and after it; a failure is logged
 * and rethrown, so callers still get the exception.
 */
package com.pelralia.core.http.httpbase.interceptor.loging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request line and its answer's status and time (bodies are encrypted, so not logged). */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The length is 0 without a body and -1 when the body doesn't know its size.
        Log.d(TAG, "--> ${request.method} ${request.url} (${request.body?.contentLength() ?: 0}-byte body)")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- FAILED ${request.url}: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${response.message} ${request.url} (${ms}ms)")
        return response
    }

    companion object {
        private const val TAG = "ZKHttp"
    }
}
