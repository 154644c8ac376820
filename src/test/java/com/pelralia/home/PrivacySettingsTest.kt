/*
 * Logs a child in against a fresh local server, grants only the camera permission through
 * Robolectric's application shadow, and opens the privacy settings page from the app's start. The
 * test reads each list row's state label, then clicks the last row and checks that both the stored
 * push flag in DataRepository and that row's label flip.
 */
package com.pelralia.home

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.home.router.Routers
import com.pelralia.home.utils.DataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P4: the permission rows show their state; the push row toggles the stored flag. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun rowsShowStateAndPushToggles() {
        RecordSupport.login(server, "13700004444")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val page = RecordSupport.open { Routers.gotoPrivacySettingPage() }
        val list = page.findViewById<RecyclerView>(R.id.itemRv)
        // row(i) uses getChildAt, so it relies on all four rows being attached as children once
        // the list has bound.
        fun row(i: Int) = list.getChildAt(i).findViewById<TextView>(R.id.tvEnabledState)
        assertTrue(AppStart.waitFor { list.childCount == 4 })
        // Only the camera permission was granted above, so row 0 shows the enabled label and row 2
        // the disabled one.
        assertEquals("已开启〉", row(0).text)
        assertEquals("未开启〉", row(2).text)
        // The flag is read before the click, so the test holds whichever way the stored flag
        // starts.
        val push = DataRepository.enabledUmengPush
        row(3).performClick()
        // The click's effect is posted to the main looper; idling it runs the toggle before the
        // flag and label are read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(!push, DataRepository.enabledUmengPush)
        assertEquals(if (push) "未开启〉" else "已开启〉", row(3).text)
    }
}

