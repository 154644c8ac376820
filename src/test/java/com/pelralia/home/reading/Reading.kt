package com.pelralia.home.reading

import android.os.Looper
import com.pelralia.home.AppStart
import com.pelralia.home.RecordSupport
import com.pelralia.home.levels.Levels
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.Server
import java.time.Duration

/** The reading tests' steps: a registered, logged-in user with BASIC time, and the looper. */
object Reading {
    const val PHONE = "13900139000"

    fun start(): Server = AppStart.startServer().also {
        // Robolectric's MediaPlayer decodes nothing: every data source is a 400 ms clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
    }

    /** Logs in by SMS code, registers the child, grants BASIC time, and starts the app: it reaches home. */
    fun loginWithBasicTime(server: Server) {
        RecordSupport.login(server, PHONE)
        Levels.grantBasic(server, PHONE)
        assertEquals("com.pelralia.home.ui.home.activity.HomeActivity", AppStart.launch()?.component?.className)
    }

    /** Runs the main looper (and its clock) for [ms], as the user waits. */
    fun idle(ms: Long = 100) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits until [done] holds (a request came back), idling the looper. */
    fun until(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            idle(30)
        }
        return done()
    }
}
