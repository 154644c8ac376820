package com.pelralia.home.reading

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelralia.home.AppStart
import com.pelralia.home.R
import com.pelralia.home.api.homeApi
import com.pelralia.home.levels.Levels
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.ArticleReadFinishActivity
import kotlinx.coroutines.runBlocking
import com.pelralia.home.ui.home.activity.ArticleReadActivity
import com.pelralia.home.utils.SoundUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.util.DataSource

/** Level 1: read a free book page by page, tap a word, finish; the finish page counts down. */
@RunWith(RobolectricTestRunner::class)
class ArticleReadTest {
    private val server = Reading.start()

    @After
    fun stop() = server.stop()

    @Test
    fun readsBookToFinishPage() {
        Reading.loginWithBasicTime(server)
        Routers.gotoArticleReadPage(101, "lab1", needCheckPermission = false)
        val page = AppStart.openNext() as ArticleReadActivity
        val b = page.binding
        val tvPage = b.tvPage
        assertTrue(Reading.until { tvPage.text == "第1/4页" })

        // tap the first word of page 1: its sound comes from the server, and it is marked
        Reading.idle(300)
        val words = b.contentViewPager.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RecyclerView>(R.id.rvWords)
        words.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.itemView).performClick()
        val word = page.contentAdapter.data[0].sentence[0]
        assertTrue(word.isClicked)
        assertEquals(DataSource.toDataSource(server.baseUrl() + "media/audio/word/xiao3.wav"), shadowOf(SoundUtils.getInstance().player).dataSource)
        // then 妈 twice (positions 3 and 4): one more new word, tapped twice
        for (at in 3..4) words.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<android.view.View>(R.id.itemView).performClick()

        for (p in 2..4) {
            Reading.idle(600)
            b.ivNext.performClick()
            assertTrue(Reading.until { tvPage.text == "第$p/4页" })
        }
        Reading.idle(600)
        b.ivFindWord.performClick()

        val finish = AppStart.openNext()
        assertTrue(AppStart.visibleTexts(finish).containsAll(listOf("《小猫钓鱼》", "下一环节：5s")))
        assertTrue(Reading.until { server.backend.user(Reading.PHONE).let { it.contains("\"flags\":{\"101\":1}") && it.contains("\"finished\":[101]") } })
        // the finish report counts new words by word and taps by position, and no known word was tapped
        val report = JsonParser.parseString(server.backend.user(Reading.PHONE)).asJsonObject["finishReport"].asJsonObject
        assertEquals(listOf(2, 3, 0, 0), listOf("clickNewWordNum", "clickNewWordTimes", "clickKnowWordNum", "clickKnowWordTimes").map { report[it].asInt })
        // the read report counted the book's words (readWordNum)
        assertTrue(server.backend.user(Reading.PHONE), Regex("\"days\":\\{\"[-0-9]+\":\\[([1-9][0-9]*),").containsMatchIn(server.backend.user(Reading.PHONE)))

        // after five seconds the finish page moves on to the write level (the book has new words)
        Reading.idle(5500)
        assertEquals("com.pelralia.home.ui.home.activity.ArticleWriteActivity", AppStart.nextStartedIntent()?.component?.className)
    }

    @Test
    fun strategyTwoCountsTappedWordsAsNew() {
        Reading.loginWithBasicTime(server)
        Levels.learnAllBut(103, 2)   // book 103 is served with cognition strategy 2; 春 and 天 stay new
        Routers.gotoArticleReadPage(103, "lab1", needCheckPermission = false)
        val page = AppStart.openNext() as ArticleReadActivity
        val b = page.binding
        assertTrue(Reading.until { b.tvPage.text == "第1/3页" })
        Reading.idle(300)
        // the child taps 来, a word the server says is known: it is checked and counts as new
        b.contentViewPager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvWords)
            .findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.itemView).performClick()
        assertTrue(page.contentAdapter.data[0].sentence[2].let { it.word == "来" && it.isChecked })
        for (p in 2..3) {
            Reading.idle(600)
            b.ivNext.performClick()
            assertTrue(Reading.until { b.tvPage.text == "第$p/3页" })
        }
        Reading.idle(600)
        b.ivFindWord.performClick()
        assertTrue(AppStart.visibleTexts(AppStart.openNext()).containsAll(listOf("《春天来了》", "3个")))
        // the finish page's countdown ends here, not in a later test: the book has new words, so it writes next
        Reading.idle(5500)
        assertEquals("com.pelralia.home.ui.home.activity.ArticleWriteActivity", AppStart.nextStartedIntent()?.component?.className)
    }

    @Test
    fun finishWithoutNewWordsGoesToFind() {
        Reading.loginWithBasicTime(server)
        val bean = runBlocking { homeApi.getArticleDetail(101, false).getResponseData() }
        Routers.gotoArticleReadFinishPage(bean, "lab1", 0, 65)
        val controller = Robolectric.buildActivity(ArticleReadFinishActivity::class.java, AppStart.nextStartedIntent()).setup()
        val finish = controller.get()
        assertTrue(AppStart.visibleTexts(finish).containsAll(listOf("01分05秒", "0个")))
        finish.binding.btnNext.performClick()
        assertEquals("com.pelralia.home.ui.home.activity.ArticleFindActivity", AppStart.nextStartedIntent()?.component?.className)
        // the page finished itself; the system destroys it, which ends its countdown
        assertTrue(finish.isFinishing)
        controller.pause().stop().destroy()
    }
}
