/*
 * Fetches the current user's info as soon as the view model is created and exposes it through
 * userInfoWrapper. It also writes a caller-supplied bitmap into the device's shared Pictures
 * collection. That save goes from bitmap to a temporary PNG file, then a new MediaStore row and
 * copied bytes, and finally deletion of the temporary file.
 */
package com.pelralia.home.ui.viewmodel

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.UserInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class ContactTeacherViewModel : ZKBaseViewModel<ZKBaseModel>() {
    val userInfoWrapper = ResultStateWrapper<UserInfo>()

    init {
        loadUserInfo()
    }

    private fun loadUserInfo() {
        val call = suspend {  homeApi.getUserInfo() }
        request(call, userInfoWrapper)

    }

    fun saveFileToPublicPicturesFolder(bitmapOutput: Bitmap,
                                       contentResolver: ContentResolver,
                                       ) {
        // 创建临时文件
        val tempFile = File.createTempFile("temp", ".${Bitmap.CompressFormat.PNG.name.lowercase()}")
        // PNG is lossless, so the quality argument of 100 has no effect; the extension and MIME
        // type both come from the same format name, giving ".png" and "image/png".
        FileOutputStream(tempFile).use { bitmapOutput.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // 使用 MediaStore API 将文件保存到公共 Pictures 文件夹
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, tempFile.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/${Bitmap.CompressFormat.PNG.name.lowercase()}")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // If insert returns null or no output stream opens, no bytes are copied, but the temporary
        // file is still deleted.
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            FileInputStream(tempFile).use { input ->
                contentResolver.openOutputStream(uri)?.use { output ->
                    input.copyTo(output)
                }
            }
        }

        // 删除临时文件
        tempFile.delete()
    }
}
