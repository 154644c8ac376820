/*
 * Flags clicks arriving within one second of the last accepted click as fast repeats.
 */
package com.pelralia.home.utils

object ViewUtil {

    private var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        if (time - lastClickTime < 1000) {
            return true
        }
        lastClickTime = time
        return false
    }
}
