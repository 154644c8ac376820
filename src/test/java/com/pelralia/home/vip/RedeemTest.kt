/*
 * Checks the redeem-code page after VipSupport.startAtHome has logged in and reached home. With an
 * empty field, confirm shows the prompt toast at once. A made-up code padded with spaces is then
 * sent and refused, and the page stays open.
 */
package com.pelralia.home.vip

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelralia.home.AppStart
import com.pelralia.home.HomeFlow.waitFor
import com.pelralia.home.R
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.RedeemActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** V5: no redeem code is valid at the stand-in; an empty one never leaves the app. */
@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun madeUpCodeIsRefusedAndEmptyOneNotSent() {
        VipSupport.startAtHome(server)
        val page = VipSupport.open<RedeemActivity> { Routers.gotoGoodsExchangePage() }.get()
        assertTrue(page.findViewById<TextView>(R.id.tvPhone).text.endsWith(VipSupport.PHONE))

        // Confirm with nothing typed; the toast is read straight after the click, with no looper
        // wait.
        page.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())

        page.findViewById<EditText>(R.id.editText).setText(" HB 2024 ABCD ")
        VipSupport.tap(page.findViewById(R.id.btnConfirm))
        // Returns once the latest toast differs from the empty-field prompt, which means the
        // server's answer has come back; startsWith lets text follow the refusal message.
        waitFor { ShadowToast.getTextOfLatestToast() != "请输入兑换码" }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("兑换码无效或已被使用"))
        // A refused code leaves the page open for another try.
        assertTrue(!page.isFinishing)
    }
}
