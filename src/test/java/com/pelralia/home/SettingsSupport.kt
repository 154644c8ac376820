package com.pelralia.home

import android.view.View
import com.kongzue.dialogx.interfaces.BaseDialog

/** Shared step of the profile and settings tests: the app's confirm dialog answered. */
object SettingsSupport {
    /** Taps the confirm button of the common dialog the app shows. */
    fun confirm() = AppStart.waitFor {
        BaseDialog.getRunningDialogList().mapNotNull { it.dialogView?.findViewById<View>(R.id.btnConfirm) }
            .lastOrNull()?.performClick() == true
    }
}
