/*
 * Tests the login and registration pages against a test server that is started before each test
 * and stopped after it. The main path opens the login page, follows the two agreement links in the
 * consent dialog, and accepts. It then requests an SMS code, reads that code back from the
 * server's backend, fills in the register page through its menus and date picker, and checks both
 * the next page and the stored user record. Other tests cover a wrong code, an empty nickname,
 * one-click login for a phone already registered, and avatar upload.
 */
package com.pelralia.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.home.AppStart.waitFor
import com.pelralia.home.ui.home.activity.LoginPhoneActivity
import com.pelralia.home.ui.home.activity.OneClickLoginActivity
import com.pelralia.home.ui.home.activity.RegisterActivity
import com.pelralia.home.utils.AccountManager
import com.pelralia.core.http.httpbase.HttpResultState
import com.pelralia.home.api.homeApi
import com.pelralia.home.ui.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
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
        server = AppStart.startServer()
    }

    @After
    fun stop() = server.stop()

    /** Taps the entry [text] of the DialogX menu the app shows (DialogX may keep a top activity of an earlier test). */
    private fun pickMenu(text: String) = BaseDialog.getRunningDialogList().any { d -> d.dialogView?.let { pick(it, text) } == true }

    /**
     * Walks the view tree depth-first for an AdapterView holding an item whose toString equals
     * text, and clicks that row. It returns false when no item matches. The adapter position i is
     * also used as the child index.
     */
    private fun pick(root: View, text: String): Boolean {
        if (root is AdapterView<*>) {
            val i = (0 until root.count).firstOrNull { root.adapter.getItem(it).toString() == text } ?: return false
            return root.performItemClick(root.getChildAt(i), i, root.getItemIdAtPosition(i))
        }
        return root is ViewGroup && (0 until root.childCount).any { pick(root.getChildAt(it), text) }
    }

    /**
     * Non-null lookup, so a missing id fails at the call with a NullPointerException.
     */
    private fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!

    @Test
    fun newUserLogsInBySmsAndRegistersAChild() = newUserLogsInBySmsAndRegistersAChild("13912345678")

    /**
     * Takes the phone as a parameter so the one-click test can first register its own number; each
     * phone passed in must be new to the server.
     */
    private fun newUserLogsInBySmsAndRegistersAChild(phone: String) {
        val login = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        // The consent dialog opens with LoginPhoneActivity. Each link must start
        // CommonWebActivity, and the result pairs the page's title with the text fetched from its
        // url.
        val links = AppStart.followLinks(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_text)!!)
        assertEquals(setOf("用户协议", "隐私政策"), links.map { it.first }.toSet())
        // Each served page must carry its own title in an h1, and the page text is the failure
        // message.
        for ((title, page) in links) assertTrue(page, page.contains("<h1>$title</h1>"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree_image)!!.performClick()
        login.v<EditText>(R.id.tel_et).setText(phone)
        login.v<View>(R.id.code_btn).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" })
        // The code is read from the server's backend, so no SMS has to arrive.
        login.v<EditText>(R.id.code_et).setText(server.backend.smsCode(phone))
        login.v<View>(R.id.iv_login).performClick()
        val next = AppStart.nextStartedIntent()
        assertEquals(RegisterActivity::class.java.name, next?.component?.className)

        val reg = AppStart.open(next!!)!!
        reg.v<EditText>(R.id.etNickname).setText("小明")
        reg.v<View>(R.id.etSex).performClick()
        // The menu is a DialogX dialog that may show only after the looper runs, so the pick is
        // retried inside waitFor.
        assertTrue(waitFor { pickMenu("男") })
        reg.v<View>(R.id.etRelation).performClick()
        assertTrue(waitFor { pickMenu("妈妈") })
        reg.v<View>(R.id.etAge).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero, so 4 is May; this is why the record must hold
        // 2018-05-06.
        picker.updateDate(2018, 4, 6)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs pending main-thread work so the picked date reaches the form before the
        // register tap.
        shadowOf(Looper.getMainLooper()).idle()
        reg.v<View>(R.id.ivRegister).performClick()
        val testing = AppStart.nextStartedIntent()
        // The latest toast is the failure message, so a refused registration shows why.
        assertEquals(ShadowToast.getTextOfLatestToast(), "com.pelralia.home.ui.home.activity.TestingActivity", testing?.component?.className)
        val user = server.backend.user(phone)
        assertNotNull(user)
        // The user record is checked as raw text for these JSON fragments: sex 1 and relation 2
        // follow from picking 男 and 妈妈.
        for (s in listOf("\"registered\":true", "\"nickname\":\"小明\"", "\"birthday\":\"2018-05-06\"", "\"sex\":1", "\"relation\":2"))
            assertTrue("$s in $user", user!!.contains(s))
    }

    @Test
    fun wrongSmsCodeKeepsUserOnLogin() {
        val login = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree_image)!!.performClick()
        login.v<EditText>(R.id.tel_et).setText("13912340000")
        login.v<View>(R.id.code_btn).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" })
        // Uses 000000 unless the server issued exactly that, then 111111, so the code entered
        // never matches.
        login.v<EditText>(R.id.code_et).setText("000000".takeIf { it != server.backend.smsCode("13912340000") } ?: "111111")
        login.v<View>(R.id.iv_login).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        // shadowOf(login) sees only pages started from this activity, so a null here means the
        // user stayed on the login page.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyNicknameIsRefusedBeforeAnyRequest() {
        // The page is opened directly, without any login, because the nickname check must run
        // before any request is made.
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        reg.v<View>(R.id.ivRegister).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(reg).nextStartedActivity)
    }

    /** One-click login: the carrier token of a known user logs in and goes home. */
    @Test
    fun oneClickLoginOfRegisteredUserGoesHome() {
        val phone = "13912345679"
        newUserLogsInBySmsAndRegistersAChild(phone)
        // The umverify.phone system property is set only for this block and cleared in finally, so
        // it does not carry over to other tests.
        System.setProperty("umverify.phone", phone)
        try {
            val page = Robolectric.buildActivity(OneClickLoginActivity::class.java).setup().get()
            page.v<CheckBox>(R.id.cbAgree).isChecked = true
            page.v<View>(R.id.ivOneClickLogin).performClick()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "登录成功" })
            assertEquals("com.pelralia.home.ui.home.activity.HomeActivity", AppStart.nextStartedIntent()?.component?.className)
            assertTrue(AccountManager.get().isLogin)
        } finally {
            System.clearProperty("umverify.phone")
        }
    }

    /** The avatar picked for the child goes to upload/headImg, and the server serves it back. */
    @Test
    fun avatarIsUploadedAndServedBack() {
        val phone = "13912345670"
        // Logs in through the API directly, without the pages; sent.data is the value the login
        // call takes as verifyCodeId.
        val sent = runBlocking { homeApi.sendCode(hashMapOf("phone" to phone, "countryCode" to "86")) }
        val sid = runBlocking {
            homeApi.login(hashMapOf("phoneNumber" to phone, "countryCode" to "86", "verifyCode" to server.backend.smsCode(phone),
                "verifyCodeId" to sent.data, "platform" to "Android", "loginType" to 1)).data
        }
        AccountManager.get().saveSid(sid)
        // Four arbitrary bytes are enough, since the check is only that the served bytes equal the
        // uploaded ones.
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val viewModel = LoginViewModel()
        viewModel.uploadHeadImg(image.path)
        assertTrue(waitFor { viewModel.uploadHeadImageWrapper.value is HttpResultState.Success })
        val url = (viewModel.uploadHeadImageWrapper.value as HttpResultState.Success).data
        // A plain OkHttpClient, not the app's, fetches the returned URL; body!! fails if the
        // response has no body.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertTrue(served.contentEquals(image.readBytes()))
    }
}
