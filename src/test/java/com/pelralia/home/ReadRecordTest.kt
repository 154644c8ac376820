/*
 * Checks the daily reading record page against figures the local server computed from one reported
 * reading. start() starts a server and logs a child in. The test reports book 101 as read, opens
 * the record page from the app's start and waits for the totals to arrive.
 */
package com.pelralia.home

import android.widget.TextView
import com.pelralia.home.RecordSupport.open
import com.pelralia.home.AppStart.waitFor
import com.pelralia.home.router.Routers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** S2: the daily reading record shows the server's totals and today's row for a book read earlier. */
@RunWith(RobolectricTestRunner::class)
class ReadRecordTest {
    private lateinit var server: Server

    @Before
    fun start() {
        server = Server.start(0)
        RecordSupport.login(server, "13900000014")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun readingRecordShowsServerFigures() {
        RecordSupport.readBook()
        val page = open { Routers.gotoReadRecordPage() }
        // The total is 12, the word count sent by readBook; the 125 s of reading is expected to
        // show as 02分05秒, that is 2 minutes and 5 seconds.
        assertTrue(waitFor { page.findViewById<TextView>(R.id.tvReadTotalCount).text.toString() == "12" })
        assertEquals("1", page.findViewById<TextView>(R.id.tvReadMountCount).text.toString())
        val texts = AppStart.visibleTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("小明", "12个", "02分05秒")))
    }
}
