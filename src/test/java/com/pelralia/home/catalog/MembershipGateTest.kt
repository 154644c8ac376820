/*
 * Checks what tapping read on gated book 102 does for three account states set up on the local
 * server: BASIC time granted, free trials left, and neither. levelOf102 opens the album category,
 * taps book 102 and, when a dialog text is given, checks and confirms it. It then returns the
 * level page. A separate test opens the AI upgrade dialog and follows its buy button.
 */
package com.pelralia.home.catalog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.requestState
import com.pelralia.home.AppStart
import com.pelralia.home.R
import com.pelralia.home.api.homeApi
import com.pelralia.home.router.Routers
import com.pelralia.home.utils.AccountManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** The gate on a non-free book (102): BASIC time, the server's trial count, or the VIP dialog. */
@RunWith(RobolectricTestRunner::class)
class MembershipGateTest {
    private lateinit var server: Server

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    /** Taps book 102 in the album category and returns its level page. */
    private fun levelOf102(confirm: String? = null): Activity {
        Routers.gotoArticleCategoryPage("动物故事", 1)
        Catalog.tapBook(AppStart.openNext().findViewById<RecyclerView>(R.id.rv), 2, 102)
        // When a trial applies, the confirm dialog comes between the tap and the level page, so it
        // is answered before openNext.
        confirm?.let { assertEquals(it, Catalog.confirm()) }
        return AppStart.openNext()
    }

    private fun read(level: Activity) = level.findViewById<View>(R.id.ivRead).performClick()

    @Test
    fun basicTimeOpensGatedLevel() {
        Catalog.startLoggedIn(server, "13700000003", grant = "BASIC")
        read(levelOf102())
        assertEquals("ArticleReadActivity", Catalog.nextName())
    }

    @Test
    fun trialIsConfirmedAndSpentOnTheServer() {
        Catalog.startLoggedIn(server, "13700000004")
        // A new account without membership expects a dialog offering two free trials.
        read(levelOf102("您还有2个绘本可以免费试读，确认试读该绘本吗?"))
        AppStart.openNext() // the read page asks the server for the book, which spends one trial
        // The trial is spent on the server asynchronously, so the account is fetched again on each
        // poll until the count drops from 2 to 1.
        assertTrue(AppStart.waitFor { Catalog.refreshAccount(); AccountManager.get().loginAccount.freeReadArticleCount == 1 })
    }

    @Test
    fun noTimeNoTrialGetsVipDialog() {
        Catalog.startLoggedIn(server, "13700000005")
        // Fetching the detail of two other gated books spends both trials, so the refreshed
        // account has none left when 102 is tapped.
        for (id in listOf(103, 201)) { // both trials spent on other books
            var done = false
            ZKBaseViewModel<ZKBaseModel>().requestState({ homeApi.getArticleDetail(id, false) }, { done = true })
            assertTrue(AppStart.waitFor { done })
        }
        Catalog.refreshAccount()
        read(levelOf102())
        val vip = AppStart.openNext()
        assertEquals("VipDialogActivity", vip.javaClass.simpleName)
        vip.findViewById<View>(R.id.btnRedeem).performClick()
        assertEquals("RedeemActivity", Catalog.nextName())
        // The dialog finishes itself after routing to redeem.
        assertTrue(vip.isFinishing)
    }

    @Test
    fun aiUpgradeDialogLeadsToBuy() {
        Routers.gotoAiUpgradeDialog()
        val dialog = AppStart.openNext()
        dialog.findViewById<View>(R.id.btnBuy).performClick()
        assertEquals("VipBuyActivity", Catalog.nextName())
        assertTrue(dialog.isFinishing)
    }
}
