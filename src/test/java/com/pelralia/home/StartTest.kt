/*
 * Launches the app from its start screen and checks where it routes: phone login for a fresh user,
 * home once AccountManager marks the user logged in.
 */
package com.pelralia.home

import com.pelralia.home.utils.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun newUserGoesToPhoneLogin() {
        assertEquals("com.pelralia.home.ui.home.activity.LoginPhoneActivity", AppStart.launch()?.component?.className)
    }

    @Test
    fun loggedInUserGoesHome() {
        AccountManager.get().setLogin(true)
        assertEquals("com.pelralia.home.ui.home.activity.HomeActivity", AppStart.launch()?.component?.className)
    }
}
