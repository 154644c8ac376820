package com.pelralia.core.constant

/** Build-wide switches. A release build sets [isRelease] at start (no request logging then). */
object GlobalConstant {
    @JvmStatic
    var isRelease: Boolean = java.lang.Boolean.getBoolean("zk.release")
}
