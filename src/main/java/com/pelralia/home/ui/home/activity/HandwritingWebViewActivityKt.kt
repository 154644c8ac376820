@file:JvmName("HandwritingWebViewActivityKt")

package com.pelralia.home.ui.home.activity

import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.common.utils.ZKAppUtils

/**
 * Add generic query params (platform, appVersion) to URL
 */
fun String.urlWithParams(): String {
    // Uses & when a query already exists, so "a?x=1" becomes
    // "a?x=1&platform=Android&appVersion=…".
    val separator = if (contains("?")) "&" else "?"
    return "${this}${separator}platform=Android&appVersion=${ZKAppUtils.getAppVersionParseName(ZKBaseApplication.getContext())}"
}
