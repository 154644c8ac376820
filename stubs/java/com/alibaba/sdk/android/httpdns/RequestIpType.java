/* Stand-in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served): only what the app calls. */
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType { both }
