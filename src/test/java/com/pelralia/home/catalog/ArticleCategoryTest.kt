package com.pelralia.home.catalog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.pelralia.home.AppStart
import com.pelralia.home.R
import com.pelralia.home.router.Routers
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** C1 and L0: an album category paged from the server, a free book's level page and its first level. */
@RunWith(RobolectricTestRunner::class)
class ArticleCategoryTest {
    private lateinit var server: Server

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    @Test
    fun albumCategoryPagesAndOpensAFreeBook() {
        Catalog.startLoggedIn(server, "13700000001")
        Routers.gotoArticleCategoryPage("动物故事", 1) // what the planet tab's album card calls
        val page = AppStart.openNext()
        assertTrue("动物故事" in AppStart.visibleTexts(page))
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppStart.waitFor { rv.adapter?.itemCount == 2 })
        // load more: the server's page 2 of this category is empty, the two books stay
        val layout = page.findViewById<PageRefreshLayout>(R.id.pageLayout)
        val more = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (more.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        assertTrue(AppStart.waitFor { layout.index == 3 })
        Catalog.tapBook(rv, 2, 101)
        val level = AppStart.openNext()
        assertTrue("小猫钓鱼" in AppStart.visibleTexts(level))
        // read flag 0: write is still locked, read opens without the membership check
        level.findViewById<View>(R.id.ivWrite).performClick()
        level.findViewById<View>(R.id.ivRead).performClick()
        assertEquals("ArticleReadActivity", Catalog.nextName())
    }
}
