/*
 * Reads the display metrics of the given context into a resolution string and a diagonal size.
 */
package com.pelralia.common.utils

import android.content.Context
import kotlin.math.round
import kotlin.math.sqrt

object ZKDeviceInfoUtils {

    /** Screen size in pixels, "width*height". */
    @JvmStatic
    fun getResolution(context: Context): String {
        val dm = context.resources.displayMetrics
        return "${dm.widthPixels}*${dm.heightPixels}"
    }

    /** Screen diagonal in inches, one decimal. */
    @JvmStatic
    fun getScreenInch(context: Context): Double {
        val dm = context.resources.displayMetrics
        // Falls back to the density bucket when the exact dpi is not reported.
        val xdpi = if (dm.xdpi > 0f) dm.xdpi else dm.densityDpi.toFloat()
        val ydpi = if (dm.ydpi > 0f) dm.ydpi else dm.densityDpi.toFloat()
        if (xdpi <= 0f || ydpi <= 0f) return 0.0
        val w = dm.widthPixels / xdpi
        val h = dm.heightPixels / ydpi
        // E.g. 1080*2340 at 400 dpi gives 2.7 and 5.85 inches, a diagonal of 6.443, returned as
        // 6.4.
        return round(sqrt((w * w + h * h).toDouble()) * 10) / 10
    }
}
