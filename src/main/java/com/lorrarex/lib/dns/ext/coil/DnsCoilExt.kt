/*
 * Installs a global Coil image loader whose network requests go through the shared DNS-aware
 * OkHttp client, and lets the caller adjust the builder before it is built.
 */
package com.lorrarex.lib.dns.ext.coil

import android.content.Context

import coil.Coil
import coil.ImageLoader

import com.lorrarex.lib.dns.okhttp.DnsOkHttpClient

import com.lorrarex.lib.dns.BBDnsConfig

/**
 *
 * bb-dns
 * 对 coil 进行 bb-dns 能力的扩展
 *
 */
fun extendDNSCoil(
    context: Context,
    call: ((ImageLoader.Builder) -> ImageLoader.Builder)? = { it }
) {
    if (BBDnsConfig.isDisabled()) return
    val cxt = context.applicationContext
    // The client is fetched once, outside the factory lambda given to Coil.
    val client = DnsOkHttpClient.get(cxt)
    Coil.setImageLoader {
        ImageLoader.Builder(cxt)
            .okHttpClient { client }
            .let { if (call != null) call(it) else it }.build()
    }
}
