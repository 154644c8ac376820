package com.pelralia.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog
import stubs.server.Server

/** Shared steps of the profile and settings tests: a registered, logged-in user and the app's start. */
object SettingsSupport {
    fun startServer(): Server = AppStart.startServer()

    /** Logs [phone] in by SMS code and registers a child, keeping the sid as the login page does. */
    fun loginRegistered(server: Server, phone: String) = RecordSupport.login(server, phone)

    /** From the app's start (FlashActivity, then home), opens the page [goto] starts. */
    fun openFromStart(goto: () -> Unit): Activity = RecordSupport.open(goto)

    fun waitFor(cond: () -> Boolean) = AppStart.waitFor(cond)

    /** Taps the confirm button of the common dialog the app shows. */
    fun confirm() = waitFor {
        BaseDialog.getRunningDialogList().mapNotNull { it.dialogView?.findViewById<View>(R.id.btnConfirm) }
            .lastOrNull()?.performClick() == true
    }

    fun started(): Intent? = AppStart.nextStartedIntent()
}
