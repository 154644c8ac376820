/*
 * Calls router methods directly, without launching a page first, and inspects the next intent the
 * app started to check the target activity and its extras. One route is a book opened with the
 * membership check turned off; the other is a route that takes no needVip argument.
 */
package com.pelralia.home

import com.pelralia.home.router.Routers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The membership gate of the router: the route's needVip and the caller's check together. */
@RunWith(RobolectricTestRunner::class)
class RoutersTest {

    /**
     * Package prefix of the expected activity class names.
     */
    private val page = "com.pelralia.home.ui.home.activity."

    @Test
    fun freeBookOpensLevel() {
        Routers.gotoArticleReadPage(7, "lab", needCheckPermission = false)
        val intent = AppStart.nextStartedIntent()
        assertEquals(page + "ArticleReadActivity", intent?.component?.className)
        assertEquals(7, intent?.getIntExtra("articleId", 0))
    }

    @Test
    fun routeWithoutNeedVipIgnoresTheCheck() {
        Routers.gotoArticleRecordSharePage(7, 3, "", "t", "lab")
        assertEquals(page + "ArticleRecordShareActivity", AppStart.nextStartedIntent()?.component?.className)
    }
}
