/*
 * Copies three routing parameters into an ArticleWriteActivity, and skips any other object:
 * needVip as Boolean, articleId as Int and fromLabName as String. For every parser in
 * TheRouter.parserList, each key is parsed and cast separately. A non-null value overwrites the
 * field, so a later parser overrides an earlier one, while null leaves the field as it was.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@SuppressWarnings
public object ArticleWriteActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by rtdev, and KSP Version is 1.2.2."


  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is ArticleWriteActivity) {
      val objTarget: ArticleWriteActivity = obj
      for (parser in TheRouter.parserList) {
        try {
          // The value must be a Boolean, or null. Any other type fails the cast and is caught
          // below, leaving needVip unchanged.
          val value = parser.parse(
            "kotlin.Boolean", objTarget,
            AutowiredItem("kotlin.Boolean", "needVip", 0, "",
            "com.pelralia.home.ui.home.activity.ArticleWriteActivity", "needVip", false,
            "No desc.")
          ) as kotlin.Boolean?
          if (value != null) {
            objTarget.needVip = value
          }
        } catch (throwable: Exception) {
          // Stack traces are printed only when TheRouter.isDebug is set. Otherwise the failure is
          // silent.
          if (TheRouter.isDebug) {
            throwable.printStackTrace()
          }
        }
        try {
          val value = parser.parse(
            "kotlin.Int", objTarget,
            AutowiredItem("kotlin.Int", "articleId", 0, "",
            "com.pelralia.home.ui.home.activity.ArticleWriteActivity", "articleId", false,
            "No desc.")
          ) as kotlin.Int?
          if (value != null) {
            objTarget.articleId = value
          }
        } catch (throwable: Exception) {
          if (TheRouter.isDebug) {
            throwable.printStackTrace()
          }
        }
        try {
          val value = parser.parse(
            "kotlin.String", objTarget,
            AutowiredItem("kotlin.String", "fromLabName", 0, "",
            "com.pelralia.home.ui.home.activity.ArticleWriteActivity", "fromLabName", false,
            "No desc.")
          ) as kotlin.String?
          if (value != null) {
            objTarget.fromLabName = value
          }
        } catch (throwable: Exception) {
          if (TheRouter.isDebug) {
            throwable.printStackTrace()
          }
        }
      }
    }
  }
}
