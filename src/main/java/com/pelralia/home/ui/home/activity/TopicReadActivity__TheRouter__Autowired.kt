/*
 * Fills a TopicReadActivity's articleId and fromLabName using the router's registered parsers.
 * Each parser in TheRouter.parserList is asked for both fields in turn. A non-null result
 * overwrites the field, so a later parser's value wins over an earlier one. Any other object is
 * ignored. A parser failure or a wrongly typed result is swallowed and is printed only in debug
 * mode.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object TopicReadActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.2"
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun autowiredInject(obj: Any) {
    if (obj is TopicReadActivity) {
      for (it in TheRouter.parserList) {
        try {
          val v : Int? = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "articleId", 0, "", "com.pelralia.home.ui.home.activity.TopicReadActivity", "articleId", false, "No desc.")) as Int?
          if (v != null) {
            obj.articleId = v
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val v : String? = it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "fromLabName", 0, "", "com.pelralia.home.ui.home.activity.TopicReadActivity", "fromLabName", false, "No desc.")) as String?
          if (v != null) {
            obj.fromLabName = v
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
