/*
 * Loads the user's info on construction and offers two writes, submitting edited profile data and
 * uploading a head image. Each result lands in its own ResultStateWrapper for the UI to observe.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.ModifyUserInfoData
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.utils.UploadRecordUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditInfoViewModel : ZKBaseViewModel<ZKBaseModel>() {
    val userInfoWrapper = ResultStateWrapper<UserInfo>()
    val modifyUserInfoWrapper = ResultStateWrapper<Int>()
    val uploadHeadImageWrapper = ResultStateWrapper<String>()

    init {
        loadUserInfo()
    }

    private fun loadUserInfo() {
        val call = suspend {  homeApi.getUserInfo() }
        request(call, userInfoWrapper)

    }

    fun modifyUserInfo(modifyUserInfoData: ModifyUserInfoData){
        val call = suspend {  homeApi.modifyUserInfo(modifyUserInfoData) }
        request(call, modifyUserInfoWrapper)

    }

    fun uploadHeadImg(path: String) {
        val file = File(path)
        val mimeType = UploadRecordUtils.getMimeType(file.name)
        // Wraps the file at path as multipart form field "file" under its own name; if the
        // looked-up MIME type cannot be parsed, toMediaTypeOrNull yields null and the part carries
        // no content type.
        val body = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody(mimeType.toMediaTypeOrNull())
        )
        val call = suspend {  homeApi.uploadHeadImg(body) }
        request(call, uploadHeadImageWrapper,true)
    }
}
