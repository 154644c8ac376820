package com.pelralia.core.http.httpbase.ext

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Lets the API host be switched at run time without rebuilding the Retrofit services: once a
 * global domain is set, every request of a client prepared by [with] goes to that scheme, host
 * and port (the path stays as Retrofit built it).
 */
class RetrofitUrlManager private constructor() {

    @Volatile
    private var globalDomain: HttpUrl? = null

    fun setGlobalDomain(url: String) {
        globalDomain = url.toHttpUrl()
    }

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor { chain ->
        val request = chain.request()
        val domain = globalDomain
        if (domain == null || (domain.host == request.url.host && domain.port == request.url.port &&
                domain.scheme == request.url.scheme)) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme(domain.scheme).host(domain.host).port(domain.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    companion object {
        private val INSTANCE = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = INSTANCE
    }
}
