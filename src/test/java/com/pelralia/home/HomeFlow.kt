package com.pelralia.home

import android.os.Looper
import androidx.fragment.app.Fragment
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.requestState
import com.pelralia.core.http.httpbase.HttpResultState
import com.pelralia.home.ui.home.activity.HomeActivity
import com.pelralia.home.ui.viewmodel.LoginViewModel
import com.pelralia.home.utils.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.Server

/** A child registered through the stand-in server, then the app started as a logged-in user. */
object HomeFlow {

    fun waitFor(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // a frame's worth of the paused clock, so views get laid out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Logs in by SMS code and registers a child, as LoginPhoneActivity and RegisterActivity do. */
    fun register(server: Server, phone: String) {
        val vm = LoginViewModel()
        vm.sendCode(phone, "86")
        assertTrue(waitFor { vm.sendCodeData.value is HttpResultState.Success })
        var sid: String? = null
        vm.login(phone, "86", server.backend.smsCode(phone), (vm.sendCodeData.value as HttpResultState.Success).data, onSuccess = { sid = it.data })
        assertTrue(waitFor { sid != null })
        AccountManager.get().saveSid(sid)
        vm.register("2018-05-06", 2, "", "小明", 1)
        assertTrue(waitFor { vm.registerData.value is HttpResultState.Success })
        AccountManager.get().setLogin(true)
    }

    /** Starts the app (FlashActivity) and opens the page it goes to, which must be Home. */
    fun openHome(): HomeActivity {
        val intent = AppStart.launch()
        assertEquals(HomeActivity::class.java.name, intent?.component?.className)
        return AppStart.open(intent!!) as HomeActivity
    }

    /** Runs [call] through the app's API as a screen would, and waits for it to come back. */
    fun <T> call(call: suspend () -> com.pelralia.common.http.ZKResponse<T>) {
        var done = false
        ZKBaseViewModel<ZKBaseModel>().requestState({ call() }, { done = true }, { done = true })
        assertTrue(waitFor { done })
    }

    inline fun <reified F : Fragment> HomeActivity.tab(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()
}
