/*
 * Installs the crash screen handler as an init-chain task and registers a listener that only logs
 * the crash-screen events. Any exception thrown during setup is printed and swallowed, so the
 * chain still goes on to process().
 */
package com.pelralia.common.init.tasks

import android.content.Context
import android.util.Log
import com.pelralia.common.crash.CustomActivityOnCrash
import com.pelralia.core.init.ZKIInitTask
import com.pelralia.core.init.ZKInitTaskProduct

class ZKCrashTask : ZKIInitTask {

    override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct? {
        // If chain is null, install receives a null context.
        crashBuild(chain?.application)
        return chain?.process()
    }

    //程序崩溃捕获
    private fun crashBuild(context: Context?) {
        // install comes before setEventListener; if install throws, no listener is set.
        try {
            //程序崩溃提示
            CustomActivityOnCrash.install(context)
            CustomActivityOnCrash.setEventListener(CustomEventListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each callback only writes an error log line; none of them changes the crash flow.
     */
    private class CustomEventListener : CustomActivityOnCrash.EventListener {

        //程序崩溃回调（开启崩溃页面之前回调）
        override fun onLaunchErrorActivity() {
            Log.e("ZKBaseApplication", "程序崩溃回调")
        }

        //重启程序时回调
        override fun onRestartAppFromErrorActivity() {
            Log.e("ZKBaseApplication", "重启程序时回调")
        }

        //在崩溃提示页面关闭程序时回调
        override fun onCloseAppFromErrorActivity() {
            Log.e("ZKBaseApplication", "在崩溃提示页面关闭程序时回调")
        }
    }
}
