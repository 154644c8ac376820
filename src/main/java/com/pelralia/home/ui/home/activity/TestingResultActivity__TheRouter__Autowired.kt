/*
 * Copies values supplied by the router into a TestingResultActivity's testType and wordList
 * properties. autowiredInject ignores any other target type. For each parser in
 * TheRouter.parserList in turn, it asks that parser for each property described by an
 * AutowiredItem and assigns any non-null result. A later parser that yields a value therefore
 * overwrites an earlier one. Exceptions are caught per property and per parser and printed only in
 * debug mode.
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
public object TestingResultActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(target: Any) {
    // The is-check smart-casts target, so any other object passes through untouched and nothing is
    // injected.
    if (target is TestingResultActivity) {
      val t = target
      val parserList = TheRouter.parserList
      // The order of parserList decides the final value, because the last parser returning
      // non-null for a property wins.
      for (parser in parserList) {
        try {
          val value1 = parser.parse(
            "kotlin.Int",
            target,
            AutowiredItem(
                "kotlin.Int",
                "testType",
                0,
                "",
                "com.pelralia.home.ui.home.activity.TestingResultActivity",
                "testType",
                false,
                "No desc."
                )
          ) as kotlin.Int?
          if (value1 != null) {
            // A null result means this parser had nothing for testType, so the property keeps
            // whatever it already held.
            t.testType = value1
          }
        } catch (e: Exception) {
          // Catching per property lets wordList still be tried with the same parser after testType
          // fails to parse or cast.
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value2 = parser.parse(
            "kotlin.collections.List<com.pelralia.home.bean.TestWord>",
            target,
            AutowiredItem(
                "kotlin.collections.List<com.pelralia.home.bean.TestWord>",
                "wordList",
                0,
                "",
                "com.pelralia.home.ui.home.activity.TestingResultActivity",
                "wordList",
                false,
                "No desc."
                )
          ) as kotlin.collections.List<com.pelralia.home.bean.TestWord>?
          if (value2 != null) {
            // Because of erasure, the cast above checks only that the value is a List; element
            // types are not verified at runtime.
            t.wordList = value2
          }
        } catch (e: Exception) {
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
