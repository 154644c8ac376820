package com.lorrarex.lib.dns

import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.tencent.mmkv.MMKV

/**
 * The HTTP-DNS switch (on by default) and the one resolver service. The switch is stored, so it
 * survives restarts.
 */
object BBDnsConfig {
    private const val KEY = "httpDnsEnabled"
    private val store get() = MMKV.mmkvWithID("bb_dns")
    private val service by lazy { HttpDnsService() }

    val enabled: Boolean get() = store.decodeBool(KEY, true)

    fun isDisabled(): Boolean = !enabled

    fun httpDns(context: Context): HttpDnsService = service

    fun enableHttpDns(context: Context) {
        store.encode(KEY, true)
    }

    fun disableHttpDns() {
        store.encode(KEY, false)
    }
}
