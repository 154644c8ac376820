/*
 * Builds request parameters for login, registration, country lookup and avatar upload, then passes
 * each API call to the shared request helper. The sendCode, getCountryList, register and
 * uploadHeadImg methods give request one of the ResultStateWrapper fields. The oneKeyLogin and
 * login methods give it optional success and failure callbacks instead. The methods share no state
 * beyond those fields and need no call order.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.common.http.ZKResponse
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.core.http.httpbase.exception.AppException
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.CountryCode
import com.pelralia.home.utils.UploadRecordUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date
import java.util.HashMap

class LoginViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var sendCodeData = ResultStateWrapper<String>()

    var registerData = ResultStateWrapper<String>()

    var countryListData = ResultStateWrapper<List<CountryCode>>()


    val uploadHeadImageWrapper = ResultStateWrapper<String>()

    fun sendCode(phoneNumber: String, countryCode: String) {
        val map = HashMap<String, String>()
        map["phone"] = phoneNumber
        map["countryCode"] = countryCode
        // Milliseconds since the epoch, read on each call, so every code request carries a fresh
        // value.
        map["timestamp"] = Date().time.toString()

        request({ homeApi.sendCode(map) }, sendCodeData, true)
    }

    fun getCountryList() {
        val map = HashMap<String, String>()
        map["platform"] = "Android"
        request({ homeApi.getCountryList(map) }, countryListData, false)
    }

    fun oneKeyLogin(
        token: String,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // Both callbacks default to null, in which case the response or AppException is not passed
        // on.
        request({ homeApi.uVerifyLogin(token) }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun login(
        phoneNumber: String,
        countryCode: String,
        verifyCode: String,
        vcid: String,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // Values mix String and Int, such as loginType 1, so the map is typed Any.
        val map = HashMap<String, Any>()
        map["phoneNumber"] = phoneNumber
        map["countryCode"] = countryCode
        map["verifyCode"] = verifyCode
        map["platform"] = "Android"
        map["verifyCodeId"] = vcid
        map["loginType"] = 1

        request({ homeApi.login(map) }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun register(
        birthday: String?,
        familyRelationship: Int,
        headImgUrl: String?,
        nickName: String?,
        sex: Int
    ) {
        val map = HashMap<String, Any>()
        // A null birthday or nickName throws NullPointerException here, before any request is
        // made, while a null headImgUrl becomes an empty string.
        map["birthday"] = birthday!!
        map["familyRelationship"] = familyRelationship
        map["headImgUrl"] = headImgUrl ?: ""
        map["nickName"] = nickName!!
        map["sex"] = sex
        request({ homeApi.register(map) }, registerData, true)
    }

    fun uploadHeadImg(path: String) {
        val file = File(path)
        // The MIME type comes from the file name only. toMediaTypeOrNull yields null for a string
        // it cannot parse, which leaves the part without a content type.
        val mimeType = UploadRecordUtils.getMimeType(file.name)

        // The part is sent under the form field "file" with the file's own name. The path is not
        // checked before the request.
        val filePart =
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mimeType.toMediaTypeOrNull()))

        request({ homeApi.uploadHeadImg(filePart) }, uploadHeadImageWrapper, true)
    }
}
