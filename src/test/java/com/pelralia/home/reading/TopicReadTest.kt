/*
 * Reads album book 202 on the topic reading page through to its finish page. The test then checks
 * that the finish page shows the title and the completed count, and that the backend recorded flag
 * 1 for 202. readToEnd logs in with BASIC time, opens the page, pages forward until the counter
 * shows the last page, then taps complete.
 */
package com.pelralia.home.reading

import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.home.AppStart
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.TopicReadActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An album book read to its finish page; the server records the album read. */
@RunWith(RobolectricTestRunner::class)
class TopicReadTest {
    private val server = Reading.start()

    @After
    fun stop() = server.stop()

    private fun readToEnd(articleId: Int, pages: Int) {
        Reading.loginWithBasicTime(server)
        Routers.gotoTopicReadPage(ZKBaseApplication.getContext(), articleId, "")
        val page = AppStart.openNext() as TopicReadActivity
        val b = page.binding
        assertTrue(Reading.until { b.tvPage.text == "第1/${pages}页" })
        // For pages = 3 this clicks next twice, waiting first for 第2/3页 and then for 第3/3页; each
        // tap follows 600 ms of idling.
        for (p in 2..pages) {
            Reading.idle(600)
            b.ivNext.performClick()
            assertTrue(Reading.until { b.tvPage.text == "第$p/${pages}页" })
        }
        Reading.idle(600)
        b.ivComplete.performClick()
    }

    @Test
    fun readsAlbumBookToFinishPage() {
        readToEnd(202, 3)
        val finish = AppStart.openNext()
        assertTrue(AppStart.visibleTexts(finish).containsAll(listOf("《数字歌》", "已累计完成1篇!")))
        assertTrue(server.backend.user(Reading.PHONE).contains("\"flags\":{\"202\":1}"))
    }
}
