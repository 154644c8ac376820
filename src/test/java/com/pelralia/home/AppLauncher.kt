package com.pelralia.home

import com.pelralia.home.utils.AccountManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the app from its manifest under Robolectric, printing the page it
 * reaches. -Dlogin=true starts it with a logged-in account.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        if (System.getProperty("login") == "true") AccountManager.get().setLogin(true)
        val intent = AppStart.launch()
        println("== reached: ${intent?.component?.className}")
        val page = intent?.let { AppStart.open(it) } ?: return
        println("== visible texts: ${AppStart.visibleTexts(page)}")
    }
}
