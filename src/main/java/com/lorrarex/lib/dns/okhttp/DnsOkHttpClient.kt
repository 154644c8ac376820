/*
 * Keeps one lazily built OkHttpClient, configured by the bbDns extension with 30-second read and
 * connect timeouts; callFactory returns that same instance.
 */
package com.lorrarex.lib.dns.okhttp

import android.content.Context

import com.lorrarex.lib.dns.ext.bbDns

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * 提供接入阿里dns的服务client
 */
object DnsOkHttpClient {
    private const val TAG = "DNSOkHttpClient"

    @Volatile
    private var client: OkHttpClient? = null

    /**
     * 获取一个配置好 DNS 的单例 OkHttpClient
     */
    @JvmStatic
    fun get(context: Context): OkHttpClient {
        // The volatile read skips the lock once the client is built, and the second check stops
        // two threads from both building it; only the first caller's context is used.
        return client ?: synchronized(this) {
            client ?: build(context).also { client = it }
        }
    }

    private fun build(app: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .bbDns(app)    // 注入 HttpDNS 解析
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 方便配合 API 框架直接传 Call.Factory
     */
    @JvmStatic
    fun callFactory(context: Context): Call.Factory {
        return get(context)
    }

}
