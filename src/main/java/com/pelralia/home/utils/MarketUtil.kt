/*
 * Opens a fixed package's app-store details page, and does nothing if the launch throws.
 */
package com.pelralia.home.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtil {
    /** Opens WeChat's page in the app store. */
    fun gotoMarketWeiXin(context: Context) {
        // runCatching swallows the ActivityNotFoundException raised when no installed app handles
        // market links.
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start
            // this page.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
