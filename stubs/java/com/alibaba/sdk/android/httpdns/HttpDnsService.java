/*
 * Stand-in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served): only what
 * the app calls. Instead of asking Aliyun's HTTP DNS servers it resolves with the system resolver.
 */
package com.alibaba.sdk.android.httpdns;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsService {

    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        List<String> v4 = new ArrayList<>(), v6 = new ArrayList<>();
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) (a instanceof Inet6Address ? v6 : v4).add(a.getHostAddress());
        } catch (UnknownHostException e) {
            // no addresses
        }
        return new HTTPDNSResult(v4.toArray(new String[0]), v6.toArray(new String[0]));
    }

    /** Resolves on a background thread and hands the result to the callback there. */
    public void getHttpDnsResultForHostAsync(String host, RequestIpType type, HttpDnsCallback callback) {
        new Thread(() -> callback.onHttpDnsCompleted(getHttpDnsResultForHostSync(host, type)), "httpdns").start();
    }
}
