/* Stand-in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served): only what the app calls. */
package com.alibaba.sdk.android.httpdns;

public interface HttpDnsCallback {
    void onHttpDnsCompleted(HTTPDNSResult result);
}
