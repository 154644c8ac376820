/*
 * Builds Retrofit service proxies over OkHttp clients that share one cookie jar and one disk
 * cache. On a miss in the class-name cache, getApi builds a new client and a Retrofit that uses
 * the fixed base URL and the SQ converter, then stores the proxy. Each client gets the URL-manager
 * hook first, then cache, cookies, header, cache, logging and error interceptors, 10-second
 * timeouts and the bbDns setup. The overload that takes a base URL builds a fresh client and proxy
 * on every call. INSTANCE is the shared instance.
 */
package com.pelralia.common.http

import com.google.gson.GsonBuilder
import com.lorrarex.lib.dns.ext.bbDns
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.http.interceptor.ZKAppHeaderInterceptor
import com.pelralia.common.http.interceptor.ZKHttpErrorInterceptor
import com.pelralia.core.constant.GlobalConstant

import com.pelralia.core.http.httpbase.PersistentCookieJar
import com.pelralia.core.http.httpbase.appContext
import com.pelralia.core.http.httpbase.ext.RetrofitUrlManager
import com.pelralia.core.http.httpbase.interceptor.CacheInterceptor
import com.pelralia.core.http.httpbase.interceptor.loging.LogInterceptor
import com.pelralia.home.utils.aes.SQConverterFactory
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ZKHttpApi {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit handed to the disk cache.
     */
    private val maxSizeCache: Long = 10 * 1024 * 1024

    /**
     * Keyed by the service class name, with each value being the Retrofit proxy that getApi casts
     * back to T on a hit.
     */
    private val apiCacheMap = ConcurrentHashMap<String, Any>()

    private val cookieJar: PersistentCookieJar by lazy { PersistentCookieJar() }

    /** One disk cache for every client, as a cache directory may be opened by one instance only. */
    private val httpCache: Cache by lazy { Cache(File(appContext.cacheDir, "cxk_cache"), maxSizeCache) }

    private fun getOkHttpClient(): OkHttpClient {
        var httpClientBuilder = OkHttpClient.Builder()
        // RetrofitUrlManager wraps the builder before the app settings are applied, and its
        // returned builder is the one used from then on.
        httpClientBuilder = RetrofitUrlManager.getInstance().with(httpClientBuilder)
        httpClientBuilder = setHttpClientBuilder(httpClientBuilder)
        return httpClientBuilder.build()
    }

    fun <T : Any> getApi(serviceClass: Class<T>): T {
        var service = apiCacheMap[serviceClass.name] as? T
        if (service != null) {
            return service
        }
        // Creation of the client, Retrofit and proxy runs under this lock, while the cache read
        // above it takes no lock.
        synchronized(apiCacheMap) {
            val httpClient = getOkHttpClient()
            val retrofitBuilder = Retrofit.Builder().baseUrl(BASE_URL).client(httpClient)
            service = setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
            apiCacheMap[serviceClass.name] = service!!
        }
        return service!!
    }

    /**
     * Nothing is stored in apiCacheMap here, so each call creates a new OkHttpClient and proxy,
     * though all of them still share httpCache and cookieJar.
     */
    fun <T : Any> getApi(serviceClass: Class<T>, baseUrl:String): T {
        val httpClient = getOkHttpClient()
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    private fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.apply {
            cache(httpCache)
            cookieJar(cookieJar)
            addInterceptor(ZKAppHeaderInterceptor())
            addInterceptor(CacheInterceptor())
            if(!GlobalConstant.isRelease) {
                //不是release
                addInterceptor(LogInterceptor())
            }
            //错误处理放在最后
            addInterceptor(ZKHttpErrorInterceptor())
            // Connect, read and write each get their own 10-second limit.
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(10L, TimeUnit.SECONDS)
            writeTimeout(10L, TimeUnit.SECONDS)
            bbDns(appContext)
        }
        return builder
    }

    private fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Each Retrofit built here decodes and encodes through SQConverterFactory wrapping a
        // default Gson.
        builder.addConverterFactory(SQConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {
        private val BASE_URL = ZKConstant.ZKHost.APP_HOST

        /**
         * SYNCHRONIZED lazy creates exactly one ZKHttpApi even if several threads touch INSTANCE
         * first at the same time.
         */
        val INSTANCE: ZKHttpApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ZKHttpApi()
        }
    }
}
