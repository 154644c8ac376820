/*
 * Shows a handwriting page in a web view and closes itself when that page signals it is done. The
 * page address comes from the routed handwriting_url field, or else from the intent extra of the
 * same key. initData wires the web view's callbacks before loading the page: the page can request
 * audio, finish or close. Back presses step through the web view's history before leaving. The
 * file also has a String extension that adds platform and app version query parameters.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.therouter.router.Autowired
import com.pelralia.common.utils.ZKAppUtils
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityHandwritingWebviewBinding
import com.pelralia.home.ui.dialog.showWriteCompleteDialog
import com.pelralia.home.utils.SoundUtils

class HandwritingWebViewActivity : SqBaseActivity<ActivityHandwritingWebviewBinding, ZKBaseViewModel<ZKBaseModel>>() {

    /** No view model of its own: the plain ZKBaseViewModel, as the base gives an activity without type arguments. */
    @Suppress("UNCHECKED_CAST")
    override fun initViewModel() = ViewModelProvider(this)[ZKBaseViewModel::class.java] as ZKBaseViewModel<ZKBaseModel>

    /**
     * Set by the generated router injection helper. initData uses the intent extra
     * "handwriting_url" when this is blank.
     */
    @Autowired
    var handwriting_url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁用Activity跳转动画
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        // The call comes after super.finish so that it replaces the exit transition that finish
        // would otherwise play.
        super.finish()
        // Activity finish时也禁用动画
        overridePendingTransition(0, 0)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_handwriting_webview
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        // ifBlank also treats a whitespace-only field as missing. The fallback extra can still be
        // empty, which the check below catches.
        val url = handwriting_url.ifBlank {
            intent?.getStringExtra("handwriting_url") ?: ""
        }
        if (url.isEmpty()) {
            toast("手写页面地址无效")
            finish()
            // finish does not end this method, so the return stops setup and page loading from
            // running on a closing activity.
            return
        }
        setupHandwritingWebView()
        binding.webView.loadHandwritingPage(url)
    }

    private fun setupHandwritingWebView() {
        val webView = binding.webView

        // 播放音频回调
        webView.setOnPlayAudioCallback { audioUrl ->
            SoundUtils.getInstance().playOnline(audioUrl)
        }

        // 写完成回调：弹出完成对话框，关闭对话框后关闭页面
        webView.setOnFinishCallback {
            // The dialog is posted to the main thread, so the page may signal completion from any
            // thread. The activity closes only when the dialog's dismiss callback runs.
            runOnUiThread {
                showWriteCompleteDialog {
                    finish()
                }
            }
        }

        // 手动关闭回调
        webView.setOnCloseCallback {
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // 如果WebView可以后退，优先WebView后退
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after super.onDestroy. This is the last use of the binding in
        // this activity.
        binding.webView.destroy()
    }
}

/**
 * Add generic query params (platform, appVersion) to URL
 */
fun String.urlWithParams(): String {
    // For example, "page.html" gets "?" and "page.html?id=3" gets "&", so an existing query string
    // is kept and extended.
    val separator = if (contains("?")) "&" else "?"
    return "${this}${separator}platform=Android&appVersion=${ZKAppUtils.getAppVersionParseName(ZKBaseApplication.getContext())}"
}
