/*
 * Resolves hostnames for OkHttp through the HTTPDNS client from BBDnsConfig, asking for both IPv4
 * and IPv6 results. It falls back to the system resolver when HTTPDNS is disabled or returns no
 * usable addresses.
 */
package com.lorrarex.lib.dns.okhttp

import android.content.Context
import android.util.Log

import com.alibaba.sdk.android.httpdns.RequestIpType

import com.lorrarex.lib.dns.BBDnsConfig
import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns

/**
 * 百川dns接入
 */
class BBDns(private val context: Context) : Dns {

    override fun lookup(hostname: String): List<InetAddress> {

        // When disabled, the HTTPDNS client is never touched and the system resolver answers
        // directly.
        if (BBDnsConfig.isDisabled()) {
            return Dns.SYSTEM.lookup(hostname)
        }

        //调用解析接口，返回值为 HTTPDNSResult 对象
        val httpDnsResultForHostSync = BBDnsConfig.httpDns(context)
            .getHttpDnsResultForHostSync(hostname, RequestIpType.both)

        //接口返回IP列表
        val inetAddresses = ArrayList<InetAddress>()
        // A string that fails to parse ends both loops here; addresses already added are kept and
        // returned.
        try {//原始接口返回的ip数组，示例：[127.0.0.1,127.0.0.2]
            // IPv4 entries are added before IPv6 ones, so they come first in the returned list; a
            // null array is skipped.
            if (httpDnsResultForHostSync.ips != null) {
                for (ip in httpDnsResultForHostSync.ips) {
                    val address = InetAddress.getByName(ip)
                    inetAddresses.add(address)
                }
            }

            //原始接口返回的ipv6数组，示例：[::3,::4]
            if (httpDnsResultForHostSync.ipv6s != null) {
                for (ip in httpDnsResultForHostSync.ipv6s) {
                    val address = InetAddress.getByName(ip)
                    inetAddresses.add(address)
                }
            }

            for (host in inetAddresses) {
                Log.d(
                    "OkHttpDns",
                    "lookup: " + hostname + " --> " + host.hostAddress
                )//输出解析IP
            }

        } catch (e: UnknownHostException) {
        }
        //没有解析结果时回退到系统DNS
        return if (inetAddresses.isEmpty()) Dns.SYSTEM.lookup(hostname) else inetAddresses
    }


}
