/* Stand-in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served): only what the app calls. */
package com.alibaba.sdk.android.httpdns;

/** The addresses found for one host, IPv4 and IPv6 apart (empty when the host is unknown). */
public class HTTPDNSResult {
    private final String[] ips;
    private final String[] ipv6s;

    HTTPDNSResult(String[] ips, String[] ipv6s) {
        this.ips = ips;
        this.ipv6s = ipv6s;
    }

    public String[] getIps() { return ips; }

    public String[] getIpv6s() { return ipv6s; }
}
