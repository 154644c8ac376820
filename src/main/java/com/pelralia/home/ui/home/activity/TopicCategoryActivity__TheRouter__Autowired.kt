/*
 * Fills a TopicCategoryActivity's typeId and categoryName properties from router-supplied values.
 * autowiredInject does nothing for other targets. It walks TheRouter.parserList, letting every
 * parser attempt both properties, and assigns each non-null parse result. Parsers later in the
 * list can replace values set by earlier ones. A parse or cast failure is confined to its own
 * property and parser and is printed only when TheRouter.isDebug is true.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * KSP 生成的自动化参数注入代码类，请勿修改！
 *
 * 自动注入用于执行目标类中被 Autowired 装饰过的属性的值的读取工作。
 */
@Suppress("RemoveRedundantQualifierName", "UNCHECKED_CAST")
public object TopicCategoryActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(target: Any) {
    if (target is TopicCategoryActivity) {
      val t = target
      val parserList = TheRouter.parserList
      // Every parser gets a try at both properties, so with two parsers that both return a typeId,
      // the second one's value remains.
      for (parser in parserList) {
        try {
          val value1 = parser.parse(
            "kotlin.Int",
            target,
            AutowiredItem(
                "kotlin.Int",
                "typeId",
                0,
                "",
                "com.pelralia.home.ui.home.activity.TopicCategoryActivity",
                "typeId",
                false,
                "No desc."
                )
          ) as kotlin.Int?
          if (value1 != null) {
            // Assignment happens only on a non-null result, leaving the existing typeId in place
            // when no parser provides one.
            t.typeId = value1
          }
        } catch (e: Exception) {
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value2 = parser.parse(
            "kotlin.String",
            target,
            AutowiredItem(
                "kotlin.String",
                "categoryName",
                0,
                "",
                "com.pelralia.home.ui.home.activity.TopicCategoryActivity",
                "categoryName",
                false,
                "No desc."
                )
          ) as kotlin.String?
          if (value2 != null) {
            t.categoryName = value2
          }
        } catch (e: Exception) {
          // Failures are otherwise silent, so a wrong value type just leaves categoryName
          // unchanged.
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
