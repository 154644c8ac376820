/*
 * Runs the read-aloud level for book 202: a child without membership records each of three pages,
 * the recordings are uploaded and the share page opens, then the work is replayed and deleted from
 * the works list. start logs in, stores the user info, grants microphone and storage permissions
 * and feeds AudioRecord a generated tone. recordAll walks the pages, after which the test checks
 * the server's record list, the share dialog, replay and deletion. A final part uploads and
 * deletes a work directly through the API and expects the works page to follow on each resume.
 */
package com.pelralia.home.record

import android.Manifest
import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.home.AppStart
import com.pelralia.home.RecordSupport
import com.pelralia.home.R
import com.pelralia.home.api.homeApi
import com.pelralia.home.reading.Reading
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.ArticleRecordActivity
import com.pelralia.home.ui.home.activity.ArticleRecordShareActivity
import com.pelralia.home.ui.home.activity.MyWorksActivity
import com.pelralia.home.utils.AccountManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import java.net.URL
import androidx.test.platform.app.InstrumentationRegistry
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.sin

/** Level 4: a free book read aloud page by page, uploaded, shared, then replayed and deleted in My works. */
@RunWith(RobolectricTestRunner::class)
class ArticleRecordTest {
    private val server = Reading.start()

    @After
    fun stop() {
        server.stop()
        // The audio source is static in the shadow, so clearing it keeps this test's tone out of
        // later tests in the same process.
        ShadowAudioRecord.clearSource()
    }

