/*
 * Injects four routed values into ArticleFindActivity: fromLevelWrite as a Boolean, articleId as
 * an Int, and fromLabName and testType as Strings. For each parser in TheRouter.parserList the
 * fields are tried in this fixed order, each in its own try block, so a failed parse or cast skips
 * only that field. A null result keeps the field's current value and a non-null one overwrites it.
 * If two parsers both return a value, the second one's value stays. Stack traces print only in
 * debug mode.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object ArticleFindActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ArticleFindActivity) {
            val t: ArticleFindActivity = obj
            TheRouter.parserList.forEach { parser ->
                try {
                    // When a parser returns null, for example because the argument is missing,
                    // fromLevelWrite keeps the default the activity declared.
                    val tmpValueFromLevelWrite = parser.parse("kotlin.Boolean", t, AutowiredItem("kotlin.Boolean", "fromLevelWrite", 0, "", "com.pelralia.home.ui.home.activity.ArticleFindActivity", "fromLevelWrite", false, "No desc.")) as Boolean?
                    if (tmpValueFromLevelWrite != null) {
                        t.fromLevelWrite = tmpValueFromLevelWrite
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The result must be an Int. Any other type fails the cast, is caught, and
                    // articleId is left as it was.
                    val tmpValueArticleId = parser.parse("kotlin.Int", t, AutowiredItem("kotlin.Int", "articleId", 0, "", "com.pelralia.home.ui.home.activity.ArticleFindActivity", "articleId", false, "No desc.")) as Int?
                    if (tmpValueArticleId != null) {
                        t.articleId = tmpValueArticleId
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val tmpValueFromLabName = parser.parse("kotlin.String", t, AutowiredItem("kotlin.String", "fromLabName", 0, "", "com.pelralia.home.ui.home.activity.ArticleFindActivity", "fromLabName", false, "No desc.")) as String?
                    if (tmpValueFromLabName != null) {
                        t.fromLabName = tmpValueFromLabName
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val tmpValueTestType = parser.parse("kotlin.String", t, AutowiredItem("kotlin.String", "testType", 0, "", "com.pelralia.home.ui.home.activity.ArticleFindActivity", "testType", false, "No desc.")) as String?
                    if (tmpValueTestType != null) {
                        t.testType = tmpValueTestType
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
