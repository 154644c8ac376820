package com.pelralia.home.vip

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.home.AppStart
import com.pelralia.home.HomeFlow
import com.pelralia.home.api.homeApi
import com.pelralia.home.utils.AccountManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.Server
import java.time.Duration

/** A registered user at home, the device's WeChat (when a test installs it) and the pages of issue 12. */
object VipSupport {
    const val PHONE = "13700001212"

    /** Registers a child, starts the app to home and waits for the user's info. */
    fun startAtHome(server: Server) {
        HomeFlow.register(server, PHONE)
        HomeFlow.openHome()
        assertTrue(HomeFlow.waitFor { !AccountManager.get().loginAccount.addTeacherQrCode.isNullOrEmpty() })
    }

    /** Opens the page that [goto] starts, keeping its controller (to pause and resume it). */
    fun <A : Activity> open(goto: () -> Unit): ActivityController<A> {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        goto()
        val intent = AppStart.nextStartedIntent()!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Puts a WeChat that supports in-app payment on the device. */
    fun installWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { 
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 638067200)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity")
                }
            }
        })
    }

    /** Plays WeChat answering a payment with [errCode]: the SDK's own channel back to the app's entry activity. */
    fun weChatAnswers(errCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "${app.packageName}.wxapi.WXPayEntryActivity"
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp"
            bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        })
        val intent = started { it.component?.className?.endsWith(".wxapi.WXPayEntryActivity") == true }!!
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token") // WeChat's mark on what it sends
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }

    /** The next page started that matches [match], skipping others the app opened meanwhile. */
    fun started(match: (Intent) -> Boolean): Intent? {
        while (true) {
            val intent = AppStart.nextStartedIntent() ?: return null
            if (match(intent)) return intent
        }
    }

    /** Taps [v] a second after any earlier tap (the app's singleClick drops taps within 500 ms). */
    fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    fun orders() = runBlocking { homeApi.getOrderListV2().data!! }

    fun dialogView(id: Int): View? = BaseDialog.getRunningDialogList().firstNotNullOfOrNull { it.dialogView?.findViewById<View>(id) }
}
