package com.pelralia.core.http.httpbase.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.pelralia.core.http.httpbase.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Offline, a GET is answered from the disk cache only (OkHttp answers 504 when nothing fits)
 * instead of waiting for the network to time out; online, requests go out unchanged.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET" || isOnline()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }

    private fun isOnline(): Boolean = try {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        cm.activeNetworkInfo?.isConnected == true
    } catch (e: Exception) {
        true
    }
}
