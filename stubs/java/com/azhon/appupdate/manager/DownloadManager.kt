/*
 * Stand-in for AppUpdate (com.azhon.appupdate, io.github.azhon:appupdate, not served): the update
 * dialog and APK download, only the members the app calls.
 */
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import java.io.File
import java.net.URL

class DownloadManager private constructor(private val b: Builder) {

    class Builder(internal val activity: Activity) {
        internal var url = ""
        internal var name = "update.apk"
        internal var newerToast = false
        internal var code = Int.MIN_VALUE
        internal var versionName = ""
        internal var description = ""
        internal var log = false
        internal var install = true
        internal var forced = false

        fun apkUrl(v: String) = apply { url = v }
        fun apkName(v: String) = apply { name = v }
        /**
         * The small icon is ignored here, as are the button colour, notification, background toast
         * and progress bar colour setters below; AppUpdate uses them to style its dialog and
         * download notification.
         */
        fun smallIcon(v: Int) = this
        fun showNewerToast(v: Boolean) = apply { newerToast = v }
        fun apkVersionCode(v: Int) = apply { code = v }
        fun apkVersionName(v: String) = apply { versionName = v }
        fun apkDescription(v: String) = apply { description = v }
        fun enableLog(v: Boolean) = apply { log = v }
        fun jumpInstallPage(v: Boolean) = apply { install = v }
        fun dialogButtonTextColor(v: Int) = this
        fun showNotification(v: Boolean) = this
        fun showBgdToast(v: Boolean) = this
        fun dialogProgressBarColor(v: Int) = this
        fun forcedUpgrade(v: Boolean) = apply { forced = v }
        fun build() = DownloadManager(this)
    }

    /** Offers the update when apkVersionCode is newer than the installed version; otherwise at most a toast. */
    fun download() {
        val a = b.activity
        val installed = PackageInfoCompat.getLongVersionCode(a.packageManager.getPackageInfo(a.packageName, 0))
        if (b.code <= installed) {
            if (b.newerToast) Toast.makeText(a, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            return
        }
        AlertDialog.Builder(a).setTitle("发现新版本 ${b.versionName}").setMessage(b.description)
            .setCancelable(!b.forced)
            .setPositiveButton("升级") { _, _ -> Thread { fetch() }.start() }
            .apply { if (!b.forced) setNegativeButton("取消", null) }
            .show()
    }

    /**
     * Downloads on a plain thread with no progress shown, unlike AppUpdate, which downloads in a
     * service and shows the progress.
     */
    private fun fetch() {
        val a = b.activity
        try {
            val file = File(a.externalCacheDir ?: a.cacheDir, b.name)
            URL(b.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            if (b.install) a.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            if (b.log) Log.e("AppUpdate", "download failed", e)
        }
    }
}
