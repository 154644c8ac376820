/*
 * Submits a literacy test result straight through homeApi, opens the known-word page and waits for
 * the count the server returns. Tapping reset and confirming the dialog must start
 * TestingActivity. It must also leave the user's testKnown map empty on the server.
 */
package com.pelralia.home

import android.view.View
import android.widget.TextView
import com.pelralia.home.RecordSupport.answer
import com.pelralia.home.RecordSupport.open
import com.pelralia.home.AppStart.waitFor
import com.pelralia.home.api.homeApi
import com.pelralia.home.router.Routers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** K2: the literacy achievement shows the server's count; a retest clears it on the server. */
@RunWith(RobolectricTestRunner::class)
class TestingResultTest {
    private lateinit var server: Server
    private val phone = "13900000012"

    @Before
    fun start() {
        server = Server.start(0)
        RecordSupport.login(server, phone)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun achievementShowsCountAndRetestClearsIt() {
        // Two known words and one unknown word are sent; only the known ones count, so the page
        // must read 2.
        runBlocking { homeApi.submitTestResult(hashMapOf("knownWords" to listOf("一", "二"), "unknownWords" to listOf("三"), "testTime" to 9)) }
        val page = open { Routers.gotoKnowWordPage() }
        val result = page.findViewById<TextView>(R.id.tv_result)
        assertTrue(waitFor { result.text.toString() == "共计认识2个字" })
        // answer() waits for the dialog whose text matches, taps its confirm button and idles the
        // main looper before the intent and server record are checked.
        page.findViewById<View>(R.id.tvReset).performClick()
        answer("确认要重新进行测字吗？", R.id.btnConfirm)
        assertEquals("com.pelralia.home.ui.home.activity.TestingActivity", AppStart.nextStartedIntent()?.component?.className)
        assertTrue(server.backend.user(phone)!!.contains("\"testKnown\":{}"))
    }
}
