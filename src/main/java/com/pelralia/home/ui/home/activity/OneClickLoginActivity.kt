/*
 * Drives a one-tap phone-number login screen built on the UMVerify SDK, with a phone-number login
 * route as the fallback. The SDK is set up only after privacy consent, which comes from the
 * checkbox now or from a stored earlier agreement. Setting it up registers one token listener, and
 * that listener receives both the environment check result and the login token. Tapping the login
 * image opens the SDK's authorization page. The token it returns goes to the view model, and the
 * response code decides whether the user enters main, goes to registration or stays here. Failures
 * send the user to phone login.
 */
package com.pelralia.home.ui.home.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.therouter.TheRouter
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityOneClickLoginBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.LoginViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.DataRepository

class OneClickLoginActivity : SqBaseActivity<ActivityOneClickLoginBinding, LoginViewModel>() {

    private val TAG = "一键登录"

    /**
     * 鉴权sdk实例
     */
    private lateinit var mPhoneNumberAuthHelper: UMVerifyHelper
    /**
     * Given to the helper at creation and attached again before each token request; it stays null
     * until sdkInit runs.
     */
    private var mTokenResultListener: UMTokenResultListener? = null

    /**
     * sdk是否初始化完成
     */
    @Volatile
    private var isSdkInit = false

    /**
     * 当前sdk是否可用
     */
    private var sdkAvailable = true

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_one_click_login

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        binding.ivOneClickLogin.singleClick {
            if (binding.cbAgree.isChecked){
                // sdkAvailable is cleared only by handleFailed, so after that failure every tap
                // goes straight to phone login.
                if (sdkAvailable) {
                    getLoginToken(5000)
                } else {
                    toast("环境检查失败，请使用其他登录方式")
                    gotoPhoneLoginPage()
                }
            }else{
                toast("请先勾选同意协议")
            }
        }

        binding.tvOtherLogin.singleClick {
            Routers.goto("/home/LoginPhone")
        }

        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Consent is stored and the consent task runs before sdkInit, so the SDK starts
                // only after agreement.
                TheRouter.runTask("AgreePrivacyCache")
                DataRepository.agreePrivacy = true
                DataRepository.enabledUmengPush = true
                // sdkInit returns early after its first run, so toggling the box again does
                // nothing more.
                sdkInit()
            }
        }

        // Users who agreed in an earlier session get the SDK set up without touching the box.
        if (DataRepository.agreePrivacy) {
            sdkInit()
        }

    }

    private fun sdkInit() {
        if (isSdkInit) return
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                // The callbacks hide the loading view, show toasts and navigate, so their work is
                // posted to the UI thread.
                runOnUiThread {
                    mPhoneNumberAuthHelper.hideLoginLoading()
                    handleResult(ret)
                }
            }

            override fun onTokenFailed(ret: String?) {
                runOnUiThread {
                    mPhoneNumberAuthHelper.hideLoginLoading()
                    mPhoneNumberAuthHelper.quitLoginPage() //   结束拉起授权页面
                    handleFailed(ret)
                }
            }
        }

        // Because this listener is passed in here, environment check results reach
        // onTokenSuccess/onTokenFailed too, which is why handleResult and handleFailed sort
        // several codes.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener)
        //填入申请的密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_UMVERIFY_SDK_SECRET")
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullScreen(false)
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true)
        //开启调试日志
        mPhoneNumberAuthHelper.setLoggerEnable(true)

        // API level 26 gets SCREEN_ORIENTATION_BEHIND and every other level gets sensor landscape.
        var orientation = if (Build.VERSION.SDK_INT == 26) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        val uiConfig = UMAuthUIConfig.Builder()
            .setScreenOrientation(orientation)
            .setStatusBarColor(Color.TRANSPARENT) //设置状态栏颜色
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //设置状态栏颜色相关
            .setNavColor(getColor(R.color.colorPrimary))
            .create()
        mPhoneNumberAuthHelper.setAuthUIConfig(uiConfig)

        // Set before the check starts, so a second sdkInit call returns early even while the check
        // is still pending.
        isSdkInit = true
        //检查sdk环境
        mPhoneNumberAuthHelper.checkEnvAvailable(2)
    }

    private fun accelerateLoginPage(timeout: Int) {
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout,
            object : UMPreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    Log.e(TAG, "预取号成功: $vendor")
                    // The pre-login listener is released after either outcome, so it fires at most
                    // once.
                    mPhoneNumberAuthHelper.releasePreLoginResultListener()
                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    Log.e(TAG, "预取号失败：, $ret")
                    mPhoneNumberAuthHelper.releasePreLoginResultListener()
                }
            }
        )
    }

    /**
     * 拉起授权页获取登录token
     */
    private fun getLoginToken(timeOut: Int) {
        //先设置监听再获取token
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener)
        // The outcome arrives through mTokenResultListener, not as a return value.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut)
    }

    private fun handleResult(ret: String?) {
        if (null == ret) {
            return
        }
        try {
            val umCommonRet = UMTokenRet.fromJson(ret)
            // Codes other than these three are ignored.
            when (umCommonRet.code) {
                "600001" -> Log.i(
                    TAG,
                    "唤起授权页成功：$ret"
                )
                "600024" -> {
                    Log.i(TAG, "环境检查成功：$ret")
                    // The code logged as environment check success starts pre-fetching with the
                    // same 5000 timeout the login tap uses.
                    accelerateLoginPage(5000)
                }
                "600000" -> {
                    Log.i(TAG, "获取token成功")
                    val token = umCommonRet.token
                    oneClickLogin(token)
                    // oneClickLogin only starts an asynchronous request, so the page closes before
                    // the server replies.
                    mPhoneNumberAuthHelper.quitLoginPage() //   结束拉起授权页面
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleFailed(ret: String?) {
        try {
            val umCommonRet = UMTokenRet.fromJson(ret)
            // If parsing throws, the exception is printed and no toast or navigation follows.
            when (umCommonRet.code) {
                "600025" -> {
                    // Nothing is shown now; the next tap shows the toast and opens phone login.
                    sdkAvailable = false
                }
                "700000" -> {
                }
                else     -> {
                    toast("一键登录失败切换到其他登录方式")
                    gotoPhoneLoginPage()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun oneClickLogin(token: String) {
        viewModel.oneKeyLogin(token,
            onSuccess = {
                when (it.code) {
                    // 200 stores data as the sid, marks the account logged in, opens main and
                    // closes this screen.
                    200  -> {
                        toast("登录成功")
                        val accountManager = AccountManager.get()
                        accountManager.saveSid(it.data)
                        accountManager.setLogin(true)
                        Routers.goto("/home/main")
                        finish()
                    }
                    // 201 stores the sid without setting the login flag and sends the user to
                    // registration.
                    201  -> {
                        toast(it.msg.ifEmpty { "请完成个人信息" })
                        AccountManager.get().saveSid(it.data)
                        Routers.goto("/home/Register")
                        finish()
                    }
                    else -> {
                        // Any other code keeps the user here so they can retry.
                        toast(if (it.msg.isEmpty()) "登录失败,请重试" else it.msg)
                    }
                }
            }, onFail = {
                toast(if (it.errorMsg.isEmpty()) "登录失败,请重试" else it.errorMsg)
                gotoPhoneLoginPage()
            })
    }

    private fun gotoPhoneLoginPage() {
        // This is the same route the other-login text opens.
        Routers.goto("/home/LoginPhone")
    }

}
