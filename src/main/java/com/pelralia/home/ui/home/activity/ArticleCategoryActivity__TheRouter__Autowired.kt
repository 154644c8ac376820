/*
 * Fills typeId and categoryName of ArticleCategoryActivity from routed arguments and ignores any
 * other object. Every parser in TheRouter.parserList is tried for both fields. Each non-null
 * result overwrites the field, so a later parser's value replaces an earlier one, and a null
 * result leaves the field unchanged. Exceptions are caught per field and printed only when
 * TheRouter.isDebug is true.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object ArticleCategoryActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ArticleCategoryActivity) {
            val t: ArticleCategoryActivity = obj
            TheRouter.parserList.forEach { parser ->
                try {
                    // The result is cast to Int?. A parser that returns a String such as "5"
                    // throws here, the exception is caught, and typeId stays unchanged.
                    val tmpValueTypeId = parser.parse("kotlin.Int", t, AutowiredItem("kotlin.Int", "typeId", 0, "", "com.pelralia.home.ui.home.activity.ArticleCategoryActivity", "typeId", false, "No desc.")) as Int?
                    if (tmpValueTypeId != null) {
                        t.typeId = tmpValueTypeId
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val tmpValueCategoryName = parser.parse("kotlin.String", t, AutowiredItem("kotlin.String", "categoryName", 0, "", "com.pelralia.home.ui.home.activity.ArticleCategoryActivity", "categoryName", false, "No desc.")) as String?
                    if (tmpValueCategoryName != null) {
                        t.categoryName = tmpValueCategoryName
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
