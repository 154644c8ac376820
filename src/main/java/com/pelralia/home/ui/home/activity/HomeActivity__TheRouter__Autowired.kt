/*
 * Copies routed isFromTestingPage and targetTab values into a HomeActivity. Every registered
 * parser is asked for both fields, and a later non-null answer overwrites an earlier one.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object HomeActivity__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        val raw = obj as? HomeActivity ?: return
        TheRouter.parserList.forEach {
            try {
                // Each field has its own try block, so a parser that fails on one field can still
                // set the other.
                it.parse<Any>("kotlin.Boolean", raw, AutowiredItem("kotlin.Boolean", "isFromTestingPage", 0, "", "com.pelralia.home.ui.home.activity.HomeActivity", "isFromTestingPage", false, "No desc."))?.let { obj -> raw.isFromTestingPage = obj as Boolean }
            } catch (e: Exception) {
                if(TheRouter.isDebug) e.printStackTrace()
            }
            try {
                // If a parser returns a value that is not an Int, the cast throws. The catch below
                // then leaves targetTab unchanged.
                it.parse<Any>("kotlin.Int", raw, AutowiredItem("kotlin.Int", "targetTab", 0, "", "com.pelralia.home.ui.home.activity.HomeActivity", "targetTab", false, "No desc."))?.let { obj -> raw.targetTab = obj as Int }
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
