/*
 * Receives payment results from the WeChat Open SDK. The activity registers itself as the event
 * handler for the intent that launched it and for any later intent. When a pay response arrives,
 * it records the result code in DataRepository and closes. Other response types and all requests
 * are only logged.
 */
package com.cyraren.minichinese.wxapi

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelralia.home.R
import com.pelralia.home.utils.DataRepository

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set in onCreate; onNewIntent asserts it is non-null, so it depends on onCreate having run
     * first.
     */
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
        api?.handleIntent(intent, this)
        setStatusBarTextColor(true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it, matching the one handed
        // to the SDK.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        Log.d(TAG, "onReq $baseReq")
    }

    override fun onResp(resp: BaseResp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + ",errStr=" + resp.errStr)
        // Only pay responses are recorded. errCode is stored unchanged, so success and failure
        // codes both reach payResult, and the activity then finishes. Any other response type
        // leaves the screen open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            DataRepository.hasPayResult = true
            DataRepository.payResult = resp.errCode
            finish()
        }
    }

    fun setStatusBarTextColor(isDark: Boolean) {
        // The light status bar flag needs API 23, so older devices keep their default bar styling.
        if (Build.VERSION.SDK_INT >= 23) {
            val decor = window.decorView
            var ui = decor.systemUiVisibility
            // Layout behind the status bar; dark text uses the light status bar flag
            if (isDark) {
                // The new value replaces the flags read from the decor view instead of adding to
                // them.
                ui = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                ui = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Only the light-text branch sets a solid status bar color; the dark-text branch
                // keeps the current color.
                window.statusBarColor = Color.parseColor("#3EC0FA")
            }
            decor.systemUiVisibility = ui
        }
    }

    companion object{
        private const val TAG = "支付"
    }
}
