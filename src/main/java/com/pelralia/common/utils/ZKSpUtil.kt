/*
 * One shared instance reads the zk_sp file through the app context on every access, so it works
 * only after ZKBaseApplication.onCreate has run.
 */
package com.pelralia.common.utils

import android.content.Context
import com.pelralia.common.base.application.ZKBaseApplication

/**
 * Small string settings of the app (the session id "sid" among them).
 */
class ZKSpUtil private constructor() {

    private val sp
        get() = ZKBaseApplication.getContext().getSharedPreferences("zk_sp", Context.MODE_PRIVATE)

    fun getStringValue(key: String): String? = sp.getString(key, null)

    fun putStringValue(key: String, value: String?) {
        // apply writes to disk in the background; a null value removes the key.
        sp.edit().putString(key, value).apply()
    }

    companion object {
        private val instance = ZKSpUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
