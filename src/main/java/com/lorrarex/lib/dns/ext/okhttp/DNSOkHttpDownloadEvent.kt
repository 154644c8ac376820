/*
 * Download callbacks: progress fraction, then file path or null.
 */
package com.lorrarex.lib.dns.ext.okhttp

interface DNSOkHttpDownloadEvent {
    fun onProgress(progress: Float)
    fun onFinish(filePath:String?)
}
