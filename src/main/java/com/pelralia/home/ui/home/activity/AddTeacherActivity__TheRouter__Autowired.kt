/*
 * Copies routed arguments into the two string fields of AddTeacherActivity and ignores any other
 * object. Each parser in TheRouter.parserList is asked for each field in turn. A non-null result
 * overwrites the field, so the last parser that gives a value wins. Each field's parse has its own
 * catch, so one failure does not stop the other field or the remaining parsers. Stack traces print
 * only when TheRouter.isDebug is true.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object AddTeacherActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is AddTeacherActivity) {
            val t: AddTeacherActivity = obj
            TheRouter.parserList.forEach { parser ->
                try {
                    // The String? cast throws if a parser returns another type. The catch below
                    // takes it, and addTeacherLinkUrl keeps its current value.
                    val tmpValueAddTeacherLinkUrl = parser.parse("kotlin.String", t, AutowiredItem("kotlin.String", "addTeacherLinkUrl", 0, "", "com.pelralia.home.ui.home.activity.AddTeacherActivity", "addTeacherLinkUrl", false, "No desc.")) as String?
                    if (tmpValueAddTeacherLinkUrl != null) {
                        t.addTeacherLinkUrl = tmpValueAddTeacherLinkUrl
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val tmpValueAddTeacherQrCode = parser.parse("kotlin.String", t, AutowiredItem("kotlin.String", "addTeacherQrCode", 0, "", "com.pelralia.home.ui.home.activity.AddTeacherActivity", "addTeacherQrCode", false, "No desc.")) as String?
                    if (tmpValueAddTeacherQrCode != null) {
                        t.addTeacherQrCode = tmpValueAddTeacherQrCode
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