    /** A logged-in child without membership, the microphone allowed and speaking a tone in real time. */
    private fun start() = runBlocking {
        RecordSupport.login(server, Reading.PHONE)
        AccountManager.get().saveLoginAccount(homeApi.getUserInfo().getResponseData())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // t is the running sample index shared across reads, so the tone continues from one buffer
        // into the next without restarting.
        var t = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(a: ShortArray, off: Int, size: Int, blocking: Boolean): Int {
                // A 440 Hz sine at 16000 samples a second with amplitude 8000; 2 * Math.PI makes
                // the product a Double, so dividing by 16000 is not integer division (t = 4000
                // gives 8000 * sin(220π) = 0).
                for (i in 0 until size) a[off + i] = (8000 * sin(2 * Math.PI * 440 * t++ / 16000)).toInt().toShort()
                // Sleeping size/16 ms makes each read last as long as the audio at 16 samples per
                // millisecond, e.g. 1600 samples take 100 ms, so recording runs in real time.
                Thread.sleep(size / 16L)
                return size
            }
        })
        assertEquals("com.pelralia.home.ui.home.activity.HomeActivity", AppStart.launch()?.component?.className)
    }

    private fun recordAll(page: ArticleRecordActivity, pages: Int) {
        val b = page.binding
        for (p in 1..pages) {
            // The message carries the page label, button visibility and latest toast, so a page
            // that never arrives can be told apart from an error toast.
            assertTrue("${b.tvPage.text} ${b.btnRecord.visibility} ${ShadowToast.getTextOfLatestToast()}",
                Reading.until { b.tvPage.text == "第$p/${pages}页" && b.btnRecord.visibility == View.VISIBLE })
            b.btnRecord.performClick()
            assertTrue(Reading.until { b.btnRecording.visibility == View.VISIBLE })
            // At least 500 ms of wall-clock time pass, with the looper running, between starting
            // and stopping the recording.
            Reading.idle(500)
            b.btnRecording.performClick()
            // the recording is saved as WAV and converted to MP3 beside it
            assertTrue(Reading.until(20_000) { page.filesDir.resolve("Audio/202-$p.mp3").isFile && b.btnPlay.visibility == View.VISIBLE })
            // No next tap on the last page, where done is pressed instead.
            if (p < pages) b.ivNext.performClick()
        }
    }

    @Test
    fun recordsUploadsReplaysAndDeletes() {
        start()
        Routers.gotoArticleRecordPage(articleId = 202, sourceType = "lab1", needCheckPermission = false)
        val page = AppStart.openNext() as ArticleRecordActivity
        recordAll(page, 3)
        page.binding.btnDone.performClick()

        val share = AppStart.openNext() as ArticleRecordShareActivity
        assertTrue(AppStart.visibleTexts(share).contains("分享作品"))
        // the server holds one MP3 a page
        val work = runBlocking { homeApi.getRecordList().getResponseData() }.single()
        assertEquals(202, work.articleId)
        val sounds = runBlocking { homeApi.getRecordDetail(work.id).getResponseData() }.soundArray
        assertEquals(3, sounds.size)
        // Each page's MP3 is fetched from its URL and must exceed 1000 bytes; the URL is the
        // assertion message.
        sounds.forEach { assertTrue(it, URL(it).readBytes().size > 1000) }
        // Polled, as the level flag for book 202 reaches 4 only when the server has handled the
        // completion request.
        assertTrue(Reading.until { server.backend.user(Reading.PHONE).contains("\"202\":4") })

        // sharing without WeChat installed says so
        share.binding.btnShare.performClick()
        // The share button opens a dialog; tap waits for the friend option inside it.
        tap(R.id.tvFriend)
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        // My works lists it; a tap replays the recordings from the server
        Routers.gotoMyWorksPage()
        val works = AppStart.openNext() as MyWorksActivity
        assertTrue(Reading.until { AppStart.visibleTexts(works).contains("数字歌") })
        works.binding.rvMyWork.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llArticle).performClick()
        val replay = AppStart.openNext() as ArticleRecordActivity
        // Opening the work from the list starts the recording page in replay mode rather than
        // recording mode.
        assertTrue(replay.modeReplay)
        // each page's recording plays, and its end turns to the next page, up to the last
        assertTrue(Reading.until { replay.binding.tvPage.text == "第3/3页" })

        // edit, delete, confirm: the server no longer has it
        works.binding.btnEdit!!.performClick()
        // Edit mode needs a moment on the looper before the rows show their delete buttons.
        Reading.idle(200)
        works.binding.rvMyWork.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick()
        // The confirm dialog is found by its button text in the last running dialog.
        assertTrue(Reading.until { dialogText("确定") != null })
        dialogText("确定")!!.performClick()
        assertTrue(Reading.until { runBlocking { homeApi.getRecordList().getResponseData() }.isEmpty() })

        // a work sent and then deleted elsewhere comes and goes when the page is back in front
        val mp3 = (1..3).map { MultipartBody.Part.createFormData("files", "p$it.mp3", ByteArray(2000).toRequestBody()) }
        // The response data is the new work's id, kept so the work can be deleted through the API;
        // the three 2000-byte parts are sent as its MP3 pages.
        val other = runBlocking { homeApi.uploadVoice(202, "mp3", "", mp3).getResponseData() }.toInt()
        // Calls pause then resume on the works activity through the instrumentation, as when the
        // page returns to the front; the checks below expect the list to be reloaded on resume.
        val front = { InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(works); callActivityOnResume(works) } }
        front()
        assertTrue(Reading.until { works.binding.rvMyWork.adapter?.itemCount == 1 })
        runBlocking { homeApi.deleteRecord(arrayOf(other)) }
        front()
        // After the deletion the reload finds no work, shows the empty-list toast and leaves the
        // adapter with zero items.
        assertTrue(Reading.until { ShadowToast.getTextOfLatestToast() == "暂无作品信息" })
        assertEquals(0, works.binding.rvMyWork.adapter?.itemCount)
    }

    /**
     * Polls the running dialogs until one holds a view with id, keeps the last one found and
     * clicks it, so it works while the dialog is still opening.
     */
    private fun tap(id: Int) {
        var v: View? = null
        assertTrue(Reading.until { v = BaseDialog.getRunningDialogList().mapNotNull { it.dialogView?.findViewById<View>(id) }.lastOrNull(); v != null })
        v!!.performClick()
    }

    /**
     * Only the root view of the last running dialog is searched.
     */
    private fun dialogText(text: String): View? = BaseDialog.getRunningDialogList().mapNotNull { it.dialogView }.lastOrNull()?.let { find(it, text) }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals text;
     * Button and other TextView subclasses match too.
     */
    private fun find(v: View, text: String): View? = when {
        v is android.widget.TextView && v.text == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
