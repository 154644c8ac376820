/*
 * Shows a QR code image and an add button built from two routed string fields, and a close button
 * that finishes the screen. initData runs after the base class setup and wires the click handlers.
 * It sets the button's visibility and loads the image once. The button goes through addTeacher,
 * which checks whether WeChat is installed before it opens the link.
 */
package com.pelralia.home.ui.home.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import coil.load
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.router.Autowired
import com.umeng.analytics.MobclickAgent
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityAddTeacherBinding
import com.pelralia.home.ui.viewmodel.VipViewModel
import com.pelralia.home.utils.MarketUtil

class AddTeacherActivity : SqBaseActivity<ActivityAddTeacherBinding, VipViewModel>() {

    /**
     * The router's injector fills this from the navigation arguments. When no parser gives a value
     * it stays "", and the add button is then hidden.
     */
    @Autowired
    var addTeacherLinkUrl = ""

    /**
     * Handed directly to Coil's load in initData, so whatever the router supplies is what gets
     * loaded as the QR image.
     */
    @Autowired
    var addTeacherQrCode = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_teacher;
    }

    /**
     * BR 的关联 viewModel
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.ivClose.singleClick {
            this.finish()
        }
        binding.btnAddTeacher.singleClick {
            // A blank link never reaches addTeacher. The user gets a toast instead.
            if (addTeacherLinkUrl.isNotBlank()) {
                addTeacher(this, addTeacherLinkUrl)
            } else {
                "链接为空".toast()
            }
        }
        // Visibility is set only once, so the fields must already be injected before initData
        // runs. Changing the link later would not show or hide the button.
        binding.btnAddTeacher.setVisible(addTeacherLinkUrl.isNotEmpty())
        binding.ivQrcode.load(addTeacherQrCode)
    }


    /**
     * runCatching catches any exception thrown inside and drops it, so a failure leaves the screen
     * as it was. Without WeChat it shows a toast and opens the market. Otherwise it logs an event
     * and opens the link with ACTION_VIEW.
     */
    fun addTeacher(context: Context, link: String) {
        runCatching {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val isWxInstalled = api.isWXAppInstalled
            if (!isWxInstalled) {
                "您的设备未安装微信，将跳转应用商店下载微信！".toast()
                MarketUtil.gotoMarketWeiXin(context)
            } else {
                // The event is logged before the link is checked, so a click with an empty link is
                // still counted.
                MobclickAgent.onEvent(context, "Click_AddTeacher")
                if (!TextUtils.isEmpty(link)) {
                    val uri = Uri.parse(link)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW;
                    intent.data = uri;
                    // When no activity can handle the intent, it is skipped and startActivity is
                    // never called.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent);
                    }
                }
            }
        }
    }
}
