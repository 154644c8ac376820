/*
 * Copies routing parameters into an AchieveActivity's articleId, newWord, fromLabName and testType
 * fields. Every parser in TheRouter.parserList is tried for each field in turn; a non-null result
 * overwrites the field, so a later parser's value replaces an earlier one, and a field that no
 * parser fills keeps its declared default. Each parse runs in its own try block, so one failing
 * field or parser does not stop the others.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object AchieveActivity__TheRouter__Autowired {
  
  const val THEROUTER_APT_VERSION: String = "1.2.2"
  
  const val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."
  
  @JvmStatic
  fun autowiredInject(obj1: Any) {
    // Any object that is not an AchieveActivity is ignored without error.
    val obj = obj1 as? AchieveActivity ?: return
    for (parser in TheRouter.parserList) {
      try {
        // A value of the wrong type makes the cast throw, and the catch below absorbs it, leaving
        // the field unchanged.
        val value = parser.parse("kotlin.Int", obj, AutowiredItem(type = "kotlin.Int", key = "articleId", id = 0, args = "", className = "com.pelralia.home.ui.home.activity.AchieveActivity", fieldName = "articleId", required = false, description = "No desc.")) as Int?
        if (value != null) {
          obj.articleId = value
        }
      } catch (e: Exception) {
        // When TheRouter.isDebug is false the failure is silent; in debug it only prints the stack
        // trace.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val value = parser.parse("kotlin.Int", obj, AutowiredItem(type = "kotlin.Int", key = "newWord", id = 0, args = "", className = "com.pelralia.home.ui.home.activity.AchieveActivity", fieldName = "newWord", required = false, description = "No desc.")) as Int?
        if (value != null) {
          obj.newWord = value
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val value = parser.parse("kotlin.String", obj, AutowiredItem(type = "kotlin.String", key = "fromLabName", id = 0, args = "", className = "com.pelralia.home.ui.home.activity.AchieveActivity", fieldName = "fromLabName", required = false, description = "No desc.")) as String?
        if (value != null) {
          obj.fromLabName = value
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // A missing testType leaves the ARTICLE default, which selects the read configuration in
        // AchieveActivity.
        val value = parser.parse("kotlin.String", obj, AutowiredItem(type = "kotlin.String", key = "testType", id = 0, args = "", className = "com.pelralia.home.ui.home.activity.AchieveActivity", fieldName = "testType", required = false, description = "No desc.")) as String?
        if (value != null) {
          obj.testType = value
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
