/*
 * Drives the profile edit screen against a local test server and checks what the server stores.
 * openEdit logs a child in, launches the app and builds EditInfoActivity. It then waits until the
 * nickname field shows the nickname registered at login, so the screen's initial fetch is done
 * before any edit. One test changes nickname and birthday through the date picker and the confirm
 * dialog, then reads the stored user JSON. The other clears the nickname and expects a toast and
 * an unchanged server record.
 */
package com.pelralia.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.pelralia.home.ui.mine.activity.EditInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** P1: the child's profile is edited and the server stores it. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    private val server = AppStart.startServer()
    private val phone = "13700001111"

    @After
    fun stop() = server.stop()

    private fun openEdit(): EditInfoActivity {
        RecordSupport.login(server, phone)
        AppStart.launch()
        val edit = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        assertTrue(AppStart.waitFor { edit.findViewById<EditText>(R.id.etNickname).text.toString() == "小明" })
        return edit
    }

    @Test
    fun editsNicknameAndBirthday() {
        val edit = openEdit()
        edit.findViewById<EditText>(R.id.etNickname).setText("小红")
        edit.findViewById<TextView>(R.id.etAge).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 6 is July: updateDate(2019, 6, 8) must reach
        // the server as 2019-07-08.
        picker.updateDate(2019, 6, 8)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the dialog's posted callbacks so the picked date is written to the field before
        // saving.
        shadowOf(Looper.getMainLooper()).idle()
        edit.findViewById<TextView>(R.id.ivModify).performClick()
        assertTrue(SettingsSupport.confirm())
        // The save request is asynchronous, so the birthday is polled; the nickname is then
        // checked once in the same stored record.
        assertTrue(AppStart.waitFor { server.backend.user(phone)!!.contains("\"birthday\":\"2019-07-08\"") })
        assertTrue(server.backend.user(phone)!!.contains("\"nickname\":\"小红\""))
        assertTrue(AppStart.waitFor { edit.isFinishing })
    }

    @Test
    fun emptyNicknameIsRefused() {
        val edit = openEdit()
        edit.findViewById<EditText>(R.id.etNickname).setText("")
        edit.findViewById<TextView>(R.id.ivModify).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // The record still holds the nickname from login, so the refused edit never reached the
        // server.
        assertTrue(server.backend.user(phone)!!.contains("\"nickname\":\"小明\""))
    }
}
