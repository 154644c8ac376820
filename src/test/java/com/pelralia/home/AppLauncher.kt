package com.pelralia.home

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the backend stand-in, then the app from its manifest under
 * Robolectric, printing the page it reaches. -Dlogin=true starts it with a registered child logged in.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val server = AppStart.startServer()
        try {
            if (System.getProperty("login") == "true") RecordSupport.login(server, "13800000000")
            val intent = AppStart.launch()
            println("== reached: ${intent?.component?.className}")
            val page = intent?.let { AppStart.open(it) } ?: return
            // let the page's first requests come back
            val settled = System.currentTimeMillis() + 3000
            AppStart.waitFor { System.currentTimeMillis() > settled }
            println("== visible texts: ${AppStart.visibleTexts(page)}")
        } finally {
            server.stop()
        }
    }
}
