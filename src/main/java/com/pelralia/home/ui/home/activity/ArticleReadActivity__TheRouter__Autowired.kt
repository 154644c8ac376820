/*
 * Sets ArticleReadActivity's articleId and fromLabName from TheRouter's parsers, one field at a
 * time. Objects of other types are ignored, parsers are tried in order, null results leave a field
 * alone, and later non-null results replace earlier ones.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object ArticleReadActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is ArticleReadActivity) {
      val t_activity = obj
      for (parser in TheRouter.parserList) {
        try {
          val autowiredItem = AutowiredItem("kotlin.Int", "articleId", 0, "", "com.pelralia.home.ui.home.activity.ArticleReadActivity", "articleId", false, "No desc.")
          // The result is cast to Int?, so a value of another type throws inside the try, leaving
          // articleId at its previous value; the error is printed only in debug mode.
          val tmp_kotlin_Int: Int? = parser.parse("kotlin.Int", t_activity, autowiredItem) as Int?
          if (tmp_kotlin_Int != null) t_activity.articleId = tmp_kotlin_Int
        } catch (e: Exception) {
          if(TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val autowiredItem = AutowiredItem("kotlin.String", "fromLabName", 0, "", "com.pelralia.home.ui.home.activity.ArticleReadActivity", "fromLabName", false, "No desc.")
          val tmp_kotlin_String: String? = parser.parse("kotlin.String", t_activity, autowiredItem) as String?
          if (tmp_kotlin_String != null) t_activity.fromLabName = tmp_kotlin_String
        } catch (e: Exception) {
          if(TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }
}
