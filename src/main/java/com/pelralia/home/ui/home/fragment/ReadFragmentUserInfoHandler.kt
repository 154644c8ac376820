/*
 * Fills ReadFragment's user header from a UserInfo and then saves it as the login account. A null
 * value leaves both the header and the saved account untouched. Otherwise the binding gets the
 * user, the avatar loads through Coil, and the VIP crown and two expiry labels follow the
 * hasRestTime and hasAITime flags together with the entitlementTimeInfo entries.
 */
package com.pelralia.home.ui.home.fragment

import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.pelralia.home.R
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.utils.AccountManager

private class ReadFragmentUserInfoHandler(private val readFragment: ReadFragment) {

    suspend operator fun invoke(userInfo: UserInfo?) {
        userInfo?.let {
            readFragment.binding.user = userInfo
            val ivProfile: ImageView = readFragment.binding.ivProfile
            // Coil's enqueue does not wait for the image. The avatar appears later, while the rest
            // of the header updates at once.
            Coil.imageLoader(ivProfile.context).enqueue(
                ImageRequest.Builder(ivProfile.context).data(userInfo.headImgUrl).target(ivProfile).build()
            )
            // The colored crown needs both rest time and AI time. If either is missing, the grey
            // crown is shown.
            if (userInfo.hasRestTime && userInfo.hasAITime) {
                readFragment.binding.ivVip.setImageResource(R.drawable.ic_crown)
            } else {
                readFragment.binding.ivVip.setImageResource(R.drawable.ic_crown_grey)
            }
            val aiInfo = userInfo.entitlementTimeInfo?.get("AI_RECOMMEND")
            if (userInfo.hasAITime && aiInfo != null) {
                readFragment.binding.tvAiEnd.visibility = View.VISIBLE
                // Any nonzero isLifeMember shows the unlimited text. Otherwise the expireTime
                // string is shown in front of the expiry suffix.
                readFragment.binding.tvAiEnd.text = if (aiInfo.isLifeMember != 0) "AI权益：不限时" else aiInfo.expireTime + " AI到期"
            } else {
                readFragment.binding.tvAiEnd.visibility = View.GONE
            }
            val courseInfo = userInfo.entitlementTimeInfo?.get("BASIC")
            // Follows the same rule as the AI label, but uses the BASIC entry and hasRestTime.
            if (userInfo.hasRestTime && courseInfo != null) {
                readFragment.binding.tvCourseEnd.visibility = View.VISIBLE
                readFragment.binding.tvCourseEnd.text =
                    if (courseInfo.isLifeMember != 0) "绘本权益：不限时" else courseInfo.expireTime + " 绘本到期"
            } else {
                readFragment.binding.tvCourseEnd.visibility = View.GONE
            }
            AccountManager.get().saveLoginAccount(userInfo)
        }
    }
}

/** The body of ReadFragment's user header, run on each user info. */
suspend fun ReadFragment.onUpdateUserInfo(userInfo: UserInfo) = ReadFragmentUserInfoHandler(this)(userInfo)
