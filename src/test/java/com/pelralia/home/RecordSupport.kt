package com.pelralia.home

import android.app.Activity
import android.os.Looper
import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.common.constant.ZKConstant
import com.pelralia.core.http.httpbase.ext.RetrofitUrlManager
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.request.ReadReport
import com.pelralia.home.utils.AccountManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/** A registered child logged in against the stand-in, pages opened from the app's start, its dialogs answered. */
object RecordSupport {
    fun login(server: Server, phone: String) = runBlocking {
        ZKConstant.ZKHost.APP_HOST = server.baseUrl()
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
        val sent = homeApi.sendCode(hashMapOf("phone" to phone, "countryCode" to "86"))
        val login = homeApi.login(hashMapOf("phoneNumber" to phone, "countryCode" to "86", "verifyCode" to server.backend.smsCode(phone),
            "verifyCodeId" to sent.getResponseData(), "platform" to "Android", "loginType" to 1))
        // as LoginPhoneActivity keeps the session
        AccountManager.get().saveSid(login.getResponseData())
        AccountManager.get().setLogin(true)
        homeApi.register(hashMapOf("birthday" to "2018-05-06", "familyRelationship" to 2, "headImgUrl" to "", "nickName" to "小明", "sex" to 1))
    }

    /** A book read earlier: 12 words in 125 s, finished (reported as the reading screen does). */
    fun readBook() = runBlocking {
        homeApi.readReport(ReadReport(101, listOf(), "", -1, 125, "ARTICLE_READ", 12, listOf()))
        homeApi.finishReading(hashMapOf("articleId" to 101, "readType" to "ARTICLE_READ"))
    }

    /** Starts the app (FlashActivity), then opens the page [go] routes to. */
    fun open(go: () -> Unit): Activity {
        AppStart.launch()
        go()
        return AppStart.openNext()
    }

    /** Taps [id] in the newest DialogX dialog showing [text]. */
    fun answer(text: String, id: Int) {
        var button: View? = null
        AppStart.waitFor {
            button = BaseDialog.getRunningDialogList().mapNotNull { it.dialogView }
                .lastOrNull { v -> v.findViewById<android.widget.TextView>(R.id.tvContent)?.text == text }?.findViewById(id)
            button != null
        }
        button!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
