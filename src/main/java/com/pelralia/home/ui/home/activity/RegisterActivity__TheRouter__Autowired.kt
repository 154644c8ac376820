/*
 * Injects the route parameter "id" into a RegisterActivity by asking every registered TheRouter
 * parser in turn. Each non-null result is assigned, so a later parser overrides an earlier one.
 * Other target types are ignored, and parse exceptions are swallowed, printed only in debug mode.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object RegisterActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by devuser, and KSP Version is 1.2.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(target: Any) {
    if (target is RegisterActivity) {
      for (parser in TheRouter.parserList) {
        try {
          parser
              .parse<kotlin.String>("kotlin.String", target, AutowiredItem("kotlin.String", 
              "id", 0, "", 
              "com.pelralia.home.ui.home.activity.RegisterActivity", "id", false,
              "No desc.", ))
              ?.apply {
            target.id = this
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
