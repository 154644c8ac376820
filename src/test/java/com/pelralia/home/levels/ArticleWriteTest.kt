package com.pelralia.home.levels

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.webkit.WebView
import android.widget.ImageView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.home.AppStart
import com.pelralia.home.R
import com.pelralia.home.levels.Levels.rowTexts
import com.pelralia.home.levels.Levels.tapRow
import com.pelralia.home.reading.Reading
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.ArticleWriteActivity
import com.pelralia.home.ui.home.activity.HandwritingWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Level 2: the free book's new words with pinyin, handwriting practice, then on to level 3. */
@RunWith(RobolectricTestRunner::class)
class ArticleWriteTest {
    private val phone = "13900000091"
    private val server = Levels.start(phone)

    @After
    fun stop() = server.stop()

    private fun shows(url: String, word: String) = URL(url).readText().contains(">$word</div>")

    @Test
    fun showsNewWordsWritesAndCompletes() {
        Levels.learnAllBut(101, 2)
        AppStart.launch()
        Routers.gotoArticleWritePage(101, null, false)   // as the reading finish page does
        val page = AppStart.openNext() as ArticleWriteActivity
        assertEquals(listOf("小", "猫"), page.rowTexts(R.id.rvWords, R.id.tvWord))
        assertTrue(Reading.until { page.binding.rvPinyins.childCount > 0 })
        assertEquals(listOf("xiǎo"), page.rowTexts(R.id.rvPinyins, R.id.tvPinyin))
        // the selected pinyin's white text stands on the cell's selected background
        val cell = page.binding.rvPinyins.getChildAt(0)
        assertTrue(cell.isSelected)
        assertNotEquals(Color.WHITE, ((cell.background.current as GradientDrawable).color!!.defaultColor))
        // the stroke animation and the handwriting page show the selected word
        assertTrue(shows(shadowOf(page.binding.autoWebView!!).lastLoadedUrl, "小"))

        page.binding.btnWrite.performClick()
        val write = AppStart.openNext() as HandwritingWebViewActivity
        val web = write.findViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "media/write.html?word=") && url.contains("&platform=Android&appVersion="))
        // the page's button calls the bridge the view offers; the test presses it through that bridge
        assertTrue(URL(url).readText().contains("Android.finish()") && shows(url, "小"))
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("finish").apply { isAccessible = true }.invoke(bridge)
        // WriteCompleteDialog shows the animation. On the JVM Glide decodes the animated WebP as a still
        // bitmap (webpdecoder's WebpDrawable needs its Android-only native library), so the
        // animation never ends here and the dialog, which closes only then, stays up.
        assertTrue(Reading.until {
            BaseDialog.getRunningDialogList().any { it.dialogView?.findViewById<ImageView>(R.id.ivComplete)?.drawable != null }
        })
        assertTrue(!write.isFinishing)
        write.finish()
        page.tapRow(R.id.rvWords, 1, R.id.tvWord)
        assertTrue(Reading.until { page.binding.tvCenterWord.text == "猫" })
        page.binding.btnWrite.performClick()
        assertTrue(shows(shadowOf(AppStart.openNext().findViewById<WebView>(R.id.webView)).lastLoadedUrl, "猫"))

        page.binding.btnComplete.performClick()
        assertEquals("com.pelralia.home.ui.home.activity.ArticleFindActivity", AppStart.nextStartedIntent()?.component?.className)
        assertTrue(Reading.until { server.backend.user(phone).contains("\"flags\":{\"101\":2}") })
    }

    @Test
    fun noNewWordsGoesStraightToFind() {
        Levels.learnAllBut(101, 0)
        AppStart.launch()
        Routers.gotoArticleWritePage(101, null, false)
        AppStart.openNext()
        assertEquals("com.pelralia.home.ui.home.activity.ArticleFindActivity", AppStart.nextStartedIntent()?.component?.className)
    }
}
