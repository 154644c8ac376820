/*
 * Logs info and verbose messages under one tag; they are dropped until init runs, after which
 * logging stays on.
 */
package com.pelralia.core.log

import android.util.Log

object ZKLog {

    private const val TAG = "ZKLog"

    private var enabled = false

    @JvmStatic
    fun init() {
        enabled = true
    }

    @JvmStatic
    fun i(msg: String) {
        if (enabled) Log.i(TAG, msg)
    }

    @JvmStatic
    fun v(msg: String) {
        if (enabled) Log.v(TAG, msg)
    }
}
