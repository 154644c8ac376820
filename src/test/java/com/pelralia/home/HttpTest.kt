package com.pelralia.home

import android.os.Looper
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.ext.requestState
import com.pelralia.core.http.httpbase.exception.AppException
import com.pelralia.core.http.httpbase.ext.RetrofitUrlManager
import com.pelralia.home.api.homeApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/** The app's HTTP layer (ZKHttpApi, homeApi, encryption, HTTP-DNS) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HttpTest {
    private lateinit var server: Server

    @Before
    fun start() {
        server = Server.start(0)
        // The Application has already read ZKConstant.ZKHost, and ZKHttpApi may keep an earlier host.
        ZKConstant.ZKHost.APP_HOST = server.baseUrl()
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun smsCodeLogsIn() = runBlocking {
        val phone = "13800138000"
        val sent = homeApi.sendCode(hashMapOf("phone" to phone, "countryCode" to "86"))
        assertTrue(sent.isSuccess())
        val login = homeApi.login(hashMapOf("phoneNumber" to phone, "countryCode" to "86", "verifyCode" to server.backend.smsCode(phone),
            "verifyCodeId" to sent.getResponseData(), "platform" to "Android", "loginType" to 1))
        // a new user: the sid comes with 201, "complete the child's profile"
        assertEquals(201, login.getResponseCode())
        assertTrue(login.getResponseData().startsWith("sid="))
        assertNotNull(server.backend.user(phone))
    }

    @Test
    fun badPhoneGetsServersMessage() {
        var error: AppException? = null
        ZKBaseViewModel<ZKBaseModel>().requestState({ homeApi.sendCode(hashMapOf("phone" to "123", "countryCode" to "86")) }, {}, { error = it })
        val end = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("请输入正确的手机号", error?.errorMsg)
    }
}
