/*
 * Holds a user's profile and account settings and reads entitlement state from
 * entitlementTimeInfo, a map keyed by plan name. The computed properties read the "BASIC" and
 * "AI_RECOMMEND" entries and fall back to false, "" or 0 when an entry is missing. The class can
 * produce a ModifyUserInfoData for profile edits and can convert to and from JSON with Gson.
 */
package com.pelralia.home.bean

import com.google.gson.Gson

data class UserInfo(
    val age: Int,
    val birthday: String,
    val city: String?,
    val familyRelationship: Int,
    val headImgUrl: String,
    val knownWordNum: Int,
    val needTestWord: Boolean,
    val nickname: String,
    val phone: String,
    val province: String?,
    val sex: Int,
    val useCognitionStrategy: Int,
    val userId: Int,
    val teacherConcatUrl: String,
    val addTeacherQrCode: String?,
    val addTeacherLinkUrl: String?,
    val membershipBuyBanner: String,
    val appDownloadUrl: String,
    val freeReadArticleCount: Int,
    val entitlementTimeInfo: Map<String, EntitlementTimeInfo>?=null //训练时间
){
    /**
     * Returns false when the map, its "BASIC" entry or that entry's flag is null.
     */
    val hasRestTime:Boolean  //套餐剩余时间
        get() {
            return entitlementTimeInfo?.get("BASIC")?.hasRestTime?:false
        }

    val courseEndTime:String  //套餐时间
        get() {
            return entitlementTimeInfo?.get("BASIC")?.expireTime?:""
        }

    val isLifeMember:Int  //是否是永久套餐
        get() {
            return entitlementTimeInfo?.get("BASIC")?.isLifeMember?:0
        }

    /**
     * Uses the same lookup as hasRestTime on the "AI_RECOMMEND" entry, so AI access does not
     * depend on the basic plan.
     */
    val hasAITime:Boolean  //AI点阅功能权限
        get() {
            return entitlementTimeInfo?.get("AI_RECOMMEND")?.hasRestTime?:false
        }


    /**
     * Copies only the editable profile fields and renames nickname to nickName; age, phone, userId
     * and entitlements are left out.
     */
    fun asModifyUserInfoData(): ModifyUserInfoData {
        return ModifyUserInfoData(
            birthday = birthday,
            city = city,
            familyRelationship = familyRelationship,
            headImgUrl = headImgUrl,
            nickName = nickname,
            province = province,
            sex = sex
        )
    }

    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJsonString(jsonString: String): UserInfo {
            return Gson().fromJson(jsonString,UserInfo::class.java)
        }
        /**
         * Leaves entitlementTimeInfo at its null default, so hasRestTime and hasAITime are false,
         * courseEndTime is "" and isLifeMember is 0.
         */
        fun defaultUserInfo(): UserInfo {
            return UserInfo(
                age = 0,
                birthday = "",
                city = "",
                familyRelationship = 0,
                headImgUrl = "",
                knownWordNum = 0,
                needTestWord = false,
                nickname = "",
                phone = "",
                province = "",
                sex = 0,
                useCognitionStrategy = 0,
                userId = 0,
                teacherConcatUrl="",
                addTeacherQrCode="",
                addTeacherLinkUrl="",
                membershipBuyBanner="",
                appDownloadUrl="",
                freeReadArticleCount=0,
            )
        }
    }
}
