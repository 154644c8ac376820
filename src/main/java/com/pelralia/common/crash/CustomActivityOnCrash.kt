/*
 * Replaces the default uncaught-exception handler so that a crash on the main thread opens
 * DefaultErrorActivity with the stack trace and then ends the process, while crashes on other
 * threads go to the handler that was installed before. The optional listener, set through
 * setEventListener, is the one piece of state shared by the handler and the activity, which report
 * launch, restart and close to it.
 */
package com.pelralia.common.crash

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.widget.Button
import com.pelralia.common.R
import kotlin.system.exitProcess

/**
 * Catches crashes of the app and shows [DefaultErrorActivity] with the error, from which the app
 * can be restarted or closed.
 */
object CustomActivityOnCrash {

    const val EXTRA_STACK_TRACE = "stack_trace"

    internal var eventListener: EventListener? = null

    interface EventListener {
        fun onLaunchErrorActivity()
        fun onRestartAppFromErrorActivity()
        fun onCloseAppFromErrorActivity()
    }

    @JvmStatic
    fun install(context: Context?) {
        val app = context?.applicationContext ?: return
        // Captured before it is replaced, so background-thread crashes still reach it; when there
        // was none, those crashes go nowhere.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (thread != app.mainLooper.thread) {
                previous?.uncaughtException(thread, throwable)
                return@setDefaultUncaughtExceptionHandler
            }
            eventListener?.onLaunchErrorActivity()
            // The application context has no task, so NEW_TASK is required; CLEAR_TASK removes the
            // screens of the crashed task.
            app.startActivity(Intent(app, DefaultErrorActivity::class.java)
                .putExtra(EXTRA_STACK_TRACE, throwable.stackTraceToString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            // The crashed process ends at once; the error screen requested above comes up in a new
            // one.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }

    @JvmStatic
    fun setEventListener(listener: EventListener?) {
        eventListener = listener
    }
}

class DefaultErrorActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customactivityoncrash_default_error_activity)
        // Empty when the activity is opened without the extra.
        val details = intent.getStringExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE) ?: ""
        Log.e("CustomActivityOnCrash", details)
        findViewById<Button>(R.id.customactivityoncrash_error_activity_restart_button)?.setOnClickListener {
            CustomActivityOnCrash.eventListener?.onRestartAppFromErrorActivity()
            // With no launch intent the screen only closes.
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            finish()
        }
        findViewById<Button>(R.id.customactivityoncrash_error_activity_more_info_button)?.setOnClickListener {
            AlertDialog.Builder(this).setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                .setMessage(details)
                .setPositiveButton(R.string.customactivityoncrash_error_activity_close_app) { _, _ ->
                    CustomActivityOnCrash.eventListener?.onCloseAppFromErrorActivity()
                    finish()
                }.show()
        }
    }
}
