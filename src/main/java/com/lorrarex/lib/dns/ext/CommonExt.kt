package com.lorrarex.lib.dns.ext

import android.content.Context

import com.lorrarex.lib.dns.okhttp.BBDns

import okhttp3.OkHttpClient

/**
 * bb-dns
 * 对 OkHttp 进行 bb-dns 能力的扩展
 *
 */
fun OkHttpClient.Builder.bbDns(context: Context): OkHttpClient.Builder {
    // Every call from the built client resolves hosts through BBDns.
    return dns(BBDns(context))
}
