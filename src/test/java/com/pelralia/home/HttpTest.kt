package com.pelralia.home

import android.os.Looper
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.requestState
import com.pelralia.core.http.httpbase.exception.AppException
import com.pelralia.home.api.homeApi
import org.junit.After
import org.junit.Assert.assertEquals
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
        server = AppStart.startServer()
    }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun badPhoneGetsServersMessage() {
        var error: AppException? = null
        ZKBaseViewModel<ZKBaseModel>().requestState({ homeApi.sendCode(hashMapOf("phone" to "123", "countryCode" to "86")) }, {}, { error = it })
        idleUntil { error != null }
        assertEquals("请输入正确的手机号", error?.errorMsg)
    }
}
