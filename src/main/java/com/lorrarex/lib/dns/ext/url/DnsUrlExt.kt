/*
 * Resolves a URL's host through HTTPDNS asynchronously and hands back the URL with the host
 * replaced by the first resolved address. When DNS is disabled, the host is missing, resolution
 * yields no address or parsing throws, the original URL is passed back unchanged.
 */
package com.lorrarex.lib.dns.ext.url

import android.content.Context
import android.net.Uri
import android.util.Log

import com.alibaba.sdk.android.httpdns.HTTPDNSResult
import com.alibaba.sdk.android.httpdns.HttpDnsCallback
import com.alibaba.sdk.android.httpdns.RequestIpType

import com.lorrarex.lib.dns.BBDnsConfig
import java.net.Inet6Address
import java.net.InetAddress

/**
 * 获取dns 处理过后的 url
 */
fun getDNSUrl(context: Context, urlStr: String, onFinish: (String) -> Unit) {
    if (BBDnsConfig.isDisabled()){
        onFinish(urlStr)
        return
    }
    val host = Uri.parse(urlStr).host
    // A string without a host part, such as a relative path, yields null here.
    if (host == null) {
        onFinish(urlStr)
        return
    }
    BBDnsConfig.httpDns(context)
        .getHttpDnsResultForHostAsync(host, RequestIpType.both, object : HttpDnsCallback {
            override fun onHttpDnsCompleted(httpdnsResult: HTTPDNSResult?) {
                if (httpdnsResult == null) {
                    onFinish(urlStr)
                    return
                }
                val addresses = mutableListOf<InetAddress>()
                try {
                    // IPv4 entries are added before IPv6 ones, so an IPv4 address is chosen
                    // whenever one was returned.
                    if (httpdnsResult.ips != null) {
                        httpdnsResult.ips.forEach {
                            // For a literal IP, getByName only parses it, and a malformed entry
                            // throws and falls back to the original URL.
                            val inetAddress = InetAddress.getByName(it)
                            addresses.add(inetAddress)
                        }
                    }
                    if (httpdnsResult.ipv6s != null) {
                        httpdnsResult.ipv6s.forEach {
                            val inetAddress = InetAddress.getByName(it)
                            addresses.add(inetAddress)
                        }
                    }
                    if (addresses.isNotEmpty()) {
                        // An IPv6 literal goes into a URL inside brackets.
                        val address = addresses.first().let { if (it is Inet6Address) "[${it.hostAddress}]" else it.hostAddress }
                        Log.d("DNSUrlExt", "getDNSUrl: $host --> $address")
                        onFinish(urlStr.replaceFirst(host, address, false))
                    } else {
                        onFinish(urlStr)
                    }
                } catch (e: Exception) {
                    onFinish(urlStr)
                }
            }
        })
}
