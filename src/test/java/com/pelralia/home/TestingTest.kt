/*
 * Drives the character test page against a local server, with Robolectric's media player shadow
 * standing in for sound. tapWords waits for the 18-word list and clicks items by adapter position.
 * known() counts entries in the server's testKnown map. The tests cover leaving and resuming a
 * test, resuming from saved words and page before the server replies, and giving up.
 */
package com.pelralia.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.kongzue.dialogx.interfaces.BaseDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelralia.home.RecordSupport.answer
import com.pelralia.home.RecordSupport.open
import com.pelralia.home.AppStart.waitFor
import com.pelralia.home.router.Routers
import com.pelralia.home.utils.DataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import com.pelralia.home.utils.SoundUtils
import android.os.Looper
import java.time.Duration
import stubs.server.Server

/** K1: the thousand-character test, left and resumed, submitted into its result. */
@RunWith(RobolectricTestRunner::class)
class TestingTest {
    private lateinit var server: Server
    private val phone = "13900000011"

    @Before
    fun start() {
        // Every media file reports a 400 ms length with no preparation delay, so the guide sound
        // can end within the one second idled later.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        server = Server.start(0)
        RecordSupport.login(server, phone)
    }

    @After
    fun stop() = server.stop()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.tapWords(vararg at: Int) {
        val rv = findViewById<RecyclerView>(R.id.rvList)
        // Waits for a full page of 18 words and for the highest requested position to be bound;
        // called with no positions, it waits for position 0.
        assertTrue(waitFor { rv.adapter?.itemCount == 18 && rv.findViewHolderForAdapterPosition(at.maxOrNull() ?: 0) != null })
        at.forEach { rv.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
    }

    private fun known() = JsonParser.parseString(server.backend.user(phone)).asJsonObject["testKnown"].asJsonObject.size()

    @Test
    fun takesLeavesResumesAndSubmits() {
        val first = open { Routers.gotoTestingPage() }
        first.tapWords(0, 1, 2)
        // Three taps on page one give a count of 3.
        assertEquals("3", first.text(R.id.tvSelectCount))
        first.findViewById<View>(R.id.btnNextPage).performClick()
        first.finish()
        // the guide has played to its end; opening the test again releases its player
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val guide = SoundUtils.getInstance().player

        val again = open { Routers.gotoTestingPage() }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(guide).state)
        // With no positions this only waits for the list before the resume dialog is answered.
        again.tapWords()
        answer("上次你未完成测字 是否继续？", R.id.btnConfirm)
        // Resuming restores the three words chosen on page one.
        assertEquals("3", again.text(R.id.tvSelectCount))
        again.findViewById<View>(R.id.btnNextPage).performClick()
        again.tapWords(0)
        // One more word on the second page makes four; the bottom button now shows the finish
        // label.
        assertEquals("完成测字", again.text(R.id.tvEmptyTest))
        again.findViewById<View>(R.id.tvEmptyTest).performClick()
        answer("确认要结束测字吗？", R.id.btnConfirm)

        val result = AppStart.openNext()
        // 3 + 1 submitted words give 4 on the result page and in the server record; the locally
        // saved test words are cleared afterwards.
        assertTrue(waitFor { result.text(R.id.tv_result) == "共计认识4个字" })
        assertEquals(4, known())
        assertTrue(DataRepository.testWordData.isNullOrEmpty())
    }

    @Test
    fun resumingBeforeTheWordsArriveOpensTheSavedLastPage() {
        // Saved progress of two words on page 2; with 18 words a page, page 2 covers characters 36
        // to 54, the range label waited for below.
        DataRepository.testWordData = setOf("一", "好")
        DataRepository.testWordPage = 2
        AppStart.launch()
        Routers.gotoTestingPage()
        val intent = AppStart.nextStartedIntent()!!
        // the server answers only once the child has chosen to continue
        val page = synchronized(server.backend) {
            AppStart.open(intent)!!.also { answer("上次你未完成测字 是否继续？", R.id.btnConfirm) }
        }
        assertTrue(waitFor { page.text(R.id.tvPage) == "36-54字" })
        assertEquals("2", page.text(R.id.tvSelectCount))
        // The previous-page button shows because the test resumed past the first page.
        assertTrue(page.findViewById<View>(R.id.btnPrePage).isShown)
        assertEquals("完成测字", page.text(R.id.tvEmptyTest))
    }

    @Test
    fun givingUpSendsNoWordsAndGoesHome() {
        val page = open { Routers.gotoTestingPage() }
        page.tapWords()
        page.findViewById<View>(R.id.tvEmptyTest).performClick()
        // the dialog shows this page's own buttons
        var confirm: ImageView? = null
        // Polls the newest running DialogX dialog for its confirm ImageView, to check which
        // drawable the button was built from.
        assertTrue(waitFor { confirm = BaseDialog.getRunningDialogList().lastOrNull()?.dialogView?.findViewById(R.id.btnConfirm); confirm != null })
        assertEquals(R.drawable.ic_btn_continue, shadowOf(confirm!!.drawable).createdFromResId)
        answer("确认要放弃测字，直接 0基础进行阅读吗？", R.id.btnConfirm)
        val home = AppStart.nextStartedIntent()!!
        assertEquals("com.pelralia.home.ui.home.activity.HomeActivity", home.component?.className)
        // Home is told it came from the test page, and known() of 0 shows that no words were
        // submitted.
        assertTrue(home.getBooleanExtra("isFromTestingPage", false))
        assertEquals(0, known())
    }
}
