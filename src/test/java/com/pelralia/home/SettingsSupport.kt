package com.pelralia.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.common.constant.ZKConstant
import com.pelralia.core.http.httpbase.ext.RetrofitUrlManager
import com.pelralia.home.api.homeApi
import com.pelralia.home.utils.AccountManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/** Shared steps of the profile and settings tests: a registered, logged-in user and the app's start. */
object SettingsSupport {
    fun startServer(): Server = Server.start(0).also {
        ZKConstant.ZKHost.APP_HOST = it.baseUrl()
        RetrofitUrlManager.getInstance().setGlobalDomain(it.baseUrl())
    }

    /** Logs [phone] in by SMS code and registers a child, keeping the sid as the login page does. */
    fun loginRegistered(server: Server, phone: String) = runBlocking {
        val vcid = homeApi.sendCode(hashMapOf("phone" to phone, "countryCode" to "86")).data
        val sid = homeApi.login(hashMapOf("phoneNumber" to phone, "countryCode" to "86",
            "verifyCode" to server.backend.smsCode(phone)!!, "verifyCodeId" to vcid)).data
        AccountManager.get().saveSid(sid)
        AccountManager.get().setLogin(true)
        homeApi.register(hashMapOf("nickName" to "小明", "sex" to 1, "familyRelationship" to 2, "birthday" to "2018-05-06"))
    }

    /** From the app's start (FlashActivity, then home), opens the page [goto] starts. */
    fun openFromStart(goto: () -> Unit): Activity {
        AppStart.launch()
        goto()
        return AppStart.open(AppStart.nextStartedIntent()!!)!!
    }

    fun waitFor(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Taps the confirm button of the common dialog the app shows. */
    fun confirm() = waitFor {
        BaseDialog.getRunningDialogList().mapNotNull { it.dialogView?.findViewById<View>(R.id.btnConfirm) }
            .lastOrNull()?.performClick() == true
    }

    fun started(): Intent? = AppStart.nextStartedIntent()
}
