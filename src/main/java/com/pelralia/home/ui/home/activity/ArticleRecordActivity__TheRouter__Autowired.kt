/*
 * Copies route parameters into an ArticleRecordActivity. Every parser in TheRouter.parserList is
 * asked, by type name and field name, for modeReplay, articleId, recordId and fromLabName. Each
 * non-null answer overwrites its field, so a later parser overrides an earlier one. An unanswered
 * field keeps its current value. Every field sits in its own try block, so a failed parse skips
 * only that field.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object ArticleRecordActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Does nothing unless obj is an ArticleRecordActivity.
    if (obj is com.pelralia.home.ui.home.activity.ArticleRecordActivity) {
      TheRouter.parserList.forEach {
        try {
          it.parse<Boolean>("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean",
              "modeReplay", 0, "", "com.pelralia.home.ui.home.activity.ArticleRecordActivity",
              "modeReplay", false, "No desc."))?.let {
            obj.modeReplay = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          it.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int",
              "articleId", 0, "", "com.pelralia.home.ui.home.activity.ArticleRecordActivity",
              "articleId", false, "No desc."))?.let {
            obj.articleId = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          it.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int",
              "recordId", 0, "", "com.pelralia.home.ui.home.activity.ArticleRecordActivity",
              "recordId", false, "No desc."))?.let {
            obj.recordId = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // A null from parse leaves fromLabName unchanged; a non-String value makes cast throw,
          // and the catch below handles it.
          kotlin.String::class.java.cast(it.parse("kotlin.String", obj, AutowiredItem("kotlin.String",
              "fromLabName", 0, "", "com.pelralia.home.ui.home.activity.ArticleRecordActivity",
              "fromLabName", false, "No desc.")))?.let {
            obj.fromLabName = it
          }
        } catch (e: Exception) {
          // Exceptions are printed only when TheRouter.isDebug is true and are dropped otherwise.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
