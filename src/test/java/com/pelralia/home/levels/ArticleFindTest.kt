/*
 * Exercises the find-the-word level against a server started by Levels.start for one phone number.
 * The answer extension waits for the adapter's rightPos and all four cells. It can first tap a
 * wrong cell and wait until the server queues that word for review, and it then taps the right
 * cell. Reading.idle lets the sounds and the page change run between taps. The tests cover a book
 * with one wrong answer, a strategy 2 book, review mode, a book with no new words, and a paid book
 * without membership.
 */
package com.pelralia.home.levels

import android.widget.TextView
import com.pelralia.home.AppStart
import com.pelralia.home.R
import com.pelralia.home.adapter.FindWordAdapter
import com.pelralia.home.api.homeApi
import com.pelralia.home.levels.Levels.tapRow
import com.pelralia.home.reading.Reading
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.AchieveActivity
import com.pelralia.home.ui.home.activity.ArticleFindActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Level 3 and review: find the word among four, each answer reported, then the achievement page. */
@RunWith(RobolectricTestRunner::class)
class ArticleFindTest {
    private val phone = "13900000092"
    private val server = Levels.start(phone)

    @After
    fun stop() = server.stop()

    private fun user() = server.backend.user(phone)

    /** Answers the current page: first a wrong choice for [wrongId] (the server puts it up for review), then the right one. */
    private fun ArticleFindActivity.answer(wrongId: Int? = null) {
        val adapter = binding.rvWords.adapter as FindWordAdapter
        assertTrue(
            Reading.until { adapter.rightPos >= 0 && binding.rvWords.findViewHolderForAdapterPosition(3) != null })
        if (wrongId != null) {
            // (rightPos + 1) % 4 never picks the right cell: rightPos 3 wraps to cell 0.
            tapRow(R.id.rvWords, (adapter.rightPos + 1) % 4, R.id.tvWord)
            Reading.idle(600)   // the wrong sound, then the same word again, reshuffled
            // The user JSON is the assertion message, so a failure shows the stored record.
            assertTrue(user(), Reading.until { user().contains("\"review\":[$wrongId]") })
        }
        tapRow(R.id.rvWords, adapter.rightPos, R.id.tvWord)
        Reading.idle(600)
    }

    @Test
    fun findsWordsOneWrongThenAchieves() {
        // All words of book 101 but two are marked learned, so this pass has two words and
        // progress starts at 1/2.
        Levels.learnAllBut(101, 2)
        AppStart.launch()
        Routers.gotoArticleFindPage(101, null, needVip = false, isGuideSkip = true)   // as the write level does
        // an empty cell tapped before the server answers leaves the page answerable
        val page = synchronized(server.backend) {
            (AppStart.openNext() as ArticleFindActivity).also { Reading.idle(); it.tapRow(R.id.rvWords, 0, R.id.tvWord) }
        }
        // Progress 1/2 shows the words arrived and the page still works after the early tap.
        assertTrue(Reading.until { page.binding.tvProgress.text == "1/2" })
        // The first word's id is read through the API for the review and learned checks.
        val first = runBlocking { homeApi.getFindWordDetail(101).getResponseData().page[0] }
        page.answer(wrongId = first.id)
        // The right answer after the wrong one marks the word learned on the server.
        assertTrue(user(), Reading.until { user().contains("\"learned\":{") && user().contains("\"${first.id}\":") })
        assertEquals("2/2", page.binding.tvProgress.text)
        page.answer()

        val achieve = AppStart.openNext() as AchieveActivity
        // The achievement's total must equal the server's knownWordNum.
        val known = runBlocking { homeApi.getUserPageInfo().getResponseData().knownWordNum }
        assertTrue(Reading.until { achieve.findViewById<TextView>(R.id.tvTotalLearn).text == "${known}个字" })
        assertTrue(AppStart.visibleTexts(achieve).containsAll(listOf("找一找", "2 个字", "录制绘本", "分享成就")))
        // After the level the review list is empty again, and book 101's flag is 3.
        assertTrue(user(), user().contains("\"review\":[]") && user().contains("\"flags\":{\"101\":3}"))
    }

    @Test
    fun strategyTwoMovesOnAfterAWrongAnswerAndCountsTheRightOnes() {
        Levels.learnAllBut(103, 2)   // book 103 is served with cognition strategy 2
        Levels.grantBasic(server, phone)
        AppStart.launch()
        Routers.gotoArticleFindPage(103, null, needVip = false, isGuideSkip = true)
        val page = AppStart.openNext() as ArticleFindActivity
        assertTrue(Reading.until { page.binding.tvProgress.text == "1/2" })
        val adapter = page.binding.rvWords.adapter as FindWordAdapter
        assertTrue(Reading.until { adapter.rightPos >= 0 && page.binding.rvWords.findViewHolderForAdapterPosition(3) != null })
        // With strategy 2, one wrong tap moves progress to 2/2 instead of repeating the word, so
        // only the right answer on page two counts, giving 1 word.
        page.tapRow(R.id.rvWords, (adapter.rightPos + 1) % 4, R.id.tvWord)
        assertTrue(Reading.until { page.binding.tvProgress.text == "2/2" })
        page.answer()

        val achieve = AppStart.openNext() as AchieveActivity
        assertTrue(AppStart.visibleTexts(achieve).containsAll(listOf("找一找", "1 个字")))
        assertTrue(user(), user().contains("\"flags\":{\"103\":3}"))
    }

    @Test
    fun reviewsUnknownWordsFromMine() {
        val id = runBlocking { homeApi.getFindWordDetail(101).getResponseData().page[0].id }
        // The first word of 101 is reported with -1, which queues it for review like a word
        // answered wrong.
        Levels.report(101, id, -1)   // a word answered wrong earlier is due for review
        AppStart.launch()
        // Book id 0 with REVIEW mode loads the words due for review, here one, so progress reads
        // 1/1.
        Routers.gotoArticleFindPage(0, null, "REVIEW", false)   // as the mine tab's review button does
        val page = AppStart.openNext() as ArticleFindActivity
        assertTrue(Reading.until { page.binding.tvProgress.text == "1/1" })
        assertEquals("我的复习", page.binding.toolbar.tvTitle.text)
        page.answer()
        val achieve = AppStart.openNext()
        assertTrue(AppStart.visibleTexts(achieve).containsAll(listOf("复习成就", "1 个字", "去阅读")))
        assertTrue(user().contains("\"review\":[]"))
    }

    @Test
    fun bookWithoutNewWordsCountsDownToRecording() {
        // No words are left to learn, so the page counts down 5 s; idling 5.5 s lets the countdown
        // end and start the recording page.
        Levels.learnAllBut(101, 0)
        Levels.grantBasic(server, phone)   // the recording level is a paid one
        AppStart.launch()
        Routers.gotoArticleFindPage(101, null, needVip = false)
        val page = AppStart.openNext() as ArticleFindActivity
        assertTrue(Reading.until { page.binding.tvNext.text == "5s后自动进入录制绘本" })
        Reading.idle(5500)
        assertEquals("com.pelralia.home.ui.home.activity.ArticleRecordActivity", AppStart.nextStartedIntent()?.component?.className)
    }

    @Test
    fun paidBookWithoutTimeOpensVipDialog() {
        AppStart.launch()
        // No membership time is granted here, so routing to paid book 102 starts the VIP dialog
        // instead of the level.
        Routers.gotoArticleFindPage(102, null)
        assertEquals("com.pelralia.home.ui.home.activity.VipDialogActivity", AppStart.nextStartedIntent()?.component?.className)
    }
}
