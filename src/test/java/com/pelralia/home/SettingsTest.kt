/*
 * Tests the settings page: each test logs a child in, opens settings from the app's start and
 * drives one control. Cache clearing is checked by writing a file into the activity's cache
 * directory and reading the size through CacheCleanManagerUtils before and after the confirm
 * dialog. The privacy policy link is followed into CommonWebActivity, and its loaded URL is
 * fetched with OkHttp from the local server. A long press on the title toggles the stored article
 * debug flag.
 */
package com.pelralia.home

import android.os.Looper
import android.widget.TextView
import com.pelralia.common.utils.CacheCleanManagerUtils
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.CommonWebActivity
import com.pelralia.home.utils.DataRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** P2 and P6: the settings hub clears the cache, opens the policy page (served by the stand-in) and toggles article debug. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    /**
     * let discards the login result and then opens the page, so login finishes before settings
     * open.
     */
    private fun openSettings() = RecordSupport.login(server, "13700002222")
        .let { RecordSupport.open { Routers.gotoSettingsPage() } }

    @Test
    fun clearCacheEmptiesIt() {
        val settings = openSettings()
        // 4096 bytes is the 4.00KB the size helper must report; mkdirs creates the img folder if
        // needed.
        File(settings.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(4096))
        assertEquals("4.00KB", CacheCleanManagerUtils.getCacheSize(settings))
        settings.findViewById<TextView>(R.id.ivClearCache).performClick()
        assertTrue(SettingsSupport.confirm())
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())
        assertFalse(File(settings.cacheDir, "img/a.bin").exists())
        // After clearing, zero is formatted as 0KB, with no decimals.
        assertEquals("0KB", CacheCleanManagerUtils.getCacheSize(settings))
    }

    @Test
    fun privacyPolicyIsServedByTheBackend() {
        val settings = openSettings()
        settings.findViewById<TextView>(R.id.ivPrivacyPolicy).performClick()
        val intent = AppStart.nextStartedIntent()!!
        val web = AppStart.open(intent)!!
        assertEquals(CommonWebActivity::class.java, web.javaClass)
        assertTrue(AppStart.visibleTexts(web).contains("隐私政策"))
        // The WebView shadow records the last URL loaded; it must point at the test server, which
        // is then asked for the page directly to check the served HTML.
        val url = shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl()))
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page.contains("<h1>隐私政策</h1>"))
    }

    @Test
    fun longPressOnTitleTogglesArticleDebug() {
        val settings = openSettings()
        // The flag is read first so the test passes from either stored state; the expected toast
        // depends on the new state.
        val before = DataRepository.articleDebugEnable
        settings.findViewById<TextView>(R.id.tvTitle).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(!before, DataRepository.articleDebugEnable)
        assertEquals(if (before) "已关闭文章调试模式" else "已开启文章调试模式", ShadowToast.getTextOfLatestToast())
    }
}
