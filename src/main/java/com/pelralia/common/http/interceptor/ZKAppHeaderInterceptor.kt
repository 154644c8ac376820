/*
 * Decorates each request passing through this OkHttp interceptor with app and device headers, then
 * hands it down the chain. A random 32-character id is made per request and sent as the
 * x-request-id header, and for GET and POST also as a requestId query parameter, so both carry the
 * same value. A non-empty stored sid goes out as the Cookie header. getAllParamMap collects the
 * request's parameters, and if they hold a key entry, IVUtil turns it into an encrypt header.
 */
package com.pelralia.common.http.interceptor

import android.os.Build

import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.common.utils.ZKAppUtils
import com.pelralia.common.utils.ZKDeviceInfoUtils
import com.pelralia.common.utils.ZKGsonUtils
import com.pelralia.common.utils.ZKSpUtil
import com.pelralia.home.utils.aes.IVUtil

import java.io.IOException
import java.net.URLEncoder
import java.util.Random
import java.util.TreeMap

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

/**
 * App 级别添加Header
 */
class ZKAppHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        // App 适用的 Header
        val requestBuilder = chain.request()
            .newBuilder()

        // The sid value is sent as the Cookie header as stored, with no name prefix added.
        val sid = ZKSpUtil.getInstance().getStringValue("sid")
        if (!sid.isNullOrEmpty()){
            requestBuilder.addHeader("Cookie", sid)
        }


        val requestId = getRandomString(32)
        val method = oldRequest.method
        // GET is matched exactly, while POST ignores case. PUT, PATCH, DELETE and other methods
        // keep their URL without requestId.
        val request = if ("GET" == method || "POST".equals(method, ignoreCase = true)) {
            val urlBuilder: HttpUrl.Builder = oldRequest.url
                .newBuilder()
            urlBuilder.addQueryParameter("requestId", requestId)
            val url: HttpUrl = urlBuilder.build()
            oldRequest.newBuilder().url(url).build()
        } else {
            oldRequest
        }
        // Brand, model and OS release go through encoderStr, so a model "Pixel 7" is sent as
        // "Pixel+7". The final url(request.url) swaps in the URL that carries requestId, since
        // requestBuilder was copied from the original request.
        requestBuilder.addHeader("platform", "Android")
            .addHeader("x-encrypt-version", "2")
            .addHeader("appVersion", ZKAppUtils.getAppVersionParseName(ZKBaseApplication.getContext()))
            .addHeader("channel", ZKSpUtil.getInstance().getStringValue("miniChinese").orEmpty())
            .addHeader("brand", encoderStr(Build.BRAND))
            .addHeader("deviceType", encoderStr(Build.MODEL))
            .addHeader("resolution", ZKDeviceInfoUtils.getResolution(ZKBaseApplication.getContext()))
            .addHeader("size", ZKDeviceInfoUtils.getScreenInch(ZKBaseApplication.getContext()).toString())
            .addHeader("systemVersion", encoderStr(Build.VERSION.RELEASE))
            .addHeader("x-request-id",requestId)
            .url(request.url)

        // Parameters come from the original request, so the added requestId is never among them. A
        // key with a null value skips the header. The second element from getIVAndRemove becomes
        // the header, or an empty string when it returns null.
        getAllParamMap(oldRequest)["key"]?.let {
            val encrypt = IVUtil.getIVAndRemove(
                IVUtil.toIVParameter(it as String).getKey()
            )?.second ?: ""
            requestBuilder.addHeader("encrypt", encrypt)
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Null, empty or whitespace-only text yields an empty string rather than reaching URLEncoder.
     */
    private fun encoderStr(text: String?): String {
        return if (text.isNullOrBlank()) "" else URLEncoder.encode(text, "utf-8")
    }

    /**
     * 收集请求参数：GET/PATCH/DELETE 取 query 参数，POST/PUT 解析 JSON 请求体
     */
    private fun getAllParamMap(request: Request): TreeMap<Any, Any?> {
        val oldRequestBody = request.body

        val allParamsTreeMap = TreeMap<Any, Any?>().apply {
            val url = request.url
            val method = request.method
            val getMethod = method == "GET" || method == "PATCH"
            val postMethod = method == "POST" || method == "PUT"
            val deleteMethod = method == "DELETE"
            // For a repeated query name, only its first value is kept, since queryParameter
            // returns the first match.
            if (getMethod || deleteMethod) {
                val paramKeyIter = url.queryParameterNames.iterator()
                while (paramKeyIter.hasNext()) {
                    val name = paramKeyIter.next()
                    val paramValue = url.queryParameter(name)
                    this.put(name, paramValue)
                }
            } else if (postMethod && oldRequestBody != null) {
                val buf = Buffer()
                try {
                    oldRequestBody.writeTo(buf)
                    // This return leaves getAllParamMap with the parsed JSON map, not the TreeMap.
                    // If writing or parsing throws, the empty TreeMap is returned instead.
                    return ZKGsonUtils.jsonToMap(buf.readUtf8())
                } catch (e: Exception) {
                    buf.close()
                    e.printStackTrace()
                } finally {
                    buf.close()
                }
            }
        }
        return allParamsTreeMap
    }

    private fun getRandomString(length: Int): String {
        val str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            // nextInt(62) yields 0..61, one index for each of the 26 + 26 + 10 characters in str.
            val number = random.nextInt(62)
            sb.append(str[number])
        }
        return sb.toString()
    }
}
