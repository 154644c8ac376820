@file:JvmName("FoldableDeviceHelperKt")

package com.pelralia.home.utils

import android.app.Activity
import android.content.Context

/**
 * 折叠屏扩展函数
 */

/**
 * 为 Activity 设置折叠屏监听器
 */
fun Activity.setupFoldableObserver(onStateChanged: (FoldableDeviceHelper.FoldableInfo) -> Unit) {
    // The Activity must be a LifecycleOwner; otherwise only a warning is logged and the callback
    // never fires.
    FoldableDeviceHelper.observeFoldableState(this, onStateChanged)
}

/**
 * 检查是否为折叠屏设备
 */
fun Context.isFoldable(): Boolean = FoldableDeviceHelper.isFoldableDevice(this)

/**
 * 检查是否为平板设备
 */
fun Context.isTablet(): Boolean = FoldableDeviceHelper.isTabletDevice(this)

/**
 * 获取设备类型描述
 */
fun Context.getScreenType(): String = FoldableDeviceHelper.getScreenType(this)
