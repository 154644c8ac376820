package com.pelralia.common.utils

import android.content.Context

object ZKAppUtils {

    /** The app's versionName ("1.2.3"), or "" when the package manager does not know it. */
    @JvmStatic
    fun getAppVersionParseName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
