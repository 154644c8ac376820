package com.lorrarex.lib.dns.ext.exoplayer

import android.content.Context

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.lorrarex.lib.dns.okhttp.DnsOkHttpClient

/**
 * bb-dns
 * 对  exoplayer  进行 bb-dns 能力的扩展
 *
 */
fun getDnsExoPlayerDataSource(context: Context, userAgent: String): DataSource.Factory =
    DataSource.Factory { OkHttpDataSource(DnsOkHttpClient.callFactory(context), userAgent) }
