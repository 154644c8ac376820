package com.pelralia.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar helpers. Each adds its flags to those already set (the base screen's immersive
 * flags stay).
 */
object ZKStatusBarUtil {

    /** Transparent status bar with the content laid out under it. */
    @JvmStatic
    fun setTransparentForWindow(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    /** Dark status bar icons, for light screens. */
    @JvmStatic
    fun setDarkMode(activity: Activity) = addFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

    private fun addFlags(activity: Activity, flags: Int) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or flags
    }
}
