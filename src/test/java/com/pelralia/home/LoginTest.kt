package com.pelralia.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.common.constant.ZKConstant
import com.pelralia.home.ui.home.activity.LoginPhoneActivity
import com.pelralia.home.ui.home.activity.RegisterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** A new user consents, logs in with the SMS code the stand-in issued, and registers a child. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: Server

    @Before
    fun start() {
        server = Server.start(0)
        ZKConstant.ZKHost.APP_HOST = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Taps the entry [text] of the DialogX menu the app shows (DialogX may keep a top activity of an earlier test). */
    private fun pickMenu(text: String) = BaseDialog.getRunningDialogList().any { d -> d.dialogView?.let { pick(it, text) } == true }

    private fun pick(root: View, text: String): Boolean {
        if (root is AdapterView<*>) {
            val i = (0 until root.count).firstOrNull { root.adapter.getItem(it).toString() == text } ?: return false
            return root.performItemClick(root.getChildAt(i), i, root.getItemIdAtPosition(i))
        }
        return root is ViewGroup && (0 until root.childCount).any { pick(root.getChildAt(it), text) }
    }

    private fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!

    @Test
    fun newUserLogsInBySmsAndRegistersAChild() {
        val phone = "13912345678"
        val login = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree_image)!!.performClick()
        login.v<EditText>(R.id.tel_et).setText(phone)
        login.v<View>(R.id.code_btn).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" })
        login.v<EditText>(R.id.code_et).setText(server.backend.smsCode(phone))
        login.v<View>(R.id.iv_login).performClick()
        val next = AppStart.nextStartedIntent()
        assertEquals(RegisterActivity::class.java.name, next?.component?.className)

        val reg = AppStart.open(next!!)!!
        reg.v<EditText>(R.id.etNickname).setText("小明")
        reg.v<View>(R.id.etSex).performClick()
        assertTrue(waitFor { pickMenu("男") })
        reg.v<View>(R.id.etRelation).performClick()
        assertTrue(waitFor { pickMenu("妈妈") })
        reg.v<View>(R.id.etAge).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2018, 4, 6)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        reg.v<View>(R.id.ivRegister).performClick()
        val testing = AppStart.nextStartedIntent()
        assertEquals(ShadowToast.getTextOfLatestToast(), "com.pelralia.home.ui.home.activity.TestingActivity", testing?.component?.className)
        val user = server.backend.user(phone)
        assertNotNull(user)
        for (s in listOf("\"registered\":true", "\"nickname\":\"小明\"", "\"birthday\":\"2018-05-06\"", "\"sex\":1", "\"relation\":2"))
            assertTrue("$s in $user", user!!.contains(s))
    }
}
