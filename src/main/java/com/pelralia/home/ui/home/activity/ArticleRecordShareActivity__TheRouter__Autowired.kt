/*
 * Copies routing parameters into an ArticleRecordShareActivity's fields, and ignores any other
 * object. For each parser in TheRouter.parserList, in list order, it asks for five keys in turn
 * and casts each result to the field's nullable type. A non-null result overwrites the field, so
 * if several parsers return a value for one key, the last parser wins. A null from every parser
 * leaves the field's declared default (recordId 0, articleId -1, empty strings).
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@SuppressWarnings
public object ArticleRecordShareActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by rtdev, and KSP Version is 1.2.2."


  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is ArticleRecordShareActivity) {
      val objTarget: ArticleRecordShareActivity = obj
      // Parsers form the outer loop and keys the inner one, so one parser fills all five keys
      // before the next parser runs.
      for (parser in TheRouter.parserList) {
        // Each key has its own try block. A throwing parser, or a ClassCastException when the
        // value is not an Int, skips only this key for this parser.
        try {
          val value = parser.parse(
            "kotlin.Int", objTarget,
            AutowiredItem("kotlin.Int", "articleId", 0, "",
            "com.pelralia.home.ui.home.activity.ArticleRecordShareActivity", "articleId",
            false, "No desc.")
          ) as kotlin.Int?
          if (value != null) {
            // The nullable result is smart-cast to Int here, so null never reaches the non-null
            // field.
            objTarget.articleId = value
          }
        } catch (throwable: Exception) {
          // Outside debug mode the exception is swallowed silently and the field keeps whatever
          // value it already had.
          if (TheRouter.isDebug) {
            throwable.printStackTrace()
          }
        }
        try {
          val value = parser.parse(
            "kotlin.Int", objTarget,
            AutowiredItem("kotlin.Int", "recordId", 0, "",
            "com.pelralia.home.ui.home.activity.ArticleRecordShareActivity", "recordId", false,
            "No desc.")
          ) as kotlin.Int?
          if (value != null) {
            objTarget.recordId = value
          }
        } catch (throwable: Exception) {
          if (TheRouter.isDebug) {
            throwable.printStackTrace()
          }
        }
        // The String keys follow the same rule: an empty string returned by a parser is non-null
        // and does overwrite the default.
        try {
          val value = parser.parse(
            "kotlin.String", objTarget,
            AutowiredItem("kotlin.String", "articleName", 0, "",
            "com.pelralia.home.ui.home.activity.ArticleRecordShareActivity", "articleName", false,
            "No desc.")
          ) as kotlin.String?
          if (value != null) {
            objTarget.articleName = value
          }
        } catch (throwable: Exception) {
          if (TheRouter.isDebug) {
            throwable.printStackTrace()
          }
        }
        try {
          val value = parser.parse(
            "kotlin.String", objTarget,
            AutowiredItem("kotlin.String", "cover", 0, "",
            "com.pelralia.home.ui.home.activity.ArticleRecordShareActivity", "cover", false,
            "No desc.")
          ) as kotlin.String?
          if (value != null) {
            objTarget.cover = value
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
            "com.pelralia.home.ui.home.activity.ArticleRecordShareActivity", "fromLabName",
            false, "No desc.")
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
