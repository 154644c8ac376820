package com.pelralia.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The WebView of the H5 handwriting page (writing practice and stroke-order animation). The page
 * calls back through the JavaScript object `Android`: playAudio(url), finish() and close(). These
 * arrive on a WebView thread, so the callbacks must not touch views directly.
 */
@SuppressLint("SetJavaScriptEnabled")
class HandwritingWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private var onPlayAudio: ((String) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        webViewClient = WebViewClient()
        addJavascriptInterface(Bridge(), "Android")
    }

    fun setOnPlayAudioCallback(callback: (String) -> Unit) {
        onPlayAudio = callback
    }

    fun setOnFinishCallback(callback: () -> Unit) {
        onFinish = callback
    }

    fun setOnCloseCallback(callback: () -> Unit) {
        onClose = callback
    }

    fun loadHandwritingPage(url: String) {
        loadUrl(url)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    private inner class Bridge {
        @JavascriptInterface
        fun playAudio(url: String) {
            onPlayAudio?.invoke(url)
        }

        @JavascriptInterface
        fun finish() {
            onFinish?.invoke()
        }

        @JavascriptInterface
        fun close() {
            onClose?.invoke()
        }
    }
}
