package com.pelralia.home.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.base.viewmodel.ZKBaseViewModel

/**
 * Android 8.0 (API 26) throws "Only fullscreen opaque activities can request orientation" when a
 * translucent or floating activity has a fixed orientation. On 8.0 only, such an activity drops
 * its orientation before creation and ignores later requests; elsewhere nothing changes.
 */
abstract class FixOreoOrientationActivity<V : ViewDataBinding, VM : ZKBaseViewModel<*>> : ZKBaseActivity<V, VM>() {

    private val oreoTranslucent: Boolean by lazy { Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating() }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (oreoTranslucent) unspecifyOrientation()
        super.onCreate(savedInstanceState)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (!oreoTranslucent) super.setRequestedOrientation(requestedOrientation)
    }

    private fun isTranslucentOrFloating(): Boolean {
        // obtainStyledAttributes wants the ids in ascending order: windowIsFloating < windowIsTranslucent.
        val a = obtainStyledAttributes(intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent))
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false)
        } finally {
            a.recycle()
        }
    }

    private fun unspecifyOrientation() {
        runCatching {
            val field = Activity::class.java.getDeclaredField("mActivityInfo").apply { isAccessible = true }
            (field.get(this) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
