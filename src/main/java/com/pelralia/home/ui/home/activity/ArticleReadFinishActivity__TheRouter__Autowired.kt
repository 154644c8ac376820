/*
 * Copies router-supplied values into the four annotated fields of ArticleReadFinishActivity, and
 * ignores objects of any other type. For every parser in TheRouter.parserList, it asks for each
 * field by type name and key. It assigns only non-null results, so a later parser overwrites what
 * an earlier one set, and a field that no parser supplies keeps its declared default. Each field
 * has its own try block, so one failing parse leaves the others as they are.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import com.pelralia.home.bean.ArticleReadDetailModel

/**
 *
 * 该 class 由 kotlin 编译器通过 KSP 技术扫描 [com.therouter.router.Autowired]
 * 自动生成，请不要修改其内容。
 *
 */
public object ArticleReadFinishActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by sample-author, and KSP Version is 1.2.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is com.pelralia.home.ui.home.activity.ArticleReadFinishActivity) {
      val activity = obj
      for (parser in TheRouter.parserList) {
        try {
          // The nullable cast lets a parser report "nothing for this key" as null. A value of the
          // wrong type throws ClassCastException, which the catch below absorbs, leaving
          // articleBean unset.
          val articleBean_item = parser.parse("com.pelralia.home.bean.ArticleReadDetailModel", activity, AutowiredItem("com.pelralia.home.bean.ArticleReadDetailModel", "articleBean", 0, "", "com.pelralia.home.ui.home.activity.ArticleReadFinishActivity", "articleBean", false, "No desc.")) as com.pelralia.home.bean.ArticleReadDetailModel?
          if (articleBean_item != null) {
            activity.articleBean = articleBean_item
          }
        } catch (e: Exception) {
          // Outside debug mode a failed parse is silent, and the field keeps whatever value it
          // already had.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          // A non-null Int is unboxed on assignment; if every parser returns null, wordCount stays
          // 0, which routes goNextPage to the find page.
          val wordCount_item = parser.parse("kotlin.Int", activity, AutowiredItem("kotlin.Int", "wordCount", 0, "", "com.pelralia.home.ui.home.activity.ArticleReadFinishActivity", "wordCount", false, "No desc.")) as kotlin.Int?
          if (wordCount_item != null) {
            activity.wordCount = wordCount_item
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          // readTime keeps 0 when nothing is supplied.
          val readTime_item = parser.parse("kotlin.Long", activity, AutowiredItem("kotlin.Long", "readTime", 0, "", "com.pelralia.home.ui.home.activity.ArticleReadFinishActivity", "readTime", false, "No desc.")) as kotlin.Long?
          if (readTime_item != null) {
            activity.readTime = readTime_item
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          // When no parser supplies fromLabName it stays an empty string, and that value is still
          // passed on to the find page.
          val fromLabName_item = parser.parse("kotlin.String", activity, AutowiredItem("kotlin.String", "fromLabName", 0, "", "com.pelralia.home.ui.home.activity.ArticleReadFinishActivity", "fromLabName", false, "No desc.")) as kotlin.String?
          if (fromLabName_item != null) {
            activity.fromLabName = fromLabName_item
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
