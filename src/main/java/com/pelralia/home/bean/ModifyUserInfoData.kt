/*
 * Holds user profile fields as mutable properties, each of which may be null.
 */
package com.pelralia.home.bean

data class ModifyUserInfoData(
    var birthday: String?,
    var city: String?,
    var familyRelationship: Int?,
    var headImgUrl: String?,
    var nickName: String?,
    var province: String?,
    var sex: Int?,
)
