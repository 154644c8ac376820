/*
 * Checks the two teacher QR code pages against the logged-in user's info. The add-teacher test
 * routes with the QR code and link from the saved account, and expects the page to keep that code,
 * load it into the image and hide the add button. The contact test waits for the QR image, taps
 * save, and expects a success toast and exactly one row among the external images in MediaStore.
 */
package com.pelralia.home.vip

import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.pelralia.home.AppStart
import com.pelralia.home.HomeFlow.waitFor
import com.pelralia.home.R
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.AddTeacherActivity
import com.pelralia.home.ui.mine.activity.ContactTeacherActivity
import com.pelralia.home.utils.AccountManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** V6 and P5: the teacher pages show the QR code from the user's info; contact-teacher saves it. */
@RunWith(RobolectricTestRunner::class)
class TeacherTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun addTeacherShowsTheQrCodeOfTheUsersInfo() {
        VipSupport.startAtHome(server)
        // The account saved at login supplies both route arguments, so the page is compared with
        // the user's own info.
        val info = AccountManager.get().loginAccount
        val page = VipSupport.open<AddTeacherActivity> { Routers.gotoAddTeacherPage(info.addTeacherQrCode, info.addTeacherLinkUrl) }.get()
        assertEquals(info.addTeacherQrCode, page.addTeacherQrCode)
        // waitFor polls until the image loader has put a drawable into the view.
        assertTrue(waitFor { page.findViewById<ImageView>(R.id.ivQrcode).drawable != null })
        assertEquals(View.GONE, page.findViewById<View>(R.id.btnAddTeacher).visibility)
    }

    @Test
    fun contactTeacherShowsAndSavesTheQrCode() {
        VipSupport.startAtHome(server)
        val page = VipSupport.open<ContactTeacherActivity> { Routers.gotoContactTeacherPage() }.get()
        // The save tap only follows once the QR image has loaded.
        assertTrue(waitFor { page.findViewById<ImageView>(R.id.ivTeacherQR).drawable != null })
        page.findViewById<View>(R.id.ivSaveImage).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Queries the shared MediaStore images to show that the save wrote one row; use closes the
        // cursor, and a null cursor fails the check.
        RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
            .use { assertTrue(it != null && it.count == 1) }
    }
}
