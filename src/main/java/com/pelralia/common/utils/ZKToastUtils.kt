package com.pelralia.common.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.pelralia.common.base.application.ZKBaseApplication

/**
 * Toasts through the app context, so they can be shown from anywhere (a ViewModel too); a call
 * off the main thread is posted to it.
 */
object ZKToastUtils {

    @JvmStatic
    fun show(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(ZKBaseApplication.getContext(), msg, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
