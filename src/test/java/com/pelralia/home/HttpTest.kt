/*
 * Sends a code request with a malformed phone number through the app's view-model request helper.
 * It checks that the error passed to the failure callback carries the message the server returned.
 */
package com.pelralia.home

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

    @Test
    fun badPhoneGetsServersMessage() {
        var error: AppException? = null
        // The third lambda is the failure callback and the only place error is set.
        ZKBaseViewModel<ZKBaseModel>().requestState({ homeApi.sendCode(hashMapOf("phone" to "123", "countryCode" to "86")) }, {}, { error = it })
        // The result of waitFor is not asserted here; if the wait times out, the next line fails
        // with a null message.
        AppStart.waitFor { error != null }
        assertEquals("请输入正确的手机号", error?.errorMsg)
    }
}
