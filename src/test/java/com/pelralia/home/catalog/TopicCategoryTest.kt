/*
 * Logs a new child in without membership, opens a topic album by name and id, and taps book 202 in
 * its two-book list. The next started intent must target TopicReadActivity and carry articleId
 * 202.
 */
package com.pelralia.home.catalog

import androidx.recyclerview.widget.RecyclerView
import com.pelralia.home.AppStart
import com.pelralia.home.R
import com.pelralia.home.router.Routers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** C2: a topic album from the server; its free book opens for a user without membership. */
@RunWith(RobolectricTestRunner::class)
class TopicCategoryTest {
    private lateinit var server: Server

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    @Test
    fun topicAlbumOpensItsFreeBook() {
        Catalog.startLoggedIn(server, "13700000002")
        Routers.gotoTopicCategoryPage("儿歌童谣", 3)
        val page = AppStart.openNext()
        Catalog.tapBook(page.findViewById<RecyclerView>(R.id.rv), 2, 202)
        val read = com.pelralia.home.AppStart.nextStartedIntent()
        assertEquals("TopicReadActivity", read?.component?.className?.substringAfterLast('.'))
        assertEquals(202, read?.getIntExtra("articleId", 0))
    }
}
