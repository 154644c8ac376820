/*
 * Downloads a URL into the app cache on a background thread through the DNS-aware OkHttp client,
 * and reuses an earlier non-empty file for the same URL. Progress and the final path go to the
 * event listener, while disabled DNS, an empty URL or a thrown exception end in onFinish with
 * null.
 */
package com.lorrarex.lib.dns.ext.okhttp

import android.content.Context

import com.lorrarex.lib.dns.okhttp.DnsOkHttpClient

import com.lorrarex.lib.dns.BBDnsConfig
import java.io.File

import okhttp3.Request

import okio.buffer
import okio.sink

/**
 * bb-dns
 *
 *  dns 下载文件
 */
fun dnsOkHttpDownloadFile(
    context: Context,
    url: String,
    fileSuffix: String = "mp3",
    event: DNSOkHttpDownloadEvent
) {
    // These early exits call onFinish synchronously on the caller's thread, while later results
    // arrive on the worker thread.
    if (BBDnsConfig.isDisabled()){
        event.onFinish(null)
        return
    }
    if (url.isEmpty()) {
        event.onFinish(null)
        return
    }
    Thread{
        try {
            // The cache name is the URL's hash code, so the same URL maps to the same file, e.g.
            // dns_cache/<hash>.mp3 with the default suffix.
            val fileName = "${url.hashCode()}"
            val cacheFile = File(File(context.cacheDir, "dns_cache"), "$fileName.${fileSuffix}")
            cacheFile.parentFile?.mkdirs()
            // A zero-length file counts as absent and is downloaded again.
            if (cacheFile.exists() && cacheFile.length() > 0) {
                // 如果文件存在  直接返回文件地址
                event.onFinish(cacheFile.absolutePath)
                return@Thread
            }
            // The body goes to a side file that takes the cache name only once it is whole.
            val partFile = File(cacheFile.path + ".part")
            val request = Request.Builder().url(url).build()
            DnsOkHttpClient.get(context).newCall(request = request).execute().use { response ->
                if (!response.isSuccessful) throw Exception("Unexpected code $response")
                val body = response.body ?: throw Exception("Null body")
                // contentLength is -1 when the length is unknown, and then no progress is
                // reported.
                val totalBytes = body.contentLength()

                body.source().use { source ->
                    partFile.sink().buffer().use { sink ->
                        var downloaded = 0L
                        val buffer = ByteArray(8192)
                        var read: Int
                        while (source.read(buffer).also { read = it } != -1) {
                            sink.write(buffer, 0, read)
                            downloaded += read
                            if (totalBytes > 0) {
                                // The fraction runs from 0 to 1, e.g. 4096 of 16384 bytes gives
                                // 0.25.
                                val progress = (downloaded * 1f / totalBytes)
                                event.onProgress(progress)
                            }
                        }
                        // closing the sink flushes it
                    }
                }
                // This runs after the source and sink blocks have closed, so the written bytes are
                // flushed before the rename.
                partFile.renameTo(cacheFile)
            }
            event.onFinish(cacheFile.absolutePath)
        } catch (e: Exception) {
            event.onFinish(null)
        }
    }.start()

}
