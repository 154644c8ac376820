package com.pelralia.home.router

import android.content.Context
import com.kongzue.dialogx.DialogX
import com.pelralia.core.log.ZKLog
import com.pelralia.home.utils.DataRepository
import com.therouter.TheRouter

/**
 * Flow task "AgreePrivacyCache": the user's consent to the privacy terms is kept.
 */
fun initAgreePrivacy(context: Context) {
    DataRepository.agreePrivacy = true
}

/**
 * Flow task "INITIALIZATION", once the router is up: start-up that needs no consent, and the
 * consent kept from an earlier launch.
 */
fun initWhenAppStart(context: Context) {
    DialogX.init(context)
    if (DataRepository.agreePrivacy) {
        TheRouter.runTask("AgreePrivacyCache")
    }
}

/**
 * Flow task "privacy", after consent: what may only start once the user agreed.
 */
fun onAgreePrivacy(context: Context) {
    ZKLog.i("privacy terms agreed, push enabled: ${DataRepository.enabledUmengPush}")
}
