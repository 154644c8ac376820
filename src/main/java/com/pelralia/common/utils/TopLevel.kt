package com.pelralia.common.utils

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import java.util.WeakHashMap

/** Last accepted click time of each view, for [singleClick]. */
private val lastClicks = WeakHashMap<View, Long>()

/**
 * Click listener that ignores a click coming within [interval] ms of the last one it accepted on
 * the same view (a double tap opens one screen, not two).
 */
fun <T : View> T.singleClick(interval: Long = 500, block: (T) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[this]
        if (last != null && now - last < interval) return@setOnClickListener
        lastClicks[this] = now
        block(this)
    }
}

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** This many dp in pixels, e.g. 8.dp is 16 on a density-2 screen. */
val Int.dp: Int
    @JvmName("intToDp") get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intGetDp")
fun Int.getDp(): Int = dp

fun getDp(value: Int): Int = value.dp

/** Short toast through the app context (callable from a ViewModel). */
fun toast(msg: String?) = ZKToastUtils.show(msg)

@JvmName("stringToast")
fun String.toast() = ZKToastUtils.show(this)

fun toastLong(msg: String?) = ZKToastUtils.show(msg, Toast.LENGTH_LONG)
