/*
 * Tests membership purchase. Each test logs in at home, opens the buy page, waits for its three
 * goods, sets the agreement checkbox and taps buy. With the WeChat package installed an order is
 * created and WeChat is started; the test pauses the page, can mark the order paid on the backend,
 * answers with a pay result code and resumes, and the page reports the outcome. Without the
 * package a QR code dialog appears and no order exists.
 */
package com.pelralia.home.vip

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.home.AppStart
import com.pelralia.home.HomeFlow.waitFor
import com.pelralia.home.R
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.mine.activity.VipBuyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** V1, V2, V7: buying membership through WeChat Pay; billing stays unpaid unless test code marks the order paid. */
@RunWith(RobolectricTestRunner::class)
class VipBuyTest {
    private lateinit var server: Server

    @Before
    fun start() {
        server = AppStart.startServer()
        VipSupport.startAtHome(server)
    }

    @After
    fun stop() = server.stop()

    /** Opens the buy page from home, waits for the goods and taps "buy" with the agreement [ticked]. */
    private fun buy(ticked: Boolean): ActivityController<VipBuyActivity> {
        val page = VipSupport.open<VipBuyActivity> { Routers.gotoVipBuyPage() }
        val a = page.get()
        // The buy tap is made only once the list adapter holds the three goods.
        assertTrue(waitFor { (a.findViewById<RecyclerView>(R.id.rvVip).adapter?.itemCount ?: 0) == 3 })
        a.findViewById<CheckBox>(R.id.checkBox).isChecked = ticked
        a.findViewById<View>(R.id.ivBtnBuyNow).performClick()
        return page
    }

    /** Pays the order through WeChat (the test plays WeChat) and returns to the buy page. */
    private fun payAndReturn(page: ActivityController<VipBuyActivity>, markPaid: Boolean) {
        // The order must have started an activity in the WeChat package before the page is paused.
        assertNotNull(VipSupport.started { it.component?.packageName == "com.tencent.mm" })
        // The page is stopped as when WeChat comes to the front; the paid mark and the answer are
        // set while it is stopped, so restart and resume find them.
        page.pause().stop()
        if (markPaid) server.backend.markPaid(VipSupport.orders().single().userOrderNo)
        // Result code 0 is a completed payment; the cancel test answers -2 instead.
        VipSupport.weChatAnswers(0)
        page.restart().resume()
    }

    private fun myOrders(): List<String> {
        // Opened as a plain Activity, as only its visible texts are read; the wait ends once a
        // price ending in 元 is shown.
        val orders = VipSupport.open<android.app.Activity> { Routers.gotoMyOrderPage() }.get()
        assertTrue(waitFor { AppStart.visibleTexts(orders).any { it.endsWith("元") } })
        return AppStart.visibleTexts(orders)
    }

    @Test
    fun orderNeedsTheAgreementAndStaysUnpaid() {
        VipSupport.installWeChat()
        val page = buy(ticked = false)
        assertEquals("请先勾选同意会员服务协议", ShadowToast.getTextOfLatestToast())
        // followLinks yields the checkbox's links as title and fetched page text; each page must
        // contain its title as an h1 heading.
        val links = AppStart.followLinks(page.get().findViewById(R.id.checkBox))
        assertEquals(listOf("隐私政策", "用户协议"), links.map { it.first })
        for ((title, text) in links) assertTrue(text, text.contains("<h1>$title</h1>"))
        // The tap without the agreement created no order.
        assertTrue(VipSupport.orders().isEmpty())

        page.get().findViewById<CheckBox>(R.id.checkBox).isChecked = true
        VipSupport.tap(page.get().findViewById(R.id.ivBtnBuyNow))
        assertTrue(waitFor { VipSupport.orders().size == 1 })
        assertEquals("AI年卡", VipSupport.orders()[0].goodsTitle)
        payAndReturn(page, markPaid = false)
        // Answer 0 alone does not make the order paid: it stays unpaid on the backend, so the page
        // reports it as unpaid.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.contains("订单未支付") == true })

        val texts = myOrders()
        assertTrue(texts.toString(), texts.containsAll(listOf("AI年卡", "398.0元", VipSupport.orders()[0].userOrderNo)))
        // No order shows the active state, as none was paid.
        assertTrue(texts.none { it == "生效中" })
    }

    @Test
    fun orderMarkedPaidByTestCodeShowsTheMembership() {
        VipSupport.installWeChat()
        val page = buy(ticked = true)
        assertTrue(waitFor { VipSupport.orders().size == 1 })
        payAndReturn(page, markPaid = true)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "支付成功" })

        val texts = myOrders()
        // Marked paid, the order shows as active together with a validity line.
        assertTrue(texts.toString(), "生效中" in texts && texts.any { it.startsWith("绘本有效期：") })
    }

    @Test
    fun withoutWeChatTheQrCodeIsShownAndNoOrderMade() {
        buy(ticked = true)
        // Without WeChat installed the buy tap shows a QR code dialog, and no order is created.
        assertTrue(waitFor { VipSupport.dialogView(R.id.iv_qrcode) != null })
        assertTrue(VipSupport.orders().isEmpty())
    }

    @Test
    fun cancelledPayIsReportedAndNotQueried() {
        VipSupport.installWeChat()
        val page = buy(ticked = true)
        assertTrue(waitFor { VipSupport.orders().size == 1 })
        assertNotNull(VipSupport.started { it.component?.packageName == "com.tencent.mm" })
        page.pause().stop()
        VipSupport.weChatAnswers(-2)
        page.restart().resume()
        // The cancel toast is read right after resume, with no wait for any request.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
    }
}
