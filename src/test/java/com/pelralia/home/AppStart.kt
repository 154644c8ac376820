package com.pelralia.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelralia.home.ui.home.activity.CommonWebActivity
import com.pelralia.home.ui.home.activity.FlashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelralia.common.constant.ZKConstant
import com.pelralia.core.http.httpbase.ext.RetrofitUrlManager
import stubs.server.Server
import java.net.URL

/**
 * Starts the app as its users do (the Application from the manifest, then the launcher) and
 * follows the pages it opens.
 */
object AppStart {

    /** Starts the backend stand-in and points the app at it (the app may have read the host already). */
    fun startServer(): Server = Server.start(0).also {
        ZKConstant.ZKHost.APP_HOST = it.baseUrl()
        RetrofitUrlManager.getInstance().setGlobalDomain(it.baseUrl())
    }

    /** Idles the main looper until [cond] holds (a request came back), at most 10 s. */
    fun waitFor(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Idles the main looper until the app starts a page, as TheRouter loads its map off the main thread. */
    fun nextStartedIntent(timeoutMs: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Launches FlashActivity and returns the intent of the page it goes to. */
    fun launch(): Intent? {
        Robolectric.buildActivity(FlashActivity::class.java).setup()
        return nextStartedIntent()
    }

    /** Opens the page of [intent], or null when its class is not part of the app. */
    fun open(intent: Intent): Activity? {
        val cls = try {
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            return null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Opens the page the app started last. */
    fun openNext(): Activity = open(nextStartedIntent()!!)!!

    /** Taps each link in [text]; for each page it opens, its title and what the stand-in serves at its address. */
    fun followLinks(text: TextView): List<Pair<String, String>> =
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).map { link ->
            link.onClick(text)
            val page = nextStartedIntent()!!
            assertEquals(CommonWebActivity::class.java.name, page.component?.className)
            page.getStringExtra("title")!! to URL(page.getStringExtra("url")).readText()
        }

    fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts shown under [root], in layout order. */
    fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }
}
