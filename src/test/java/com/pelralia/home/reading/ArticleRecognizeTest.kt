/*
 * Drives the unknown-word review page for book 101. The test logs in with BASIC time, fetches the
 * book detail through the API, takes the unknown words of its second content page and routes to
 * the review activity with them. It then checks three things: the first word is shown, tapping the
 * second row switches the large word and loads that word's sound from the server, and pressing
 * done opens the finish page and makes the backend store flag 1 for book 101.
 */
package com.pelralia.home.reading

import com.pelralia.home.AppStart
import com.pelralia.home.api.homeApi
import com.pelralia.home.router.Path
import com.pelralia.home.ui.home.activity.ArticleRecognizeActivity
import com.pelralia.home.utils.SoundUtils
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.util.DataSource

/** Reviewing a book's unknown words: each plays from the server; done sets the read flag. */
@RunWith(RobolectricTestRunner::class)
class ArticleRecognizeTest {
    private val server = Reading.start()

    @After
    fun stop() = server.stop()

    @Test
    fun reviewsUnknownWords() {
        Reading.loginWithBasicTime(server)
        val bean = runBlocking { homeApi.getArticleDetail(101, false).getResponseData() }
        // content[1] is the book's second page; its filtered unknown words are both the route
        // argument and the expected row count below.
        val unknown = bean.content[1].sentence.filter { it.isUnKnowWord() }
        TheRouter.build(Path.Home.article_read_recognize).withObject("articleBean", bean).withInt("articleId", 101)
            .withLong("readTime", 30).withObject("unknownWordList", unknown).navigation()
        val page = AppStart.openNext() as ArticleRecognizeActivity
        val b = page.binding
        assertEquals("小", b.tvWord.text.toString())

        // Idles the looper until one row is laid out per unknown word, so that getChildAt(1) below
        // reaches the second word's row.
        Reading.until { b.rvWords.childCount == unknown.size }
        b.rvWords.getChildAt(1).performClick()
        assertEquals("猫", b.tvWord.text.toString())
        assertEquals(DataSource.toDataSource(server.baseUrl() + "media/audio/word/mao1.wav"), shadowOf(SoundUtils.getInstance().player).dataSource)

        b.btnDone.performClick()
        assertEquals("com.pelralia.home.ui.home.activity.ArticleReadFinishActivity", AppStart.nextStartedIntent()?.component?.className)
        // The flag is written by a request that completes after the click, so the backend's user
        // record is polled for up to the default ten seconds.
        assertTrue(Reading.until { server.backend.user(Reading.PHONE).contains("\"flags\":{\"101\":1}") })
    }
}
