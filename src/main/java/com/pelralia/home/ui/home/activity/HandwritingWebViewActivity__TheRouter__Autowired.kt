/*
 * Copies a routed handwriting_url value into a HandwritingWebViewActivity. Each registered parser
 * is asked in turn, and every non-null answer overwrites the field, so the last parser that
 * answers wins.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object HandwritingWebViewActivity__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object of another type is ignored without error.
        val raw = obj as? HandwritingWebViewActivity ?: return
        TheRouter.parserList.forEach {
            try {
                it.parse<String>("kotlin.String", raw, AutowiredItem("kotlin.String", "handwriting_url", 0, "", "com.pelralia.home.ui.home.activity.HandwritingWebViewActivity", "handwriting_url", false, "No desc."))?.let { obj -> raw.handwriting_url = obj as String }
            } catch (e: Exception) {
                if(TheRouter.isDebug) e.printStackTrace()
            }
        }
    }

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.2"

    @JvmStatic
    val TAG: String = """Created by someuser, and KSP Version is 1.2.2."""
}
